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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import com.brinerix.z5.R;

/**
 * Binding for activity_video_player: the ExoPlayer screen with its controls, ad player, skip
 * buttons and related list, as PlayerActivity binds them.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Every field is a final view reference set once in the constructor. Callers change these views
   * directly, since the layout has no variables to bind.
   */
  @NonNull
  public final TextView actualTime;

  @NonNull
  public final ImageView addToMyPlaylistIcon;

  @NonNull
  public final VideoView adsPlayer;

  @NonNull
  public final RelativeLayout controllersContainer;

  /**
   * This view is filled from the id ExoPlayer, the only id in this layout spelled with a capital
   * first letter.
   */
  @NonNull
  public final SimpleExoPlayerView exoPlayer;

  @NonNull
  public final ImageView imgVolumeIcon;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final RelativeLayout mainControlsContainer;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final ImageView playPauseBt;

  @NonNull
  public final LinearLayout playPauseBtContainer;

  @NonNull
  public final RecyclerView playerRelatedRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout qualityPopup;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * rootPlayerView is the layout root, slot 0 in the implementation.
   */
  @NonNull
  public final RelativeLayout rootPlayerView;

  @NonNull
  public final ImageView seekForward;

  @NonNull
  public final ImageView seekRewind;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout showRelated;

  /**
   * Both skip controls are AppCompatTextView. skipOutro has its own FrameLayout container in
   * skipOutroContainer, while skipIntro has none.
   */
  @NonNull
  public final AppCompatTextView skipIntro;

  @NonNull
  public final AppCompatTextView skipOutro;

  @NonNull
  public final FrameLayout skipOutroContainer;

  @NonNull
  public final TextView timeDivider;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final AppCompatSeekBar videoControllersSeekBar;

  @NonNull
  public final RelativeLayout videoPlayerWithAdPlayback;

  @NonNull
  public final LinearLayout videoQuality;

  @NonNull
  public final RadioGroup videoQualityRg;

  @NonNull
  public final AppCompatSeekBar volumeControllersSeekBar;

  /**
   * The parameter order here must match the implementation's cast list exactly. Many neighbours
   * share a type, such as the ImageViews and TextViews, so a swap binds the wrong view without any
   * error.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualTime, ImageView addToMyPlaylistIcon, VideoView adsPlayer,
      RelativeLayout controllersContainer, SimpleExoPlayerView exoPlayer, ImageView imgVolumeIcon,
      LinearLayout llDuration, ImageView loadingAnimation, TextView loadingTxt,
      RelativeLayout mainControlsContainer, TextView mediaTitle, ImageView playPauseBt,
      LinearLayout playPauseBtContainer, RecyclerView playerRelatedRv, ProgressBar progressBar,
      LinearLayout qualityPopup, RelativeLayout rlBack, RelativeLayout rootPlayerView,
      ImageView seekForward, ImageView seekRewind, ImageView shareIcon, LinearLayout showRelated,
      AppCompatTextView skipIntro, AppCompatTextView skipOutro, FrameLayout skipOutroContainer,
      TextView timeDivider, TextView totalDuration, AppCompatSeekBar videoControllersSeekBar,
      RelativeLayout videoPlayerWithAdPlayback, LinearLayout videoQuality, RadioGroup videoQualityRg,
      AppCompatSeekBar volumeControllersSeekBar) {
    // _localFieldCount sets how many observables the base class can track. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualTime = actualTime;
    this.addToMyPlaylistIcon = addToMyPlaylistIcon;
    this.adsPlayer = adsPlayer;
    this.controllersContainer = controllersContainer;
    this.exoPlayer = exoPlayer;
    this.imgVolumeIcon = imgVolumeIcon;
    this.llDuration = llDuration;
    this.loadingAnimation = loadingAnimation;
    this.loadingTxt = loadingTxt;
    this.mainControlsContainer = mainControlsContainer;
    this.mediaTitle = mediaTitle;
    this.playPauseBt = playPauseBt;
    this.playPauseBtContainer = playPauseBtContainer;
    this.playerRelatedRv = playerRelatedRv;
    this.progressBar = progressBar;
    this.qualityPopup = qualityPopup;
    this.rlBack = rlBack;
    this.rootPlayerView = rootPlayerView;
    this.seekForward = seekForward;
    this.seekRewind = seekRewind;
    this.shareIcon = shareIcon;
    this.showRelated = showRelated;
    this.skipIntro = skipIntro;
    this.skipOutro = skipOutro;
    this.skipOutroContainer = skipOutroContainer;
    this.timeDivider = timeDivider;
    this.totalDuration = totalDuration;
    this.videoControllersSeekBar = videoControllersSeekBar;
    this.videoPlayerWithAdPlayback = videoPlayerWithAdPlayback;
    this.videoQuality = videoQuality;
    this.videoQualityRg = videoQualityRg;
    this.volumeControllersSeekBar = volumeControllersSeekBar;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shorthand uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed shorthands delegate here, and the component is passed through as Object.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params are applied at inflation.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_video_player layout, or the cast to this type
    // cannot hold.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
