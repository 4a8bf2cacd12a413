/*
 * Holds handles for the featured pager layout: a recycler list, a looping pager with its line
 * indicator, a single image and the included subscribe section's binding. All the static inflate
 * and bind overloads resolve to layout_featured_view_pager. The two overloads without a component
 * use DataBindingUtil's default one. A subclass constructor fills the fields.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.LoopViewPager;
import com.viewpagerindicator.LinePageIndicator;

public abstract class LayoutFeaturedViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView featuredRv;

  @NonNull
  public final LoopViewPager featuredVp;

  @NonNull
  public final LinePageIndicator featuredVpIndicator;

  @NonNull
  public final ImageView oneItemImage;

  /**
   * This is a child binding for the included subscribe layout, not a view.
   */
  @NonNull
  public final SubscribeButtonLayoutBinding subscribeLayout;

  /**
   * Arguments arrive in this order from the subclass, which reads them from its mapped array.
   */
  protected LayoutFeaturedViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView featuredRv, LoopViewPager featuredVp,
      LinePageIndicator featuredVpIndicator, ImageView oneItemImage,
      SubscribeButtonLayoutBinding subscribeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredRv = featuredRv;
    this.featuredVp = featuredVp;
    this.featuredVpIndicator = featuredVpIndicator;
    this.oneItemImage = oneItemImage;
    this.subscribeLayout = subscribeLayout;
  }

  @NonNull
  public static LayoutFeaturedViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeaturedViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<LayoutFeaturedViewPagerBinding>inflateInternal(inflater, R.layout.layout_featured_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeaturedViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeaturedViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied at inflation.
    return ViewDataBinding.<LayoutFeaturedViewPagerBinding>inflateInternal(inflater, R.layout.layout_featured_view_pager, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout.
   */
  public static LayoutFeaturedViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeaturedViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning this binding type for this layout id.
    return (LayoutFeaturedViewPagerBinding)bind(component, view, R.layout.layout_featured_view_pager);
  }
}
