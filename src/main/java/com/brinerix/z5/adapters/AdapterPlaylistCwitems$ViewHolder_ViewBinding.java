/*
 * Fills the six view fields of AdapterPlaylistCwitems.ViewHolder by looking up their ids in the
 * row's root view, and clears them again on unbind. Each ButterKnife lookup throws, naming the
 * field, if the id is missing or the view has another type.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class AdapterPlaylistCwitems$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPlaylistCwitems.ViewHolder target;

  @UiThread
  public AdapterPlaylistCwitems$ViewHolder_ViewBinding(AdapterPlaylistCwitems.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'image'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.seen_so_far, "field 'progress'", ProgressBar.class);
    target.labelNew = Utils.findRequiredViewAsType(source, R.id.label_new, "field 'labelNew'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.star_value, "field 'rating'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageButton.class);
    target.ratingContainer = Utils.findRequiredViewAsType(source, R.id.rating_container, "field 'ratingContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPlaylistCwitems.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target. Nulling every field
    // below drops the holder's references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progress = null;
    target.labelNew = null;
    target.rating = null;
    target.delete = null;
    target.ratingContainer = null;
  }
}
