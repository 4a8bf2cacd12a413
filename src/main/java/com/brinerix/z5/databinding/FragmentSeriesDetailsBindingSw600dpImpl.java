/*
 * Binds a fragment_series_details variant that nests six included bindings (two ad blocks, filter
 * dropdowns, backdrop, summary and a playlist item) under a NestedScrollView root. Static tables
 * tell mapBindings which slot of a 13-element array each include and id-looked-up view lands in.
 * The constructor casts those slots into the base-class fields and private includes and registers
 * each include as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each visit all six includes, so adding or removing an include means touching
 * every one of them.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.BR;
import com.brinerix.z5.R;

public class FragmentSeriesDetailsBindingSw600dpImpl extends FragmentSeriesDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 to 3 are layout views, 4 to 9 are includes, and 10 to 12 are the views
    // found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Inside view slot 1, the ad, filter and second ad layouts fill slots 6, 7 and 9. Slot 8
        // goes to the playlist item included under view slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"ad_series_details", "layout_details_filters_dropdowns", "ad_series_details"},
            new int[] {6, 7, 9},
            new int[] {R.layout.ad_series_details, R.layout.layout_details_filters_dropdowns, R.layout.ad_series_details});
        sIncludes.setIncludes(2, 
            new String[] {"layout_content_backdrop", "layout_content_summary"},
            new int[] {4, 5},
            new int[] {R.layout.layout_content_backdrop, R.layout.layout_content_summary});
        sIncludes.setIncludes(3, 
            new String[] {"list_item_playlist"},
            new int[] {8},
            new int[] {R.layout.list_item_playlist});
        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id: episodes_gv at 10, loading_season at 11 and
        // loading_related_content at 12.
        sViewsWithIds.put(R.id.episodes_gv, 10);
        sViewsWithIds.put(R.id.loading_season, 11);
        sViewsWithIds.put(R.id.loading_related_content, 12);
    }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final com.brinerix.z5.databinding.LayoutDetailsFiltersDropdownsBinding mboundView11;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @Nullable
  private final com.brinerix.z5.databinding.LayoutContentBackdropBinding mboundView21;
  @Nullable
  private final com.brinerix.z5.databinding.LayoutContentSummaryBinding mboundView22;
  @Nullable
  private final com.brinerix.z5.databinding.ListItemPlaylistBinding mboundView3;

  public FragmentSeriesDetailsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings to fill 13 slots from the two tables, then hands the array to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSeriesDetailsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are reserved for ad1 and ad2. The loaders cross over: loadingRelatedContent
    // takes slot 12 and loadingSeason takes slot 11, as the id table assigns them.
    super(bindingComponent, root, 2
        , (com.brinerix.z5.databinding.AdSeriesDetailsBinding) bindings[6]
        , (com.brinerix.z5.databinding.AdSeriesDetailsBinding) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // Registers each include with this binding so its rebind requests are routed through this one.
    setContainedBinding(this.ad1);
    setContainedBinding(this.ad2);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Once a mapped view is captured, its lookup tag is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.brinerix.z5.databinding.LayoutDetailsFiltersDropdownsBinding) bindings[7];
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.brinerix.z5.databinding.LayoutContentBackdropBinding) bindings[4];
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (com.brinerix.z5.databinding.LayoutContentSummaryBinding) bindings[5];
    setContainedBinding(this.mboundView22);
    this.mboundView3 = (com.brinerix.z5.databinding.ListItemPlaylistBinding) bindings[8];
    setContainedBinding(this.mboundView3);
    // relatedContentContainer is the base-class field holding view slot 3.
    this.relatedContentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After reset, each include is invalidated too, so a full rebind reaches the nested
        // layouts. The same order is used in hasPendingBindings, setLifecycleOwner and
        // executeBindings().
        mDirtyFlags = 0x4L;
    }
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
    ad1.invalidateAll();
    mboundView11.invalidateAll();
    mboundView3.invalidateAll();
    ad2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock, and the includes are checked afterwards outside it. The
    // first pending one makes the result true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (mboundView22.hasPendingBindings()) {
        return true;
    }
    if (ad1.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (ad2.hasPendingBindings()) {
        return true;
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The base class keeps the owner, and each include receives the same one.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
    ad1.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    ad2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is ad1 and field 1 is ad2, as in the flag mapping at the end of the class.
    switch (localFieldId) {
      case 0 :
        return onChangeAd1((com.brinerix.z5.databinding.AdSeriesDetailsBinding) object, fieldId);
      case 1 :
        return onChangeAd2((com.brinerix.z5.databinding.AdSeriesDetailsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAd1(AdSeriesDetailsBinding Ad1, int fieldId) {
    // Only BR._all counts. After construction the flags are 0x4, and an ad1 change makes them 0x5.
    // Any other field id returns false and leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAd2(AdSeriesDetailsBinding Ad2, int fieldId) {
    // ad2 owns bit 0x2, so an ad2 change on top of 0x5 gives 0x7.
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
      // Clears own flags, then passes each include to executeBindingsOn() in the same order as
      // invalidateAll.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
    executeBindingsOn(ad1);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView3);
    executeBindingsOn(ad2);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ad1
      flag 1 (0x2L): ad2
      flag 2 (0x4L): null
    flag mapping end*/
}
