/*
 * Gives typed access to the views of the fragment_content layout, including two nested bindings
 * for included layouts, and offers static factories that either inflate that layout or attach to
 * an already inflated view. The constructor only stores the references it is handed, and a
 * concrete subclass resolves them from the view tree. Each inflate and bind path ends in a
 * ViewDataBinding call keyed by R.layout.fragment_content, and the shorter overloads fill in the
 * default binding component.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.subscription.premiumContent.AutoScrollViewPager;
import com.viewpagerindicator.LinePageIndicator;

public abstract class FragmentContentBinding extends ViewDataBinding {
  /**
   * A full binding object for the included ad menu layout, not a View, so the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final AdVodMenuBinding adPlaylists;

  @NonNull
  public final AutoScrollViewPager featuredVp;

  @NonNull
  public final LinePageIndicator featuredVpIndicator;

  @NonNull
  public final ImageView imgOrderBy;

  @NonNull
  public final LinearLayout llOrderBy;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final SubscribeButtonLayoutBinding subscribeLayout;

  @NonNull
  public final TextView tvOrderBy;

  /**
   * _localFieldCount tells the base class how many observable slots to track, one per included
   * child binding in the subclass. Every view argument is stored as given, and nothing is looked
   * up here.
   */
  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdVodMenuBinding adPlaylists, AutoScrollViewPager featuredVp,
      LinePageIndicator featuredVpIndicator, ImageView imgOrderBy, LinearLayout llOrderBy,
      NestedScrollView nsv, RelativeLayout rlViewPager, RecyclerView rvPlaylist,
      SubscribeButtonLayoutBinding subscribeLayout, TextView tvOrderBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlaylists = adPlaylists;
    this.featuredVp = featuredVp;
    this.featuredVpIndicator = featuredVpIndicator;
    this.imgOrderBy = imgOrderBy;
    this.llOrderBy = llOrderBy;
    this.nsv = nsv;
    this.rlViewPager = rlViewPager;
    this.rvPlaylist = rvPlaylist;
    this.subscribeLayout = subscribeLayout;
    this.tvOrderBy = tvOrderBy;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered as default in DataBindingUtil, so callers need not pass
    // one. attachToRoot keeps its usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated without parent layout params and
    // is not added to any ViewGroup.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast holds only for a view inflated
    // from R.layout.fragment_content.
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
