/*
 * Declares the typed holder for fragment_series_details_new, which exposes ten views and included
 * bindings as non-null public fields. Static factories inflate the layout or bind an existing view
 * through ViewDataBinding. In FragmentSeriesDetailsNewBindingImpl every field is filled from its
 * mapped slot array.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentSeriesDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final AdSeriesDetailsBinding ad1;

  @NonNull
  public final AdSeriesDetailsBinding ad2;

  @NonNull
  public final RecyclerView episodesGv;

  /**
   * This is an included binding, not a view. In FragmentSeriesDetailsNewBindingImpl its root sits
   * inside relatedMovieChannelContainer.
   */
  @NonNull
  public final ListItemPlaylistBinding inList;

  @NonNull
  public final ImageView loadingRelatedContent;

  @NonNull
  public final ImageView loadingRelatedMoviesChannels;

  /**
   * The layout root, which FragmentSeriesDetailsNewBindingImpl takes from slot 0.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout relatedContentContainer;

  @NonNull
  public final RelativeLayout relatedMovieChannelContainer;

  @NonNull
  public final RecyclerView rvTrailers;

  /**
   * Stores each argument unchanged. Several parameters share a type, so a swapped argument in a
   * subclass's super call would still compile; the order there must match this list.
   */
  protected FragmentSeriesDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdSeriesDetailsBinding ad1, AdSeriesDetailsBinding ad2, RecyclerView episodesGv,
      ListItemPlaylistBinding inList, ImageView loadingRelatedContent,
      ImageView loadingRelatedMoviesChannels, NestedScrollView nsv,
      RelativeLayout relatedContentContainer, RelativeLayout relatedMovieChannelContainer,
      RecyclerView rvTrailers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad1 = ad1;
    this.ad2 = ad2;
    this.episodesGv = episodesGv;
    this.inList = inList;
    this.loadingRelatedContent = loadingRelatedContent;
    this.loadingRelatedMoviesChannels = loadingRelatedMoviesChannels;
    this.nsv = nsv;
    this.relatedContentContainer = relatedContentContainer;
    this.relatedMovieChannelContainer = relatedMovieChannelContainer;
    this.rvTrailers = rvTrailers;
  }

  @NonNull
  public static FragmentSeriesDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added under root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<FragmentSeriesDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_series_details_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no layout params from a parent.
    return ViewDataBinding.<FragmentSeriesDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_series_details_new, null, false, component);
  }

  public static FragmentSeriesDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesDetailsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id.
    return (FragmentSeriesDetailsNewBinding)bind(component, view, R.layout.fragment_series_details_new);
  }
}
