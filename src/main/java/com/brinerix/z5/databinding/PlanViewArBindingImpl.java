/*
 * Concrete binding for plan_view_ar. It finds its views once at construction and keeps one
 * dirty-flag word whose only visible effect is what hasPendingBindings reports. The public
 * constructor has mapBindings walk the view tree into a 14-slot array keyed by sViewsWithIds. The
 * private constructor then casts those slots into the parent's fields. invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it without touching any view, since the class
 * holds no variables to apply.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class PlanViewArBindingImpl extends PlanViewArBinding {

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
   * Starts at -1 (all bits set) so a fresh binding reports pending work. invalidateAll narrows it
   * to 1 and executeBindings to 0. It is read and written only under this object's lock.
   */
  private long mDirtyFlags = -1;

  public PlanViewArBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PlanViewArBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: itemLayout comes from slot
    // 2 and llOrange from slot 1. Changing sViewsWithIds means checking every index here.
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
    // Clears the root's tag after mapBindings has used it, then setRootTag records this binding on
    // the root view.
    this.cvPlanView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending; 1 is the only bit this class uses.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind here, so hasPendingBindings returns false after
        // this runs.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so every call falls to default and no
    // change marks the binding dirty.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
