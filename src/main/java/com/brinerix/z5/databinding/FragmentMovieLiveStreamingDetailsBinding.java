package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

/**
 * Binding for fragment_movie_live_streaming_details: the details page of a movie or live channel,
 * with its ad slots, trailers and related rows (the root scroll view has an id only on phones).
 */
public abstract class FragmentMovieLiveStreamingDetailsBinding extends ViewDataBinding {
  /**
   * ad1 and ad2 are bindings of included layouts, not views; reach the ad views through them.
   */
  @NonNull
  public final AdMovieDetailsBinding ad1;

  @NonNull
  public final AdMovieDetailsBinding ad2;

  @NonNull
  public final ImageView loadingRelatedContent;

  @NonNull
  public final ImageView loadingRelatedMoviesChannels;

  @NonNull
  public final RadioButton rbTrailers;

  @NonNull
  public final RelativeLayout relatedContentContainer;

  @NonNull
  public final RelativeLayout relatedMovieChannelContainer;

  /**
   * Callers must null-check this field; every other field is NonNull.
   */
  @Nullable
  public final NestedScrollView rootSv;

  @NonNull
  public final RecyclerView rvTrailers;

  /**
   * Fields are assigned in parameter order. ad1/ad2, the two loading ImageViews and the two
   * RelativeLayouts share types, so swapping either pair compiles and silently mixes them up.
   */
  protected FragmentMovieLiveStreamingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdMovieDetailsBinding ad1, AdMovieDetailsBinding ad2,
      ImageView loadingRelatedContent, ImageView loadingRelatedMoviesChannels,
      RadioButton rbTrailers, RelativeLayout relatedContentContainer,
      RelativeLayout relatedMovieChannelContainer, NestedScrollView rootSv,
      RecyclerView rvTrailers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad1 = ad1;
    this.ad2 = ad2;
    this.loadingRelatedContent = loadingRelatedContent;
    this.loadingRelatedMoviesChannels = loadingRelatedMoviesChannels;
    this.rbTrailers = rbTrailers;
    this.relatedContentContainer = relatedContentContainer;
    this.relatedMovieChannelContainer = relatedMovieChannelContainer;
    this.rootSv = rootSv;
    this.rvTrailers = rvTrailers;
  }

  /**
   * attachToRoot false means the caller adds the returned root; the parent only provides layout
   * params.
   */
  @NonNull
  public static FragmentMovieLiveStreamingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no container layout params.
   */
  @NonNull
  public static FragmentMovieLiveStreamingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from fragment_movie_live_streaming_details; the cast below depends
   * on it.
   */
  public static FragmentMovieLiveStreamingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMovieLiveStreamingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here determines which binding type is produced.
    return ViewDataBinding.<FragmentMovieLiveStreamingDetailsBinding>inflateInternal(inflater, R.layout.fragment_movie_live_streaming_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMovieLiveStreamingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieLiveStreamingDetailsBinding>inflateInternal(inflater, R.layout.fragment_movie_live_streaming_details, null, false, component);
  }

  @Deprecated
  public static FragmentMovieLiveStreamingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (FragmentMovieLiveStreamingDetailsBinding)bind(component, view, R.layout.fragment_movie_live_streaming_details);
  }
}
