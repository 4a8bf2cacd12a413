package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.ClickableTextView;

/**
 * Binding for the details summary: ratings, description, cast and genres, the play button and
 * the playlist, share and download actions.
 */
public abstract class LayoutContentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageRating;

  @NonNull
  public final Button btnPlay;

  /**
   * Cast and genres use ClickableTextView, so the layout must declare that type for these ids.
   */
  @NonNull
  public final ClickableTextView cast;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final RelativeLayout editorialRating;

  @NonNull
  public final ClickableTextView genres;

  @NonNull
  public final LinearLayout playlist;

  @NonNull
  public final ImageView playlistIcon;

  @NonNull
  public final LinearLayout ratingAndDurationContainer;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView starValue;

  @NonNull
  public final TextView tvAddToPlaylist;

  /**
   * Fourteen views in name order; the subclass passes them positionally, and several share a type
   * (five TextViews, four LinearLayouts, two ClickableTextViews), so a misordered argument
   * compiles and binds the wrong view.
   */
  protected LayoutContentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageRating, Button btnPlay, ClickableTextView cast, TextView description,
      LinearLayout download, TextView downloadText, RelativeLayout editorialRating,
      ClickableTextView genres, LinearLayout playlist, ImageView playlistIcon,
      LinearLayout ratingAndDurationContainer, LinearLayout share, TextView starValue,
      TextView tvAddToPlaylist) {
    // The observed-field count is handed to the parent unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageRating = ageRating;
    this.btnPlay = btnPlay;
    this.cast = cast;
    this.description = description;
    this.download = download;
    this.downloadText = downloadText;
    this.editorialRating = editorialRating;
    this.genres = genres;
    this.playlist = playlist;
    this.playlistIcon = playlistIcon;
    this.ratingAndDurationContainer = ratingAndDurationContainer;
    this.share = share;
    this.starValue = starValue;
    this.tvAddToPlaylist = tvAddToPlaylist;
  }

  @NonNull
  public static LayoutContentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inflating into root only attaches when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContentSummaryBinding>inflateInternal(inflater, R.layout.layout_content_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes take effect only once it is added to a
    // view group.
    return ViewDataBinding.<LayoutContentSummaryBinding>inflateInternal(inflater, R.layout.layout_content_summary, null, false, component);
  }

  public static LayoutContentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_content_summary for the cast to hold.
    return (LayoutContentSummaryBinding)bind(component, view, R.layout.layout_content_summary);
  }
}
