/*
 * Binds promocode_view: mapBindings fills a 4-slot array with the CardView root in slot 0 and
 * til_promocode, et_promocode and btn_apply in slots 1 to 3. The private constructor passes those
 * slots to the parent in reverse order, btnApply first. The layout has no variables or observed
 * fields, so the bind cycle only sets and clears one dirty bit.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PromocodeViewBindingImpl extends PromocodeViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the casts in the constructor; for example btn_apply goes to
    // slot 3, which is cast to TextView and becomes btnApply.
    sViewsWithIds.put(com.brinerix.z5.R.id.til_promocode, 1);
    sViewsWithIds.put(com.brinerix.z5.R.id.et_promocode, 2);
    sViewsWithIds.put(com.brinerix.z5.R.id.btn_apply, 3);
  }
  @NonNull
  private final CardView rootLayout;

  public PromocodeViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: one for the tagged root plus one for each of the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PromocodeViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent constructor (btnApply, etPromocode, tilPromocode), so the slots
    // run 3, 2, 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.rootLayout = (CardView) bindings[0];
    // Clears the root's mapping tag; setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        // No included layouts exist, so only this binding's own flag is checked.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so any id is accepted and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
