package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.BR;
import com.brinerix.z5.R;

/**
 * Binds list_item_my_activity: slot 0 is the root, slot 1 holds the include, slots 2 to 5 hold the
 * views with ids, in layout order. No variables are declared, so a binding pass clears the dirty
 * flags and runs the included bindings.
 */
public class ListItemMyActivityBindingImpl extends ListItemMyActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 6 matches the slot count passed to mapBindings: the root (0), the include (1) and four views
    // with ids (2 to 5).
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include is registered under the view in slot 0. It is found by the tag
    // "progress_bar_small", stored in slot 1 and built from R.layout.progress_bar_small.
    sIncludes.setIncludes(0,
        new String[] {"progress_bar_small"},
        new int[] {1},
        new int[] {R.layout.progress_bar_small});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.date, 3);
    sViewsWithIds.put(R.id.rating_bar, 4);
    sViewsWithIds.put(R.id.remove_bt, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ListItemMyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemMyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: the included binding is observed as field 0, which onFieldChange routes to
    // onChangeLoadingRemove.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (com.brinerix.z5.databinding.ProgressBarSmallBinding) bindings[1]
        , (android.widget.RatingBar) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Registers this binding as the container of loadingRemove, so the include rebinds as part of
    // this binding rather than on its own.
    setContainedBinding(this.loadingRemove);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is this binding's own full-invalidate flag, and bit 0x1 is set when the include
      // reports a change.
      mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well means a full rebind refreshes its views too.
    loadingRemove.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, even when this binding's own flags are
    // clear.
    if (loadingRemove.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the include observes LiveData with the same owner as its container.
    loadingRemove.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingRemove((com.brinerix.z5.databinding.ProgressBarSmallBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingRemove(ProgressBarSmallBinding LoadingRemove, int fieldId) {
    // Only a change to the whole include (BR._all) sets bit 0x1. Other field ids return false and
    // trigger no rebind.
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
    // Own flags are cleared before the include runs, so a change it reports during its pass marks
    // this binding dirty again.
    executeBindingsOn(loadingRemove);
  }
}
