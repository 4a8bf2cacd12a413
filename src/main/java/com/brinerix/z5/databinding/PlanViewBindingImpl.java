/*
 * Concrete binding for plan_view that locates its views once and tracks a single dirty flag with
 * no variables or expressions to apply. The public constructor calls mapBindings with
 * sViewsWithIds to fill a 14-slot array, and the private constructor casts each slot into a parent
 * field. invalidateAll sets the flag and requests a rebind. executeBindings only resets the flag,
 * so hasPendingBindings is the one place the flag shows.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class PlanViewBindingImpl extends PlanViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_orange, 1);
    sViewsWithIds.put(R.id.item_layout, 2);
    sViewsWithIds.put(R.id.rb_plan, 3);
    sViewsWithIds.put(R.id.tv_plan_name, 4);
    sViewsWithIds.put(R.id.tv_original_price, 5);
    sViewsWithIds.put(R.id.tv_details, 6);
    sViewsWithIds.put(R.id.whiteBg, 7);
    sViewsWithIds.put(R.id.tv_descriptionr, 8);
    sViewsWithIds.put(R.id.ll_rd, 9);
    sViewsWithIds.put(R.id.tv_original_price_rd, 10);
    sViewsWithIds.put(R.id.tv_details_rd, 11);
    sViewsWithIds.put(R.id.tv_description_om, 12);
    sViewsWithIds.put(R.id.tv_description, 13);
  }

  /**
   * -1 sets all 64 bits so a new instance reports pending bindings before its first
   * executeBindings. Access is guarded by this object's lock.
   */
  private long mDirtyFlags = -1;

  public PlanViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PlanViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices come from sViewsWithIds: for example llRd is slot 9 and tvDescription slot 13,
    // though they are the 4th and 6th view arguments.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (com.brinerix.z5.widgets.ObliqueStrikeTextView) bindings[5]
        , (com.brinerix.z5.widgets.ObliqueStrikeTextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        );
    // Drops the root's layout tag once mapBindings has read it; setRootTag then stores this
    // binding on the root.
    this.cvPlanView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one bit this class uses; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means executeBindings has not run since the last invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and returns true, but nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is written; resetting the flag is the entire binding pass.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are observed, so only the default branch exists and it always reports no
    // change.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
