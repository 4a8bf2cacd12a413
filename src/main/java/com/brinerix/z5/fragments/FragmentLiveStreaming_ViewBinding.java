/*
 * Binds the live-streaming detail screen's views onto FragmentLiveStreaming fields and wires six
 * clickable views to its single onClick method. It builds on the bindings made by
 * FragmentDetails_ViewBinding. The parent constructor runs first, then this class fills the
 * countdown, rating, related-content and trailer fields. unbind clears this level's fields and
 * listeners and then calls super.unbind, so a single call releases both levels. The clickable
 * views are kept only so their listeners can be removed later.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentLiveStreaming_ViewBinding extends FragmentDetails_ViewBinding {
    /**
     * Kept separately from the parent's reference so this level's unbind can check and clear it on
     * its own.
     */
    private FragmentLiveStreaming target;

    private View viewWatchNowBt;
    private View viewPlay;
    private View viewShare;
    private View viewPlaylist;
    private View viewEditorialRating;
    private View viewBtnPlay;

    @UiThread
    public FragmentLiveStreaming_ViewBinding(final FragmentLiveStreaming target, View source) {
        // Parent-level fields and listeners are bound before any of this class's own fields.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing or the view has the
        // wrong type.
        target.relatedChannelsContainer = Utils.findRequiredViewAsType(source, R.id.related_movie_channel_container, "field 'relatedChannelsContainer'", RelativeLayout.class);
        target.relatedContentContainer = Utils.findRequiredViewAsType(source, R.id.related_content_container, "field 'relatedContentContainer'", RelativeLayout.class);
        target.relatedChannelsLoading = Utils.findRequiredViewAsType(source, R.id.loading_related_movies_channels, "field 'relatedChannelsLoading'", ImageView.class);
        target.ratingContainer = Utils.findRequiredViewAsType(source, R.id.rating_and_duration_container, "field 'ratingContainer'", LinearLayout.class);
        target.countDownContainer = Utils.findRequiredViewAsType(source, R.id.countdown_container, "field 'countDownContainer'", LinearLayout.class);
        // watch_now_bt is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.watch_now_bt, "field 'watch_now' and method 'onClick'");
        target.watch_now = Utils.castView(view, R.id.watch_now_bt, "field 'watch_now'", LinearLayout.class);
        viewWatchNowBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four text views hold the countdown's days, hours, minutes and seconds.
        target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
        target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
        target.minutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'minutes'", TextView.class);
        target.seconds = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'seconds'", TextView.class);
        // This is the only optional lookup. If the layout lacks the id, the field is set to null
        // without an error, so code that reads watchNowContainer must allow for null.
        target.watchNowContainer = Utils.findOptionalViewAsType(source, R.id.watch_now_container, "field 'watchNowContainer'", LinearLayout.class);
        // Stored as a plain View with no cast.
        target.rbTrailers = Utils.findRequiredView(source, R.id.rb_trailers, "field 'rbTrailers'");
        target.trailersRV = Utils.findRequiredViewAsType(source, R.id.rv_trailers, "field 'trailersRV'", RecyclerView.class);
        // play, share, playlist, editorial_rating and btn_play get no field. Each one's click goes
        // to the same target.onClick with the tapped view.
        view = Utils.findRequiredView(source, R.id.play, "method 'onClick'");
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.playlist, "method 'onClick'");
        viewPlaylist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.editorial_rating, "method 'onClick'");
        viewEditorialRating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_play, "method 'onClick'");
        viewBtnPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FragmentLiveStreaming target = this.target;
        // A second call throws here, before anything is cleared at either level.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from referencing this layout's views.
        target.relatedChannelsContainer = null;
        target.relatedContentContainer = null;
        target.relatedChannelsLoading = null;
        target.ratingContainer = null;
        target.countDownContainer = null;
        target.watch_now = null;
        target.days = null;
        target.hours = null;
        target.minutes = null;
        target.seconds = null;
        target.watchNowContainer = null;
        target.rbTrailers = null;
        target.trailersRV = null;

        // Each clickable view drops its listener so it no longer holds a reference to the
        // fragment.
        viewWatchNowBt.setOnClickListener(null);
        viewWatchNowBt = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewPlaylist.setOnClickListener(null);
        viewPlaylist = null;
        viewEditorialRating.setOnClickListener(null);
        viewEditorialRating = null;
        viewBtnPlay.setOnClickListener(null);
        viewBtnPlay = null;

        // Runs last, so the parent clears its bindings only after this level has finished.
        super.unbind();
    }
}
