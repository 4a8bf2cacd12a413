/*
 * Binds the series-details fragment's views on top of the bindings its parent class makes, then
 * releases them again. The constructor first lets the parent bind, then looks up each required
 * view by id, stores typed references in the fragment's fields, and attaches click listeners that
 * all forward to the fragment's single onClick. Views kept in this class's own fields exist so
 * unbind can detach their listeners. unbind may run only once: it clears the fragment's fields,
 * removes every listener it added, and finally lets the parent unbind.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentSeriesDetailsNew_ViewBinding extends FragmentDetails_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FragmentSeriesDetailsNew target;

  private View tvSeasonsView;

  private View episodeTabView;

  private View trailersTabView;

  private View btn_PlayView;

  /**
   * Like the share, playlist, editorial rating and download views below, the play view has no
   * field on the fragment and is held here only so unbind can remove its listener.
   */
  private View playView;

  private View shareView;

  private View playlistView;

  private View editorial_ratingView;

  private View downloadView;

  @UiThread
  public FragmentSeriesDetailsNew_ViewBinding(final FragmentSeriesDetailsNew target, View source) {
    super(target, source);

    this.target = target;

    // Reused reference for each view that needs both a lookup and a listener.
    View view;
    // Each required lookup fails with an exception naming the quoted field if the layout lacks the
    // id or the view has another type, so a layout change shows up as soon as the fragment binds.
    target.relatedMoviesContainer = Utils.findRequiredViewAsType(source, R.id.related_movie_channel_container, "field 'relatedMoviesContainer'", RelativeLayout.class);
    target.relatedMoviesLoading = Utils.findRequiredViewAsType(source, R.id.loading_related_movies_channels, "field 'relatedMoviesLoading'", ImageView.class);
    target.episodesRV = Utils.findRequiredViewAsType(source, R.id.episodes_gv, "field 'episodesRV'", RecyclerView.class);
    target.trailersRV = Utils.findRequiredViewAsType(source, R.id.rv_trailers, "field 'trailersRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSeasons, "field 'tvSeasons' and method 'onClick'");
    target.tvSeasons = Utils.castView(view, R.id.tvSeasons, "field 'tvSeasons'", TextView.class);
    tvSeasonsView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick; every
    // listener in this constructor forwards the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonTab1, "field 'episodeTab' and method 'onClick'");
    target.episodeTab = Utils.castView(view, R.id.radioButtonTab1, "field 'episodeTab'", RadioButton.class);
    episodeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views are only stored, with no listener, so unbind just nulls their fields.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radioButtonTab2, "field 'rbTrailers' and method 'onClick'");
    target.rbTrailers = Utils.castView(view, R.id.radioButtonTab2, "field 'rbTrailers'", RadioButton.class);
    trailersTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btn_Play' and method 'onClick'");
    target.btn_Play = Utils.castView(view, R.id.btn_play, "field 'btn_Play'", Button.class);
    btn_PlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "method 'onClick'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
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
    FragmentSeriesDetailsNew target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedMoviesContainer = null;
    target.relatedMoviesLoading = null;
    target.episodesRV = null;
    target.trailersRV = null;
    target.tvSeasons = null;
    target.episodeTab = null;
    target.nsv = null;
    target.rgTab = null;
    target.rbTrailers = null;
    target.btn_Play = null;

    // The anonymous listeners capture the fragment, so removing them keeps the views from holding
    // on to the fragment after unbind.
    tvSeasonsView.setOnClickListener(null);
    tvSeasonsView = null;
    episodeTabView.setOnClickListener(null);
    episodeTabView = null;
    trailersTabView.setOnClickListener(null);
    trailersTabView = null;
    btn_PlayView.setOnClickListener(null);
    btn_PlayView = null;
    playView.setOnClickListener(null);
    playView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    playlistView.setOnClickListener(null);
    playlistView = null;
    editorial_ratingView.setOnClickListener(null);
    editorial_ratingView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;

    // The parent releases its own bindings last, reversing the constructor, where it bound first.
    super.unbind();
  }
}
