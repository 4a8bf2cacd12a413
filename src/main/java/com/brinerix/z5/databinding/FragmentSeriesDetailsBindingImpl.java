/*
 * Binds the fragment_series_details variant that maps only the episodes RecyclerView. The
 * constructor fills one view slot, passes null for every other field and marks the binding dirty.
 * Changes to the ad fields set bits in mDirtyFlags, and executeBindings only clears them, since it
 * writes nothing to views.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.BR;

public class FragmentSeriesDetailsBindingImpl extends FragmentSeriesDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentSeriesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root is slot 0 of a one-element array, and both static tables are null, so no includes
    // or id lookups are set up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentSeriesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves two local field slots, which match ids 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , null
        , null
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        , null
        , null
        , null
        );
    this.episodesGv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-invalidation flag, and assigning it drops any other pending bits
        // before the rebind is scheduled.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed, for example 0x4 right after construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports success for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAd1((com.brinerix.z5.databinding.AdSeriesDetailsBinding) object, fieldId);
      case 1 :
        return onChangeAd2((com.brinerix.z5.databinding.AdSeriesDetailsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAd1(AdSeriesDetailsBinding Ad1, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. Any other field id leaves the flags as
    // they are and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAd2(AdSeriesDetailsBinding Ad2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views here, so a rebind only resets the flags to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ad1
      flag 1 (0x2L): ad2
      flag 2 (0x4L): null
    flag mapping end*/
}
