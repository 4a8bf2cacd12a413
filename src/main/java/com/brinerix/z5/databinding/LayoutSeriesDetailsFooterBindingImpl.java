package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.BR;
import com.brinerix.z5.R;

/**
 * Footer row of the series episode list: the related-content playlist and its loading
 * image.
 */
public class LayoutSeriesDetailsFooterBindingImpl extends LayoutSeriesDetailsFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 3 matches the bindings array size passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits directly under the root (index 0), and its binding goes to slot 1, leaving
    // slot 2 for loading_related_content.
    sIncludes.setIncludes(0,
        new String[] {"list_item_playlist"},
        new int[] {1},
        new int[] {R.layout.list_item_playlist});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_related_content, 2);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutSeriesDetailsFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutSeriesDetailsFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the included binding is observed as local field 0, which onFieldChange
    // routes to onChangeRvLayout.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.brinerix.z5.databinding.ListItemPlaylistBinding) bindings[1]
        );
    // Registers rvLayout as a child binding so that its changes mark this binding dirty.
    setContainedBinding(this.rvLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-invalidate flag, and bit 0x1 is left for rvLayout changes. The child
        // has its own flags, so it is invalidated separately.
        mDirtyFlags = 0x2L;
    }
    rvLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (rvLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes with the same lifecycle.
    rvLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRvLayout((com.brinerix.z5.databinding.ListItemPlaylistBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRvLayout(ListItemPlaylistBinding RvLayout, int fieldId) {
    // Only a whole-binding change of rvLayout sets bit 0x1. Any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, outside the lock; the child then binds its own pending
    // changes.
    executeBindingsOn(rvLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rvLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
