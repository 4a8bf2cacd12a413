package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for layout_details_filters_dropdowns. Only the two spinners are in both variants;
 * the episode/trailer tabs and the season label exist only in the default layout, so they
 * are null in the sw600dp binding.
 */
public class LayoutDetailsFiltersDropdownsBindingImpl extends LayoutDetailsFiltersDropdownsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The tab and label ids are mapped next to the spinners. If the inflated layout lacks one of
    // these views, its slot stays null, and so does its field.
    sViewsWithIds.put(R.id.rgTab, 1);
    sViewsWithIds.put(R.id.radioButtonTab1, 2);
    sViewsWithIds.put(R.id.radioButtonTab2, 3);
    sViewsWithIds.put(R.id.tvSeasons, 4);
    sViewsWithIds.put(R.id.language_spinner, 5);
    sViewsWithIds.put(R.id.season_spinner, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutDetailsFiltersDropdownsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is the root in slot 0 plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutDetailsFiltersDropdownsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 5, 2, 3, 1, 6, 4 to match the base constructor. Slots 5 and 6 are both
    // MaterialSpinner, so exchanging them would still compile and cast.
    super(bindingComponent, root, 0
        , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[5]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[1]
        , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // The root takes slot 0 by position, not by id.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables. Every id is accepted, and the result is always true.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
