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

/**
 * Tablet variant: the backdrop and the summary sit side by side in one row, and the
 * countdown follows them; every field of the base class is bound.
 */
public class FragmentSeriesDetailsNewBindingSw600dpImpl extends FragmentSeriesDetailsNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: root at 0, containers at 1 to 4, included bindings at 5 to 12, and views with ids
    // at 13 to 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Includes inside slot 1: countdown at 7, first ad at 8, filter dropdowns at 9, second ad at
    // 11. The name, slot and layout arrays must stay the same length and in matching order.
    sIncludes.setIncludes(1,
        new String[] {"layout_countdown", "ad_series_details", "layout_details_filters_dropdowns", "ad_series_details"},
        new int[] {7, 8, 9, 11},
        new int[] {R.layout.layout_countdown, R.layout.ad_series_details, R.layout.layout_details_filters_dropdowns, R.layout.ad_series_details});
    // Includes inside slot 2 go to slots 5 and 6.
    sIncludes.setIncludes(2,
        new String[] {"layout_content_backdrop", "layout_content_summary"},
        new int[] {5, 6},
        new int[] {R.layout.layout_content_backdrop, R.layout.layout_content_summary});
    // Slots 3 and 4 each include their own list_item_playlist, at 10 and 12 respectively.
    sIncludes.setIncludes(3,
        new String[] {"list_item_playlist"},
        new int[] {10},
        new int[] {R.layout.list_item_playlist});
    sIncludes.setIncludes(4,
        new String[] {"list_item_playlist"},
        new int[] {12},
        new int[] {R.layout.list_item_playlist});
    // These views use the top slots 13 to 16, after every include slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.episodes_gv, 13);
    sViewsWithIds.put(R.id.rv_trailers, 14);
    sViewsWithIds.put(R.id.loading_related_movies_channels, 15);
    sViewsWithIds.put(R.id.loading_related_content, 16);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @Nullable
  private final com.brinerix.z5.databinding.LayoutContentBackdropBinding mboundView21;
  @Nullable
  private final com.brinerix.z5.databinding.LayoutContentSummaryBinding mboundView22;
  @Nullable
  private final com.brinerix.z5.databinding.LayoutCountdownBinding mboundView11;
  @Nullable
  private final com.brinerix.z5.databinding.LayoutDetailsFiltersDropdownsBinding mboundView12;
  @Nullable
  private final com.brinerix.z5.databinding.ListItemPlaylistBinding mboundView4;

  public FragmentSeriesDetailsNewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 must equal the size given to IncludedLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentSeriesDetailsNewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3: ad1, ad2 and inList are observed as fields 0, 1 and 2, matching the
    // cases in onFieldChange and the dirty bits 0x1, 0x2 and 0x4.
    super(bindingComponent, root, 3
        , (com.brinerix.z5.databinding.AdSeriesDetailsBinding) bindings[8]
        , (com.brinerix.z5.databinding.AdSeriesDetailsBinding) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.brinerix.z5.databinding.ListItemPlaylistBinding) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        );
    // Registers the included bindings as contained, so they are driven through this binding.
    setContainedBinding(this.ad1);
    setContainedBinding(this.ad2);
    setContainedBinding(this.inList);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.brinerix.z5.databinding.LayoutContentBackdropBinding) bindings[5];
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (com.brinerix.z5.databinding.LayoutContentSummaryBinding) bindings[6];
    setContainedBinding(this.mboundView22);
    this.mboundView11 = (com.brinerix.z5.databinding.LayoutCountdownBinding) bindings[7];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.brinerix.z5.databinding.LayoutDetailsFiltersDropdownsBinding) bindings[9];
    setContainedBinding(this.mboundView12);
    this.mboundView4 = (com.brinerix.z5.databinding.ListItemPlaylistBinding) bindings[12];
    setContainedBinding(this.mboundView4);
    this.nsv.setTag(null);
    this.relatedMovieChannelContainer.setTag(null);
    this.relatedContentContainer.setTag(null);
    setRootTag(root);
    // Instance field initializers run before this body, so the all-ones mDirtyFlags is already set
    // and is replaced here by 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit, kept apart from the three child bits.
        mDirtyFlags = 0x8L;
    }
    // Every child is dereferenced without a check, so each include slot must be filled when this
    // layout is mapped.
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
    mboundView11.invalidateAll();
    ad1.invalidateAll();
    mboundView12.invalidateAll();
    inList.invalidateAll();
    ad2.invalidateAll();
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first, then each child in turn; the first pending one returns true.
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    if (mboundView22.hasPendingBindings()) {
      return true;
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (ad1.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (inList.hasPendingBindings()) {
      return true;
    }
    if (ad2.hasPendingBindings()) {
      return true;
    }
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded to every child so included layouts observe with the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    ad1.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    inList.setLifecycleOwner(lifecycleOwner);
    ad2.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Cases 0 to 2 follow the field order in the local field count of 3; any other id returns
        // false.
        return onChangeAd1((com.brinerix.z5.databinding.AdSeriesDetailsBinding) object, fieldId);
      case 1 :
        return onChangeAd2((com.brinerix.z5.databinding.AdSeriesDetailsBinding) object, fieldId);
      case 2 :
        return onChangeInList((com.brinerix.z5.databinding.ListItemPlaylistBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAd1(AdSeriesDetailsBinding Ad1, int fieldId) {
    // Only BR._all marks the child dirty; other field ids return false.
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
  private boolean onChangeInList(ListItemPlaylistBinding InList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change raised during this pass sets its
      // bit again instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
    executeBindingsOn(mboundView11);
    executeBindingsOn(ad1);
    executeBindingsOn(mboundView12);
    executeBindingsOn(inList);
    executeBindingsOn(ad2);
    executeBindingsOn(mboundView4);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ad1
      flag 1 (0x2L): ad2
      flag 2 (0x4L): inList
      flag 3 (0x8L): null
    flag mapping end*/
}
