/*
 * Connects a FragmentDetails instance to the views of an inflated layout. The constructor looks up
 * each view by resource id inside the given root and stores it in the matching field of the
 * fragment, and unbind sets those same fields back to null. Every lookup is optional, so a layout
 * that lacks one of the ids leaves that field null rather than failing. The binding holds the
 * fragment between the two calls, and unbind may run only once.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.ClickableTextView;

public class FragmentDetails_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it becomes null after unbind, which is how a
   * second unbind call is detected.
   */
  private FragmentDetails target;

  @UiThread
  public FragmentDetails_ViewBinding(FragmentDetails target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent and otherwise casts to the
    // requested class; the quoted text names the field in the error raised if the view is of
    // another type, for example if btn_subscribe were not a Button.
    target.btnSubscribe = Utils.findOptionalViewAsType(source, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
    target.backDropImage = Utils.findOptionalViewAsType(source, R.id.backdrop_image, "field 'backDropImage'", ImageView.class);
    target.starValue = Utils.findOptionalViewAsType(source, R.id.star_value, "field 'starValue'", TextView.class);
    target.editorial_rating = Utils.findOptionalViewAsType(source, R.id.editorial_rating, "field 'editorial_rating'", RelativeLayout.class);
    target.ageRating = Utils.findOptionalViewAsType(source, R.id.age_rating, "field 'ageRating'", TextView.class);
    target.play = Utils.findOptionalViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.llPlayList = Utils.findOptionalViewAsType(source, R.id.playlist, "field 'llPlayList'", LinearLayout.class);
    target.playlistIcon = Utils.findOptionalViewAsType(source, R.id.playlist_icon, "field 'playlistIcon'", ImageView.class);
    // cast and genres are bound as the app's ClickableTextView, so the views with these ids in the
    // layout must be of that class.
    target.cast = Utils.findOptionalViewAsType(source, R.id.cast, "field 'cast'", ClickableTextView.class);
    target.genres = Utils.findOptionalViewAsType(source, R.id.genres, "field 'genres'", ClickableTextView.class);
    target.relatedContentLoading = Utils.findOptionalViewAsType(source, R.id.loading_related_content, "field 'relatedContentLoading'", ImageView.class);
    target.relatedContentContainer = Utils.findOptionalViewAsType(source, R.id.related_content_container, "field 'relatedContentContainer'", RelativeLayout.class);
    target.seenSoFarProgressBar = Utils.findOptionalViewAsType(source, R.id.seen_so_far, "field 'seenSoFarProgressBar'", ProgressBar.class);
    target.download = Utils.findOptionalViewAsType(source, R.id.download, "field 'download'", LinearLayout.class);
    target.downloadText = Utils.findOptionalViewAsType(source, R.id.download_text, "field 'downloadText'", TextView.class);
    target.btnPlay = Utils.findOptionalViewAsType(source, R.id.btn_play, "field 'btnPlay'", Button.class);
    target.tvAddToPlaylist = Utils.findOptionalViewAsType(source, R.id.tv_add_to_playlist, "field 'tvAddToPlaylist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDetails target = this.target;
    // The first unbind clears target, so any later call ends here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view tree be collected while the fragment object
    // itself stays alive.
    target.btnSubscribe = null;
    target.backDropImage = null;
    target.starValue = null;
    target.editorial_rating = null;
    target.ageRating = null;
    target.play = null;
    target.description = null;
    target.llPlayList = null;
    target.playlistIcon = null;
    target.cast = null;
    target.genres = null;
    target.relatedContentLoading = null;
    target.relatedContentContainer = null;
    target.seenSoFarProgressBar = null;
    target.download = null;
    target.downloadText = null;
    target.btnPlay = null;
    target.tvAddToPlaylist = null;
  }
}
