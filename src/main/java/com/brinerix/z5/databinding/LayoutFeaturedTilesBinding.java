/*
 * Declares the view handles of the featured tiles layout: one public final field per mapped view,
 * plus the included ad section's own binding. Static entry points either inflate the layout or
 * bind a view that already holds it. Every inflate overload ends in inflateInternal with the same
 * layout resource, and both bind overloads end in ViewDataBinding.bind. A concrete subclass
 * constructor fills the fields.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.LoopViewPager;
import com.brinerix.z5.widgets.ScaleImageLogo;
import com.brinerix.z5.widgets.ScaleImageView;
import com.viewpagerindicator.LinePageIndicator;

public abstract class LayoutFeaturedTilesBinding extends ViewDataBinding {
  @NonNull
  public final AdHomePageBinding addHomePage;

  @NonNull
  public final LoopViewPager featuredVp1;

  @NonNull
  public final LoopViewPager featuredVp2;

  @NonNull
  public final LinePageIndicator featuredVpIndicator1;

  @NonNull
  public final LinePageIndicator featuredVpIndicator2;

  @NonNull
  public final ImageView oneItemImage1;

  @NonNull
  public final ImageView oneItemImage2;

  @NonNull
  public final ScaleImageView smallImage1;

  @NonNull
  public final ScaleImageView smallImage2;

  @NonNull
  public final ScaleImageLogo smallImage3;

  @NonNull
  public final ScaleImageLogo smallImage4;

  @NonNull
  public final ScaleImageLogo smallImage5;

  @NonNull
  public final ScaleImageLogo smallImage6;

  @NonNull
  public final ScaleImageLogo smallImage7;

  @NonNull
  public final LinearLayout tilesContainer;

  /**
   * Subclasses pass the views found by mapping, in this parameter order. _localFieldCount tells
   * the base how many observed slots to reserve.
   */
  protected LayoutFeaturedTilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdHomePageBinding addHomePage, LoopViewPager featuredVp1, LoopViewPager featuredVp2,
      LinePageIndicator featuredVpIndicator1, LinePageIndicator featuredVpIndicator2,
      ImageView oneItemImage1, ImageView oneItemImage2, ScaleImageView smallImage1,
      ScaleImageView smallImage2, ScaleImageLogo smallImage3, ScaleImageLogo smallImage4,
      ScaleImageLogo smallImage5, ScaleImageLogo smallImage6, ScaleImageLogo smallImage7,
      LinearLayout tilesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHomePage = addHomePage;
    this.featuredVp1 = featuredVp1;
    this.featuredVp2 = featuredVp2;
    this.featuredVpIndicator1 = featuredVpIndicator1;
    this.featuredVpIndicator2 = featuredVpIndicator2;
    this.oneItemImage1 = oneItemImage1;
    this.oneItemImage2 = oneItemImage2;
    this.smallImage1 = smallImage1;
    this.smallImage2 = smallImage2;
    this.smallImage3 = smallImage3;
    this.smallImage4 = smallImage4;
    this.smallImage5 = smallImage5;
    this.smallImage6 = smallImage6;
    this.smallImage7 = smallImage7;
    this.tilesContainer = tilesContainer;
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null when none has been set.
   */
  @NonNull
  public static LayoutFeaturedTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeaturedTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<LayoutFeaturedTilesBinding>inflateInternal(inflater, R.layout.layout_featured_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeaturedTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeaturedTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<LayoutFeaturedTilesBinding>inflateInternal(inflater, R.layout.layout_featured_tiles, null, false, component);
  }

  /**
   * Expects a view that was inflated from layout_featured_tiles.
   */
  public static LayoutFeaturedTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeaturedTilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning this binding type for this layout id.
    return (LayoutFeaturedTilesBinding)bind(component, view, R.layout.layout_featured_tiles);
  }
}
