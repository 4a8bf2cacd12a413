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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.CustomPlayerView;

/**
 * Binding implementation for layout/activity_exoplayer.
 */
public class ActivityExoplayerBindingImpl extends ActivityExoplayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This table maps ids to binding indices 2 to 23. Indices 0 and 1, playerView and container,
    // are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_animation, 2);
    sViewsWithIds.put(R.id.rlBack, 3);
    sViewsWithIds.put(R.id.media_title, 4);
    sViewsWithIds.put(R.id.share_icon, 5);
    sViewsWithIds.put(R.id.add_to_my_playlist_icon, 6);
    sViewsWithIds.put(R.id.main_controls_container, 7);
    sViewsWithIds.put(R.id.seek_rewind, 8);
    sViewsWithIds.put(R.id.play_pause_bt_container, 9);
    sViewsWithIds.put(R.id.playPauseButton, 10);
    sViewsWithIds.put(R.id.seek_forward, 11);
    sViewsWithIds.put(R.id.skipIntro, 12);
    sViewsWithIds.put(R.id.skipOutro_container, 13);
    sViewsWithIds.put(R.id.skipOutro, 14);
    sViewsWithIds.put(R.id.quality_popup, 15);
    sViewsWithIds.put(R.id.video_quality_rg, 16);
    sViewsWithIds.put(R.id.player_related_rv, 17);
    sViewsWithIds.put(R.id.exo_progress, 18);
    sViewsWithIds.put(R.id.episodeProgressBar, 19);
    sViewsWithIds.put(R.id.llDuration, 20);
    sViewsWithIds.put(R.id.img_volume_icon, 21);
    sViewsWithIds.put(R.id.video_quality_label, 22);
    sViewsWithIds.put(R.id.show_related, 23);
  }

  /**
   * -1 marks every bit dirty until invalidateAll in the constructor narrows it to the single bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityExoplayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // 24 slots: the two tagged views plus the 22 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityExoplayerBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // The layout inflates to an array of root views; the first one is handed to the base class as
    // its root.
    super(bindingComponent, root[0], 0
        , (ImageView) bindings[6]
        , (FrameLayout) bindings[1]
        , (ProgressBar) bindings[19]
        , (DefaultTimeBar) bindings[18]
        , (ImageView) bindings[21]
        , (TextView) bindings[20]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[10]
        , (RecyclerView) bindings[17]
        , (CustomPlayerView) bindings[0]
        , (LinearLayout) bindings[15]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[23]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[14]
        , (FrameLayout) bindings[13]
        , (TextView) bindings[22]
        , (RadioGroup) bindings[16]
        );
    // Only the two tagged views lose their tag; the views bound by id had none to clear.
    this.playerView.setTag(null);
    this.container.setTag(null);
    // Tags the root views so bind can find this binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the only dirty bit, as the layout declares no variables; executeBindings sets it
      // back to 0.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
