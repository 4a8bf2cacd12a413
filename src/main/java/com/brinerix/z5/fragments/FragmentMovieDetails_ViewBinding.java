/*
 * Binds the movie-details views and click handlers onto a FragmentMovieDetails, on top of the
 * bindings its parent class sets up. The constructor runs the parent binding first. It then looks
 * up each required view and assigns the typed ones to the fragment's fields. Views that get click
 * handlers are also kept in this object's own fields, so that unbind can detach their listeners
 * later. unbind undoes this in reverse: it clears the fragment fields, removes the listeners and
 * then hands off to the parent, so it may run only once per binding.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentMovieDetails_ViewBinding extends FragmentDetails_ViewBinding {
  private FragmentMovieDetails target;

  private View rbTrailersView;

  private View playView;

  private View shareView;

  private View playlistView;

  private View editorialRatingView;

  private View downloadView;

  private View btnPlayView;

  @UiThread
  public FragmentMovieDetails_ViewBinding(final FragmentMovieDetails target, View source) {
    // The parent binding runs first, so its fields on the same target are already set when the
    // movie-specific views are bound.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // class, and the quoted text names the field in that error.
    target.relatedMoviesContainer = Utils.findRequiredViewAsType(source, R.id.related_movie_channel_container, "field 'relatedMoviesContainer'", RelativeLayout.class);
    target.relatedMoviesLoading = Utils.findRequiredViewAsType(source, R.id.loading_related_movies_channels, "field 'relatedMoviesLoading'", ImageView.class);
    target.trailersRV = Utils.findRequiredViewAsType(source, R.id.rv_trailers, "field 'trailersRV'", RecyclerView.class);
    // The lookup and the cast are separate steps because this view is both stored on the fragment
    // and given a click handler, and the description covers both uses.
    view = Utils.findRequiredView(source, R.id.rb_trailers, "field 'rbTrailers' and method 'onClick'");
    target.rbTrailers = Utils.castView(view, R.id.rb_trailers, "field 'rbTrailers'", RadioButton.class);
    // The raw view is kept here so unbind can still detach its listener after target.rbTrailers
    // has been set to null.
    rbTrailersView = view;
    // A debouncing listener ignores clicks that arrive in rapid succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every handler in this constructor forwards to the same target.onClick, so the fragment must
    // tell the buttons apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.play, "method 'onClick'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playlist, "method 'onClick'");
    playlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editorial_rating, "method 'onClick'");
    editorialRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'onClick'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "method 'onClick'");
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMovieDetails target = this.target;
    // Clearing target first makes a second unbind fail fast instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedMoviesContainer = null;
    target.relatedMoviesLoading = null;
    target.trailersRV = null;
    target.rbTrailers = null;

    // Detaching the listeners stops clicks that arrive after unbind from reaching a fragment whose
    // bound fields are now null.
    rbTrailersView.setOnClickListener(null);
    rbTrailersView = null;
    playView.setOnClickListener(null);
    playView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    playlistView.setOnClickListener(null);
    playlistView = null;
    editorialRatingView.setOnClickListener(null);
    editorialRatingView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;

    // The parent clears its own bindings last, after all subclass state is gone.
    super.unbind();
  }
}
