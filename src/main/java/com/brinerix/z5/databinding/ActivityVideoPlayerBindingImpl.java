package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import com.brinerix.z5.R;

/**
 * Binding implementation for layout/activity_video_player.
 */
public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids are mapped in layout order to slots 1 to 31. With root slot 0 that is the 32 slots given
    // to mapBindings.
    sViewsWithIds.put(R.id.videoPlayerWithAdPlayback, 1);
    // The id is ExoPlayer with a capital E, and the field it fills is exoPlayer.
    sViewsWithIds.put(R.id.ExoPlayer, 2);
    sViewsWithIds.put(R.id.adsPlayer, 3);
    sViewsWithIds.put(R.id.loading_animation, 4);
    sViewsWithIds.put(R.id.loading_txt, 5);
    sViewsWithIds.put(R.id.controllers_container, 6);
    sViewsWithIds.put(R.id.rlBack, 7);
    sViewsWithIds.put(R.id.media_title, 8);
    sViewsWithIds.put(R.id.share_icon, 9);
    sViewsWithIds.put(R.id.add_to_my_playlist_icon, 10);
    sViewsWithIds.put(R.id.main_controls_container, 11);
    sViewsWithIds.put(R.id.seek_rewind, 12);
    sViewsWithIds.put(R.id.play_pause_bt_container, 13);
    sViewsWithIds.put(R.id.play_pause_bt, 14);
    sViewsWithIds.put(R.id.seek_forward, 15);
    sViewsWithIds.put(R.id.skipIntro, 16);
    sViewsWithIds.put(R.id.skipOutro_container, 17);
    sViewsWithIds.put(R.id.skipOutro, 18);
    sViewsWithIds.put(R.id.progress_bar, 19);
    sViewsWithIds.put(R.id.video_controllers_seek_bar, 20);
    sViewsWithIds.put(R.id.llDuration, 21);
    sViewsWithIds.put(R.id.actual_time, 22);
    sViewsWithIds.put(R.id.time_divider, 23);
    sViewsWithIds.put(R.id.total_duration, 24);
    sViewsWithIds.put(R.id.img_volume_icon, 25);
    sViewsWithIds.put(R.id.volume_controllers_seek_bar, 26);
    sViewsWithIds.put(R.id.video_quality, 27);
    sViewsWithIds.put(R.id.show_related, 28);
    sViewsWithIds.put(R.id.quality_popup, 29);
    sViewsWithIds.put(R.id.video_quality_rg, 30);
    sViewsWithIds.put(R.id.player_related_rv, 31);
  }

  /**
   * Every bit starts set, so the binding reads as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  /**
   * Accepts several roots, and only root[0] is handed to the base class.
   */
  public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // The argument order is the base constructor's, not slot order. For example, slot 22
    // (actual_time) comes first and slot 0 becomes rootPlayerView.
    super(bindingComponent, root[0], 0
        , (TextView) bindings[22]
        , (ImageView) bindings[10]
        , (VideoView) bindings[3]
        , (RelativeLayout) bindings[6]
        , (SimpleExoPlayerView) bindings[2]
        , (ImageView) bindings[25]
        , (LinearLayout) bindings[21]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[8]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[13]
        , (RecyclerView) bindings[31]
        , (ProgressBar) bindings[19]
        , (LinearLayout) bindings[29]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[15]
        , (ImageView) bindings[12]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[28]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[18]
        , (FrameLayout) bindings[17]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (AppCompatSeekBar) bindings[20]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[27]
        , (RadioGroup) bindings[30]
        , (AppCompatSeekBar) bindings[26]
        );
    // rootPlayerView is the root, so its inflater tag is cleared before setRootTag stores this
    // binding on each root.
    this.rootPlayerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observables registered, field changes never request a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so the pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
