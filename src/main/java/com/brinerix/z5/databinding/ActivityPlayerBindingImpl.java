package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

/**
 * Binding implementation for layout/activity_player.
 */
public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids are mapped in layout order to slots 1 to 33. With root slot 0 that gives the 34 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.videoPlayerWithAdPlayback, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.adsPlayer, 3);
    sViewsWithIds.put(R.id.cast_layout, 4);
    sViewsWithIds.put(R.id.loading_animation, 5);
    sViewsWithIds.put(R.id.loading_txt, 6);
    sViewsWithIds.put(R.id.controllers_container, 7);
    sViewsWithIds.put(R.id.rlBack, 8);
    sViewsWithIds.put(R.id.media_title, 9);
    sViewsWithIds.put(R.id.share_icon, 10);
    sViewsWithIds.put(R.id.add_to_my_playlist_icon, 11);
    sViewsWithIds.put(R.id.main_controls_container, 12);
    sViewsWithIds.put(R.id.seek_rewind, 13);
    sViewsWithIds.put(R.id.play_pause_bt_container, 14);
    sViewsWithIds.put(R.id.play_pause_bt, 15);
    sViewsWithIds.put(R.id.seek_forward, 16);
    sViewsWithIds.put(R.id.guideline_start, 17);
    sViewsWithIds.put(R.id.guideline_center, 18);
    sViewsWithIds.put(R.id.guideline_end, 19);
    sViewsWithIds.put(R.id.video_controllers_seek_bar, 20);
    sViewsWithIds.put(R.id.llDuration, 21);
    sViewsWithIds.put(R.id.actual_time, 22);
    sViewsWithIds.put(R.id.time_divider, 23);
    sViewsWithIds.put(R.id.total_duration, 24);
    sViewsWithIds.put(R.id.img_volume_icon, 25);
    sViewsWithIds.put(R.id.volume_controllers_seek_bar, 26);
    sViewsWithIds.put(R.id.video_quality, 27);
    sViewsWithIds.put(R.id.video_quality_label, 28);
    sViewsWithIds.put(R.id.show_related, 29);
    sViewsWithIds.put(R.id.show_related_icon, 30);
    sViewsWithIds.put(R.id.quality_popup, 31);
    sViewsWithIds.put(R.id.video_quality_rg, 32);
    sViewsWithIds.put(R.id.player_related_rv, 33);
  }

  /**
   * Every bit starts set, so the binding counts as pending before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  /**
   * Takes an array of root views. Only root[0] becomes the base class's root, while setRootTag
   * tags every view in the array.
   */
  public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order: the first argument is
    // slot 22. Swapping two arguments of the same type still compiles but binds the wrong views.
    super(bindingComponent, root[0], 0
        , (TextView) bindings[22]
        , (ImageView) bindings[11]
        , (VideoView) bindings[3]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[2]
        , (RelativeLayout) bindings[7]
        , (Guideline) bindings[18]
        , (Guideline) bindings[19]
        , (Guideline) bindings[17]
        , (ImageView) bindings[25]
        , (LinearLayout) bindings[21]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[12]
        , (TextView) bindings[9]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[14]
        , (RecyclerView) bindings[33]
        , (LinearLayout) bindings[31]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[16]
        , (ImageView) bindings[13]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[29]
        , (ImageView) bindings[30]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (AppCompatSeekBar) bindings[20]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[27]
        , (TextView) bindings[28]
        , (RadioGroup) bindings[32]
        , (AppCompatSeekBar) bindings[26]
        );
    // rootPlayerView is the slot 0 view, so this clears the layout tag on the root.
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
    // The local field count is 0, so no observable is registered and nothing here triggers a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
