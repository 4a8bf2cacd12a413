/*
 * Binds the related-content row holder to its layout: the constructor looks up eight views by id
 * and stores them in the holder's fields, and unbind releases them. Each lookup is required, so a
 * layout missing any of these ids stops construction with an exception naming the field.
 */
package com.brinerix.z5.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class AdapterRelatedPlayer$ViewHolder_ViewBinding implements Unbinder {
  private AdapterRelatedPlayer.ViewHolder target;

  @UiThread
  public AdapterRelatedPlayer$ViewHolder_ViewBinding(AdapterRelatedPlayer.ViewHolder target,
      View source) {
    this.target = target;

    target.relatedTitle = Utils.findRequiredViewAsType(source, R.id.related_title, "field 'relatedTitle'", TextView.class);
    target.relatedDuration = Utils.findRequiredViewAsType(source, R.id.related_duration, "field 'relatedDuration'", TextView.class);
    target.relatedDescription = Utils.findRequiredViewAsType(source, R.id.related_description, "field 'relatedDescription'", TextView.class);
    target.episodeNumber = Utils.findRequiredViewAsType(source, R.id.related_episode_number, "field 'episodeNumber'", TextView.class);
    target.relatedImage = Utils.findRequiredViewAsType(source, R.id.related_image, "field 'relatedImage'", ImageView.class);
    target.relatedPlay = Utils.findRequiredViewAsType(source, R.id.related_play, "field 'relatedPlay'", ImageView.class);
    target.relatedInfoContainer = Utils.findRequiredViewAsType(source, R.id.related_info_container, "field 'relatedInfoContainer'", LinearLayout.class);
    target.labelNew = Utils.findRequiredViewAsType(source, R.id.label_new, "field 'labelNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Single use: the target is taken and cleared before the fields are nulled, so calling unbind
    // again throws instead of silently doing nothing.
    AdapterRelatedPlayer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views once the row is
    // unbound.
    target.relatedTitle = null;
    target.relatedDuration = null;
    target.relatedDescription = null;
    target.episodeNumber = null;
    target.relatedImage = null;
    target.relatedPlay = null;
    target.relatedInfoContainer = null;
    target.labelNew = null;
  }
}
