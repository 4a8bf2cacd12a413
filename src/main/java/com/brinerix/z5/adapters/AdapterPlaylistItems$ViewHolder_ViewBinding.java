/*
 * Connects the row views of AdapterPlaylistItems.ViewHolder to the views inside an inflated row
 * layout, and later clears them. The constructor runs when ButterKnife.bind is called on the
 * holder. It looks up each view by resource id and assigns it to the matching holder field. unbind
 * nulls those same fields and drops the holder reference, so it works only once per binding.
 */
package com.brinerix.z5.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class AdapterPlaylistItems$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and that null is what marks the
   * bindings as cleared.
   */
  private AdapterPlaylistItems.ViewHolder target;

  @UiThread
  public AdapterPlaylistItems$ViewHolder_ViewBinding(AdapterPlaylistItems.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the tree under source by id and casts the view to the given class. The
    // quoted text only names the field in the exception raised when the view is absent.
    target.image = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'image'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.seen_so_far, "field 'progress'", ProgressBar.class);
    target.labelNew = Utils.findRequiredViewAsType(source, R.id.label_new, "field 'labelNew'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.star_value, "field 'rating'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageButton.class);
    target.ratingContainer = Utils.findRequiredViewAsType(source, R.id.rating_container, "field 'ratingContainer'", LinearLayout.class);
    target.cwActions = Utils.findRequiredViewAsType(source, R.id.cw_actions, "field 'cwActions'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_cw_title, "field 'tvTitle'", TextView.class);
    target.tvEpisodeSeason = Utils.findRequiredViewAsType(source, R.id.tv_episode_season, "field 'tvEpisodeSeason'", TextView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btnPlay'", ImageView.class);
    target.btnPlaylist = Utils.findRequiredViewAsType(source, R.id.btn_playlist, "field 'btnPlaylist'", ImageView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", ImageView.class);
    // gradient is kept as a plain View, so no cast is needed.
    target.gradient = Utils.findRequiredView(source, R.id.gradient, "field 'gradient'");
  }

  /**
   * Clears every field that the constructor set, in the same set, so the holder stops referencing
   * the row views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdapterPlaylistItems.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progress = null;
    target.labelNew = null;
    target.rating = null;
    target.delete = null;
    target.ratingContainer = null;
    target.cwActions = null;
    target.tvTitle = null;
    target.tvEpisodeSeason = null;
    target.btnPlay = null;
    target.btnPlaylist = null;
    target.btnRemove = null;
    target.gradient = null;
  }
}
