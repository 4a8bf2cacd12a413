package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.BR;
import com.brinerix.z5.R;

/**
 * Binds layout_series_details_header: slot 0 is the root, slots 1 to 4 hold the includes. No
 * variables are declared, so a binding pass clears the dirty flags and runs the included bindings.
 */
public class LayoutSeriesDetailsHeaderBindingImpl extends LayoutSeriesDetailsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // Five slots: the root plus four includes. This count must match the 5 passed to mapBindings,
    // or the slot indices below fall outside the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The includes sit under slot 0, the root. The three arrays are parallel: the name, slot and
    // layout at the same position describe one include.
    sIncludes.setIncludes(0,
        new String[] {"layout_content_backdrop", "layout_content_summary", "ad_series_details", "layout_details_filters_dropdowns"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.layout_content_backdrop, R.layout.layout_content_summary, R.layout.ad_series_details, R.layout.layout_details_filters_dropdowns});
  }

  @NonNull
  private final LinearLayout mboundView0;

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public LayoutSeriesDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutSeriesDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, one per include. Field ids follow the order of these arguments, not the
    // slot order, so ad1 (slot 3) is field 0 and spinnerLayout is field 3. onFieldChange depends
    // on this order.
    super(bindingComponent, root, 4
        , (com.brinerix.z5.databinding.AdSeriesDetailsBinding) bindings[3]
        , (com.brinerix.z5.databinding.LayoutContentBackdropBinding) bindings[1]
        , (com.brinerix.z5.databinding.LayoutContentSummaryBinding) bindings[2]
        , (com.brinerix.z5.databinding.LayoutDetailsFiltersDropdownsBinding) bindings[4]
        );
    // Registers each include as contained, so its changes come back through onFieldChange and it
    // is rebound with this binding.
    setContainedBinding(this.bgImageLayout);
    setContainedBinding(this.contentLayout);
    setContainedBinding(this.ad1);
    setContainedBinding(this.spinnerLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root before setRootTag marks the root as belonging to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits 0x1 to 0x8 are the four per-include bits, and 0x10 is the bit above them, marking a
      // full rebind. The includes are invalidated one by one below, because this flag does not
      // reach them.
      mDirtyFlags = 0x10L;
    }
    bgImageLayout.invalidateAll();
    contentLayout.invalidateAll();
    ad1.invalidateAll();
    spinnerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Work is pending if this binding has dirty bits or any include still has pending bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bgImageLayout.hasPendingBindings()) {
      return true;
    }
    if (contentLayout.hasPendingBindings()) {
      return true;
    }
    if (ad1.hasPendingBindings()) {
      return true;
    }
    if (spinnerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so nothing is stored and every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The lifecycle owner is passed to each include so that they share it with this binding.
    super.setLifecycleOwner(lifecycleOwner);
    bgImageLayout.setLifecycleOwner(lifecycleOwner);
    contentLayout.setLifecycleOwner(lifecycleOwner);
    ad1.setLifecycleOwner(lifecycleOwner);
    spinnerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids here are the field ids set by the constructor argument order: 0 ad1, 1
    // bgImageLayout, 2 contentLayout, 3 spinnerLayout.
    switch (localFieldId) {
      case 0 :
        return onChangeAd1((com.brinerix.z5.databinding.AdSeriesDetailsBinding) object, fieldId);
      case 1 :
        return onChangeBgImageLayout((com.brinerix.z5.databinding.LayoutContentBackdropBinding) object, fieldId);
      case 2 :
        return onChangeContentLayout((com.brinerix.z5.databinding.LayoutContentSummaryBinding) object, fieldId);
      case 3 :
        return onChangeSpinnerLayout((com.brinerix.z5.databinding.LayoutDetailsFiltersDropdownsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAd1(AdSeriesDetailsBinding Ad1, int fieldId) {
    // Only a whole-object change (BR._all) sets this include's bit. Any other field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBgImageLayout(LayoutContentBackdropBinding BgImageLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContentLayout(LayoutContentSummaryBinding ContentLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSpinnerLayout(LayoutDetailsFiltersDropdownsBinding SpinnerLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes run, so a change raised during the pass marks this
      // binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    // The includes are bound in slot order.
    executeBindingsOn(bgImageLayout);
    executeBindingsOn(contentLayout);
    executeBindingsOn(ad1);
    executeBindingsOn(spinnerLayout);
  }
}
