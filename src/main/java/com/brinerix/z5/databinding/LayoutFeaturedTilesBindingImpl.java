/*
 * Builds the featured tiles binding from an inflated root. mapBindings walks the tree once and
 * fills a 16-slot array, which the constructor casts into the base fields. The ad section,
 * included from another layout, gets its own child binding. That child is the only observed field,
 * so invalidation, pending checks, the lifecycle owner and rebinds are all passed down to it.
 * mDirtyFlags uses bit 0x1 for a change reported by the child and bit 0x2 for a full invalidation.
 * No view expression reads either bit, so executeBindings only clears them and runs the child.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.R;

public class LayoutFeaturedTilesBindingImpl extends LayoutFeaturedTilesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 16 slots hold the root at 0, the included ad binding at 1 and the 14 id-mapped views at
    // 2 to 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The include sits directly under the root (index 0), and its binding goes in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"ad_home_page"},
        new int[] {1},
        new int[] {R.layout.ad_home_page});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tiles_container, 2);
    sViewsWithIds.put(R.id.small_image_1, 3);
    sViewsWithIds.put(R.id.small_image_2, 4);
    sViewsWithIds.put(R.id.featured_vp_1, 5);
    sViewsWithIds.put(R.id.featured_vp_indicator_1, 6);
    sViewsWithIds.put(R.id.one_item_image_1, 7);
    sViewsWithIds.put(R.id.small_image_3, 8);
    sViewsWithIds.put(R.id.small_image_4, 9);
    sViewsWithIds.put(R.id.small_image_5, 10);
    sViewsWithIds.put(R.id.featured_vp_2, 11);
    sViewsWithIds.put(R.id.featured_vp_indicator_2, 12);
    sViewsWithIds.put(R.id.one_item_image_2, 13);
    sViewsWithIds.put(R.id.small_image_6, 14);
    sViewsWithIds.put(R.id.small_image_7, 15);
  }

  // views
  @NonNull
  private final LinearLayout rootView;

  public LayoutFeaturedTilesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, 
    mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutFeaturedTilesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observed slot 0, which onFieldChange uses for the ad
    // binding. Arguments follow the base parameter order, not slot order; for example,
    // tilesContainer is slot 2 but the last argument.
    super(bindingComponent, root, 1
        , (com.brinerix.z5.databinding.AdHomePageBinding) bindings[1]
        , (com.brinerix.z5.widgets.LoopViewPager) bindings[5]
        , (com.brinerix.z5.widgets.LoopViewPager) bindings[11]
        , (com.viewpagerindicator.LinePageIndicator) bindings[6]
        , (com.viewpagerindicator.LinePageIndicator) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (com.brinerix.z5.widgets.ScaleImageView) bindings[3]
        , (com.brinerix.z5.widgets.ScaleImageView) bindings[4]
        , (com.brinerix.z5.widgets.ScaleImageLogo) bindings[8]
        , (com.brinerix.z5.widgets.ScaleImageLogo) bindings[9]
        , (com.brinerix.z5.widgets.ScaleImageLogo) bindings[10]
        , (com.brinerix.z5.widgets.ScaleImageLogo) bindings[14]
        , (com.brinerix.z5.widgets.ScaleImageLogo) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Links the child to this binding so that the child's rebind requests are routed through this
    // one.
    setContainedBinding(this.addHomePage);
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; the child is invalidated directly on
      // the next line, so its own work is kept.
      mDirtyFlags = 0x2L;
    }
    addHomePage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still counts as pending while the child has bindings it hasn't run.
    if (addHomePage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child so both bindings observe under one lifecycle.
    addHomePage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAddHomePage((com.brinerix.z5.databinding.AdHomePageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddHomePage(com.brinerix.z5.databinding.AdHomePageBinding AddHomePage,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // For example, flags are 0x2 after construction, a change reported here makes them
            // 0x3, and executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's flags are cleared, in the same pass.
    ViewDataBinding.executeBindingsOn(addHomePage);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addHomePage
      flag 1 (0x2L): null
    flag mapping end*/
}
