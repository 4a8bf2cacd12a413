/*
 * Concrete home binding that owns a nested binding for an included playlists layout and forwards
 * every lifecycle step to it. Construction maps three slots, stores the nested binding, marks it
 * as contained, tags the root and invalidates both levels. Later, executeBindings clears the local
 * flag and runs the nested binding's pending work, and hasPendingBindings reports either level.
 * setLifecycleOwner passes the owner down, so the include stays in step with this binding.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the slot count 3; the root in slot 0 includes layout_playlists_recycler_view, whose
    // binding lands in slot 1, and the button takes slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"layout_playlists_recycler_view"},
        new int[]{1}, new int[]{R.layout.layout_playlists_recycler_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_down_ib, 2);
  }

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView01;
  @Nullable
  private final LayoutPlaylistsRecyclerViewBinding mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        );
    this.mboundView0 = (LayoutPlaylistsRecyclerViewBinding) bindings[1];
    // Registers this binding as the child's container, so the child's rebind requests are routed
    // through this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (RelativeLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(mboundView0);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The local flag alone can be zero while the included layout still has work queued, so both
    // are checked.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
