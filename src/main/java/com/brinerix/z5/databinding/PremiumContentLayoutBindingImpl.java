/*
 * Binds premium_content_layout: the public constructor walks the inflated tree once with
 * mapBindings, puts the ConstraintLayout root in slot 0 and content_image in slot 1, and passes
 * slot 1 up as contentImage. The layout has no variables or observed fields, so the dirty flag
 * only records that a rebind pass is pending, and that pass changes no view.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PremiumContentLayoutBindingImpl extends PremiumContentLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is for this id because slot 0 holds the tagged root, which is why mapBindings is
    // asked for 2 slots.
    sViewsWithIds.put(com.brinerix.z5.R.id.content_image, 1);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public PremiumContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PremiumContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.brinerix.z5.widgets.SquareImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout marker tag that mapBindings used, before setRootTag stores this binding on
    // the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings clears
        // it.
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
    boolean variableSet = true;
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
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 straight
   * after the initializer runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
