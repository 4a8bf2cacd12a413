/*
 * Connects the episodesRV field of FragmentSeriesDetailsMobile to the view R.id.episodes_gv, after
 * the parent binding handles the inherited views, and clears that reference again on unbind.
 */
package com.brinerix.z5.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentSeriesDetailsMobile_ViewBinding extends FragmentDetails_ViewBinding {
  private FragmentSeriesDetailsMobile target;

  @UiThread
  public FragmentSeriesDetailsMobile_ViewBinding(FragmentSeriesDetailsMobile target, View source) {
    super(target, source);

    this.target = target;

    target.episodesRV = Utils.findRequiredViewAsType(source, R.id.episodes_gv, "field 'episodesRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentSeriesDetailsMobile target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodesRV = null;

    super.unbind();
  }
}
