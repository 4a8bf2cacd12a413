package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding implementation for layout/activity_subscription_landing_page.
 */
public class ActivitySubscriptionLandingPageBindingImpl extends ActivitySubscriptionLandingPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root FrameLayout and these ids fill slots 1 and 2, hence the 3 slots in
    // mapBindings.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.subScribeNow, 2);
  }

  /**
   * The root is not one of the public fields, so it is held here for its tag to be cleared.
   */
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySubscriptionLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySubscriptionLandingPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // container is slot 1 and subScribeNow slot 2, in the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (Button) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty flag and schedules a pass. hasPendingBindings returns true until that
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
