/*
 * Fills in the activity_main binding, which has no id-mapped views but nests an app_bar_main
 * include as a child binding. mapBindings puts the DrawerLayout in slot 0 and the
 * AppBarMainBinding in slot 1, and the constructor links that child with setContainedBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * child, so both layouts refresh in one pass.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @Nullable
  private final AppBarMainBinding mboundView0;

  static {
    // Declares that the view at index 0 includes one app_bar_main layout, whose binding goes to
    // slot 1 of the two-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] { "app_bar_main" }, new int[] { 1 }, new int[] { R.layout.app_bar_main });
    sViewsWithIds = null;
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DrawerLayout)bindings[0]);
    this.drawerLayout.setTag(null);
    this.mboundView0 = (AppBarMainBinding)bindings[1];
    // Linking the child makes its rebind requests go through this binding instead of being
    // scheduled separately.
    setContainedBinding(this.mboundView0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    this.mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Pending work inside the include counts too: with this flag at 0 but the child dirty, the
    // result is still true.
    return (this.mboundView0.hasPendingBindings());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(this.mboundView0);
  }
}
