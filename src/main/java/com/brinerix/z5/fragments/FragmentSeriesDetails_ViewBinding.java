/*
 * Binds the older series-details fragment's views after its parent's bindings: six views,
 * including two spinners and a loading image, go straight into fragment fields, while share,
 * playlist, editorial rating and download get only click listeners forwarding to the fragment's
 * onClick. unbind, allowed once, nulls those fields, detaches the four listeners and then hands
 * over to the parent.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinerix.z5.R;

public class FragmentSeriesDetails_ViewBinding extends FragmentDetails_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FragmentSeriesDetails target;

  /**
   * This and the three views below have no fragment field and are kept only so unbind can remove
   * their listeners.
   */
  private View shareView;

  private View playlistView;

  private View editorial_ratingView;

  private View downloadView;

  @UiThread
  public FragmentSeriesDetails_ViewBinding(final FragmentSeriesDetails target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.episodesRV = Utils.findRequiredViewAsType(source, R.id.episodes_gv, "field 'episodesRV'", RecyclerView.class);
    target.relatedContentRV = Utils.findRequiredViewAsType(source, R.id.playlist_gv, "field 'relatedContentRV'", RecyclerView.class);
    // The related-content title is bound from the generic title id, so this fragment's layout must
    // contain a TextView with that id.
    target.relatedContentTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'relatedContentTitle'", TextView.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.language_spinner, "field 'languageSpinner'", MaterialSpinner.class);
    target.seasonSpinner = Utils.findRequiredViewAsType(source, R.id.season_spinner, "field 'seasonSpinner'", MaterialSpinner.class);
    target.loadingSeasonAnimation = Utils.findRequiredViewAsType(source, R.id.loading_season, "field 'loadingSeasonAnimation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    // Debounced so a quick double tap reaches target.onClick once; the listener holds the
    // fragment, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playlist, "method 'onClick'");
    playlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editorial_rating, "method 'onClick'");
    editorial_ratingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'onClick'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSeriesDetails target = this.target;
    // A second unbind finds target already null and throws instead of clearing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodesRV = null;
    target.relatedContentRV = null;
    target.relatedContentTitle = null;
    target.languageSpinner = null;
    target.seasonSpinner = null;
    target.loadingSeasonAnimation = null;

    shareView.setOnClickListener(null);
    shareView = null;
    playlistView.setOnClickListener(null);
    playlistView = null;
    editorial_ratingView.setOnClickListener(null);
    editorial_ratingView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;

    // Parent bindings are released last, reversing the order of the constructor.
    super.unbind();
  }
}
