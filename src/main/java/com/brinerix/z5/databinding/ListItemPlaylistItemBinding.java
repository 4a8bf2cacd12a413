package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for list_item_playlist_item, exposing btnPlay, btnPlaylist, btnRemove, contentImage,
 * cwActions, delete, gradient, labelNew, ratingContainer, seenSoFar, starValue, tvCwTitle and
 * tvEpisodeSeason.
 */
public abstract class ListItemPlaylistItemBinding extends ViewDataBinding {
  /**
   * btnPlay, btnPlaylist and btnRemove are plain ImageViews, while delete is an ImageButton. The
   * layout must keep these exact types, because the Impl casts to them.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPlaylist;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ConstraintLayout cwActions;

  @NonNull
  public final ImageButton delete;

  /**
   * gradient is typed only as View, so no subclass behaviour can be assumed from this field.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final TextView labelNew;

  @NonNull
  public final LinearLayout ratingContainer;

  /**
   * seenSoFar is a ProgressBar. Its max and progress are set by callers, not by this binding.
   */
  @NonNull
  public final ProgressBar seenSoFar;

  @NonNull
  public final TextView starValue;

  @NonNull
  public final TextView tvCwTitle;

  @NonNull
  public final TextView tvEpisodeSeason;

  /**
   * Every view is assigned once here, in parameter order. The Impl passes them in this order, not
   * in layout slot order, so reordering these parameters requires reordering its casts.
   */
  protected ListItemPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, ImageView btnPlaylist, ImageView btnRemove, ImageView contentImage,
      ConstraintLayout cwActions, ImageButton delete, View gradient, TextView labelNew,
      LinearLayout ratingContainer, ProgressBar seenSoFar, TextView starValue, TextView tvCwTitle,
      TextView tvEpisodeSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnPlaylist = btnPlaylist;
    this.btnRemove = btnRemove;
    this.contentImage = contentImage;
    this.cwActions = cwActions;
    this.delete = delete;
    this.gradient = gradient;
    this.labelNew = labelNew;
    this.ratingContainer = ratingContainer;
    this.seenSoFar = seenSoFar;
    this.starValue = starValue;
    this.tvCwTitle = tvCwTitle;
    this.tvEpisodeSeason = tvEpisodeSeason;
  }

  @NonNull
  public static ListItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. The row is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the implementation that inflateInternal builds. The cast holds while
    // that implementation extends this class.
    return ViewDataBinding.<ListItemPlaylistItemBinding>inflateInternal(inflater, R.layout.list_item_playlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, root layout_ attributes are not applied.
    return ViewDataBinding.<ListItemPlaylistItemBinding>inflateInternal(inflater, R.layout.list_item_playlist_item, null, false, component);
  }

  public static ListItemPlaylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlaylistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated list_item_playlist_item.
    return (ListItemPlaylistItemBinding)bind(component, view, R.layout.list_item_playlist_item);
  }
}
