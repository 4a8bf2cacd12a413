/*
 * Fills in the activity_payment binding. A static table assigns six view ids to slots 1 to 6, and
 * mapBindings gathers those views, plus the root RelativeLayout at slot 0, into a seven-slot
 * array. The private constructor hands them to the base class fields. With no variables or
 * observed fields, invalidateAll only sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brinerix.z5.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_toolbar, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.rlLoading, 3);
    sViewsWithIds.put(R.id.loading_animation, 4);
    sViewsWithIds.put(R.id.loading_txt, 5);
    sViewsWithIds.put(R.id.topShadow, 6);
  }

  public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: index 0 for the root and one each for the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example, container comes
    // first but is read from slot 2.
    super(bindingComponent, root, 0, (FrameLayout)bindings[2], (FragmentContainerView)bindings[1], (ImageView)bindings[4], (TextView)bindings[5], (RelativeLayout)bindings[3], (View)bindings[6]);
    this.mboundView0 =  (RelativeLayout)bindings[0];
    // The root's plain tag is cleared, and setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
  }
}
