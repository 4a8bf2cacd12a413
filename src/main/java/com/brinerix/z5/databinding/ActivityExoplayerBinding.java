package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.CustomPlayerView;

/**
 * Binding for activity_exoplayer: the player view, which holds the playback controls, and the
 * container for the subscribe overlay.
 */
public abstract class ActivityExoplayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToMyPlaylistIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar episodeProgressBar;

  /**
   * The exo_progress id is the one ExoPlayer's controller looks up for its time bar.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView imgVolumeIcon;

  @NonNull
  public final TextView llDuration;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final RelativeLayout mainControlsContainer;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final LinearLayout playPauseBtContainer;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final RecyclerView playerRelatedRv;

  /**
   * This is index 0 in the Impl's bindings, the view the layout is rooted at.
   */
  @NonNull
  public final CustomPlayerView playerView;

  @NonNull
  public final LinearLayout qualityPopup;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ImageView seekForward;

  @NonNull
  public final ImageView seekRewind;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout showRelated;

  @NonNull
  public final AppCompatTextView skipIntro;

  @NonNull
  public final AppCompatTextView skipOutro;

  @NonNull
  public final FrameLayout skipOutroContainer;

  @NonNull
  public final TextView videoQualityLabel;

  @NonNull
  public final RadioGroup videoQualityRg;

  /**
   * The views come in alphabetical order of field name, not layout order. The Impl's casts must
   * follow this same order.
   */
  protected ActivityExoplayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToMyPlaylistIcon, FrameLayout container, ProgressBar episodeProgressBar,
      DefaultTimeBar exoProgress, ImageView imgVolumeIcon, TextView llDuration,
      ImageView loadingAnimation, RelativeLayout mainControlsContainer, TextView mediaTitle,
      LinearLayout playPauseBtContainer, ImageView playPauseButton, RecyclerView playerRelatedRv,
      CustomPlayerView playerView, LinearLayout qualityPopup, RelativeLayout rlBack,
      ImageView seekForward, ImageView seekRewind, ImageView shareIcon, LinearLayout showRelated,
      AppCompatTextView skipIntro, AppCompatTextView skipOutro, FrameLayout skipOutroContainer,
      TextView videoQualityLabel, RadioGroup videoQualityRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToMyPlaylistIcon = addToMyPlaylistIcon;
    this.container = container;
    this.episodeProgressBar = episodeProgressBar;
    this.exoProgress = exoProgress;
    this.imgVolumeIcon = imgVolumeIcon;
    this.llDuration = llDuration;
    this.loadingAnimation = loadingAnimation;
    this.mainControlsContainer = mainControlsContainer;
    this.mediaTitle = mediaTitle;
    this.playPauseBtContainer = playPauseBtContainer;
    this.playPauseButton = playPauseButton;
    this.playerRelatedRv = playerRelatedRv;
    this.playerView = playerView;
    this.qualityPopup = qualityPopup;
    this.rlBack = rlBack;
    this.seekForward = seekForward;
    this.seekRewind = seekRewind;
    this.shareIcon = shareIcon;
    this.showRelated = showRelated;
    this.skipIntro = skipIntro;
    this.skipOutro = skipOutro;
    this.skipOutroContainer = skipOutroContainer;
    this.videoQualityLabel = videoQualityLabel;
    this.videoQualityRg = videoQualityRg;
  }

  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload passes the default component to its deprecated counterpart.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExoplayerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every field is @NonNull, so each id in the Impl's table must stay present in
    // activity_exoplayer.
    return ViewDataBinding.<ActivityExoplayerBinding>inflateInternal(inflater, R.layout.activity_exoplayer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is attached to no view group.
    return ViewDataBinding.<ActivityExoplayerBinding>inflateInternal(inflater, R.layout.activity_exoplayer, null, false, component);
  }

  @Deprecated
  public static ActivityExoplayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_exoplayer layout.
    return (ActivityExoplayerBinding)bind(component, view, R.layout.activity_exoplayer);
  }
}
