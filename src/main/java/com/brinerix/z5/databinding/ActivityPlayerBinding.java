/*
 * Declares the typed view holder for the activity_player layout, exposing 34 views through public
 * final fields. They include text and image views, two AppCompatSeekBars, a RadioGroup, a
 * RecyclerView, a VideoView, three ConstraintLayout Guidelines and several FrameLayout,
 * LinearLayout and RelativeLayout containers. A concrete subclass finds those views and passes
 * them to the protected constructor, which stores each in the field of the same name; because the
 * fields are final, they are never reassigned after that. Every static bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with R.layout.activity_player, passing
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualTime;

  @NonNull
  public final ImageView addToMyPlaylistIcon;

  /**
   * A platform VideoView: playback here is driven through its own calls, such as setVideoURI and
   * start, not through this binding.
   */
  @NonNull
  public final VideoView adsPlayer;

  @NonNull
  public final FrameLayout castLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout controllersContainer;

  /**
   * Guidelines only position other views; moving one at runtime, for example with
   * setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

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

  /**
   * The RecyclerView shows nothing until the caller gives it an adapter, and a layout manager
   * unless the layout sets one.
   */
  @NonNull
  public final RecyclerView playerRelatedRv;

  @NonNull
  public final LinearLayout qualityPopup;

  @NonNull
  public final RelativeLayout rlBack;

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

  @NonNull
  public final ImageView showRelatedIcon;

  @NonNull
  public final TextView timeDivider;

  @NonNull
  public final TextView totalDuration;

  /**
   * Progress is reported in the bar's own range up to its max, so callers scale it to whatever
   * value they control.
   */
  @NonNull
  public final AppCompatSeekBar videoControllersSeekBar;

  @NonNull
  public final RelativeLayout videoPlayerWithAdPlayback;

  @NonNull
  public final LinearLayout videoQuality;

  @NonNull
  public final TextView videoQualityLabel;

  /**
   * A RadioGroup keeps at most one child checked; getCheckedRadioButtonId returns -1 when none is.
   */
  @NonNull
  public final RadioGroup videoQualityRg;

  /**
   * Separate from videoControllersSeekBar, with its own range and listener.
   */
  @NonNull
  public final AppCompatSeekBar volumeControllersSeekBar;

  /**
   * The parameters come after the three base arguments, ordered by field name, and a subclass must
   * pass views in exactly this order. Swapping two of the same type, such as guidelineEnd and
   * guidelineStart, would still compile but put views in the wrong fields.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualTime, ImageView addToMyPlaylistIcon, VideoView adsPlayer,
      FrameLayout castLayout, FrameLayout container, RelativeLayout controllersContainer,
      Guideline guidelineCenter, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView imgVolumeIcon, LinearLayout llDuration, ImageView loadingAnimation,
      TextView loadingTxt, RelativeLayout mainControlsContainer, TextView mediaTitle,
      ImageView playPauseBt, LinearLayout playPauseBtContainer, RecyclerView playerRelatedRv,
      LinearLayout qualityPopup, RelativeLayout rlBack, RelativeLayout rootPlayerView,
      ImageView seekForward, ImageView seekRewind, ImageView shareIcon, LinearLayout showRelated,
      ImageView showRelatedIcon, TextView timeDivider, TextView totalDuration,
      AppCompatSeekBar videoControllersSeekBar, RelativeLayout videoPlayerWithAdPlayback,
      LinearLayout videoQuality, TextView videoQualityLabel, RadioGroup videoQualityRg,
      AppCompatSeekBar volumeControllersSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualTime = actualTime;
    this.addToMyPlaylistIcon = addToMyPlaylistIcon;
    this.adsPlayer = adsPlayer;
    this.castLayout = castLayout;
    this.container = container;
    this.controllersContainer = controllersContainer;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgVolumeIcon = imgVolumeIcon;
    this.llDuration = llDuration;
    this.loadingAnimation = loadingAnimation;
    this.loadingTxt = loadingTxt;
    this.mainControlsContainer = mainControlsContainer;
    this.mediaTitle = mediaTitle;
    this.playPauseBt = playPauseBt;
    this.playPauseBtContainer = playPauseBtContainer;
    this.playerRelatedRv = playerRelatedRv;
    this.qualityPopup = qualityPopup;
    this.rlBack = rlBack;
    this.rootPlayerView = rootPlayerView;
    this.seekForward = seekForward;
    this.seekRewind = seekRewind;
    this.shareIcon = shareIcon;
    this.showRelated = showRelated;
    this.showRelatedIcon = showRelatedIcon;
    this.timeDivider = timeDivider;
    this.totalDuration = totalDuration;
    this.videoControllersSeekBar = videoControllersSeekBar;
    this.videoPlayerWithAdPlayback = videoPlayerWithAdPlayback;
    this.videoQuality = videoQuality;
    this.videoQualityLabel = videoQualityLabel;
    this.videoQualityRg = videoQualityRg;
    this.volumeControllersSeekBar = volumeControllersSeekBar;
  }

  /**
   * Binds an existing view tree instead of inflating, using the default component.
   */
  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the view, and the cast assumes
    // the result is an ActivityPlayerBinding.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return (ActivityPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root is detached and gets no parent layout
    // parameters until the caller adds it.
    return (ActivityPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }
}
