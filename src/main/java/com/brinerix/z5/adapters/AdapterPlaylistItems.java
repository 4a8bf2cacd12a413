/*
 * Supplies RecyclerView cells for a row or grid of Content items. Each cell shows an image, and
 * optionally watch progress, a title with episode text, a rating and a delete control. A
 * constructor picks the item source and the display flags. onCreateViewHolder inflates resLayout,
 * and onBindViewHolder fills a cell from items at the holder's bound position. When
 * displaySeenSoFar is set, each cell gets playlist and remove buttons whose requests report back
 * through one callback, which updates the icon, shows toasts or drops the item. Taps, long presses
 * and delete taps go to OnCarouselItemClicked, while state and isBrowsing decide whether delete
 * buttons show.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.GtmTagAnalytics;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.GridWithAdsItemCallback;
import com.brinerix.z5.fragments.FragmentHome;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.viewmodels.PlayerViewModel;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;
import retrofit2.Retrofit;

public class AdapterPlaylistItems extends RecyclerView.Adapter<AdapterPlaylistItems.ViewHolder> {
    private static final String TAG = AdapterPlaylistItems.class.getName();

    private final Context context;
    /**
     * Set only by the first constructor. onClick passes it to the listener and reports to
     * AppsFlyer only when it is non-null.
     */
    private Playlist playlist;
    private ArrayList<Content> items;
    /**
     * Filled only by the constructor that takes a list of playlists; nothing in this class reads
     * it.
     */
    private ArrayList<Playlist> playitems;

    private final int resLayout;
    private final String tag;
    private final OnCarouselItemClicked listener;
    private final String playlistType;
    /**
     * Switches a cell to the progress, title and actions layout. For Movie items it also picks the
     * banner image over the thumbnail.
     */
    private final boolean displaySeenSoFar;
    /**
     * When true, each holder registers the long-press and delete-button handlers in its
     * constructor.
     */
    private final boolean displayDeleteInterface;
    /**
     * As read in onBindViewHolder, 1 shows the per-cell delete button and any other value hides
     * it. Every constructor starts it at 2.
     */
    private int state;

    /**
     * Receivers for cell events. onItemClicked gets playlist, which is null unless the first
     * constructor was used.
     */
    public interface OnCarouselItemClicked {
        void onItemClicked(Playlist playlist, Content episode);
        void onItemLongPressed(Content episode);
        void onItemRemoved(Content item);
    }

    private final String playListTitle;

    /**
     * Asked to refresh after onItemEditClicked flips the state. It may stay null, and then nothing
     * is refreshed.
     */
    private GridWithAdsItemCallback onContentRemovedCallback;

    /**
     * Rating shows only when this is true and displaySeenSoFar is false. Only the last items-list
     * constructor can set it.
     */
    private boolean displayRating = false;
    /**
     * Edit-mode flag read only by onItemEditClicked. It starts true, which pairs with the initial
     * state 2.
     */
    private boolean isBrowsing = true;

    /**
     * Takes items straight from playlist.getContent(), so this adapter and the playlist hold the
     * same list. displaySeenSoFar is kept only when tag equals FragmentHome.TAG, and the delete
     * interface is always off here.
     */
    public AdapterPlaylistItems(Context ctx, int resourceLayout, Playlist playlist, String tag, OnCarouselItemClicked listener, String type, boolean displaySeenSoFar, String playListTitle) {
        this.resLayout = resourceLayout;
        this.context = ctx;
        this.playlist = playlist;
        this.items = playlist.getContent();
        this.tag = tag;
        this.listener = listener;
        this.playlistType = type;
        this.displaySeenSoFar = tag.equals(FragmentHome.TAG) && displaySeenSoFar;
        this.displayDeleteInterface = false;
        this.state = 2;
        this.playListTitle = playListTitle;
    }

    /**
     * Uses the given list directly. playlist stays null, so clicks pass no playlist and skip the
     * AppsFlyer report.
     */
    public AdapterPlaylistItems(Context ctx, int resourceLayout, ArrayList<Content> items, String tag, OnCarouselItemClicked listener, String type, boolean displaySeenSoFar, boolean displayDelete, String playListTitle) {
        this.items = items;
        this.resLayout = resourceLayout;
        this.context = ctx;
        this.tag = tag;
        this.listener = listener;
        this.playlistType = type;
        this.displaySeenSoFar = displaySeenSoFar;
        this.displayDeleteInterface = displayDelete;
        this.state = 2;
        this.playListTitle = playListTitle;
   }

    /**
     * Same as the previous constructor, plus the displayRating flag.
     */
    public AdapterPlaylistItems(Context ctx, int resourceLayout, ArrayList<Content> items, String tag, OnCarouselItemClicked listener, String type, boolean displaySeenSoFar, boolean displayDelete, String playListTitle, boolean displayRating) {
        this.items = items;
        this.resLayout = resourceLayout;
        this.context = ctx;
        this.tag = tag;
        this.listener = listener;
        this.playlistType = type;
        this.displaySeenSoFar = displaySeenSoFar;
        this.displayDeleteInterface = displayDelete;
        this.state = 2;
        this.playListTitle = playListTitle;
        this.displayRating = displayRating;
    }

    /**
     * This constructor fills playitems and starts items as an empty list, so the adapter shows no
     * cells unless items is set some other way.
     */
    public AdapterPlaylistItems(Context ctx, int resourceLayout, ArrayList<Playlist> playlist, String tag, OnCarouselItemClicked listener, String type, boolean displaySeenSoFar, String playListTitle, boolean displayDelete) {
        this.context = ctx;
        this.playitems = playlist;
        this.items = new ArrayList<>();
        this.resLayout = resourceLayout;
        this.tag = tag;
        this.listener = listener;
        this.playlistType = type;
        this.displaySeenSoFar = displaySeenSoFar;
        this.displayDeleteInterface = displayDelete;
        this.state = 2;
        this.playListTitle = playListTitle;
    }


    @Override
    public int getItemCount() {
        // Zero after the constructor that takes a list of playlists, which starts items empty.
        return items.size();
    }

    public int getState() {
        return state;
    }

    /**
     * Flips edit mode and maps it to state. From the start (isBrowsing true, state 2), one call
     * gives state 1 and isBrowsing false, and a second call gives 2 and true. setState and
     * toggleState leave isBrowsing unchanged, so after them this method sets state from isBrowsing
     * alone. The adapter itself is not notified here; only the callback's refresh can show the
     * change.
     */
    public void onItemEditClicked() {
        this.state = isBrowsing ? 1 : 2;
        isBrowsing = !isBrowsing;
        if (onContentRemovedCallback != null) onContentRemovedCallback.refreshView();
    }

    public void setOnContentRemovedCallback(GridWithAdsItemCallback callback) {
        this.onContentRemovedCallback = callback;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Swaps 2 and 1. Any other value, such as 5, becomes 2.
     */
    public void toggleState() {
        state = (state == 2) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception below is swallowed, leaving the cell with whatever was set before the
        // failure.
        try {
            // Reads the holder's current bound position rather than the position argument.
            final Content content = items.get(holder.getBindingAdapterPosition());

            // The selection highlight is applied everywhere except on the home screen.
            if (!tag.equals(FragmentHome.TAG))
                holder.itemView.setSelected(content.isSelected());

            // Builds a square size string from one integer resource, passed to getResizedImage.
            // For example, a value of 300 gives 300x300.
            final String dim = context.getResources().getInteger(R.integer.carousel_image_size) + "x" + context.getResources().getInteger(R.integer.carousel_image_size);

            // Shows a placeholder while loading and lets Glide cache both the source and the
            // transformed images on disk.
            RequestOptions requestBuilder = new RequestOptions()
                    .placeholder(R.drawable.square_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Movies in the progress layout load the banner image; every other case loads the
            // thumbnail.
            if (displaySeenSoFar && content instanceof Movie) {
                GlideApp.with(context)
                        .setDefaultRequestOptions(requestBuilder)
                        .load(Z5App.getResizedImage(content.getImages().get("banner"), dim))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.image);
            } else {
                GlideApp.with(context)
                        .setDefaultRequestOptions(requestBuilder)
                        .load(Z5App.getResizedImage(content.getImages().get("thumbnail"), dim))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.image);
            }

            // Progress shows only for a positive bookmark percentage. Otherwise it uses INVISIBLE,
            // which, unlike GONE, keeps the bar's space in the layout.
            if(displaySeenSoFar && content.getContentInfo() != null && content.getContentInfo().getBookMarkPercentage() > 0){
                holder.progress.setVisibility(View.VISIBLE);
                holder.progress.setProgress(content.getContentInfo().getBookMarkPercentage());
            }
            else{
                holder.progress.setVisibility(View.INVISIBLE);
            }

            if(displaySeenSoFar){
                holder.gradient.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(content.getTitle());
                holder.tvTitle.setVisibility(View.VISIBLE);
                if(content instanceof Episode){
                    // Season and episode numbers are turned into strings and inserted into the
                    // season_episode_format resource.
                    holder.tvEpisodeSeason.setText(context.getString(R.string.season_episode_format, String.valueOf(((Episode)content).getSeasonNumber()), String.valueOf(((Episode)content).getEpisodeNumber())));
                    holder.tvEpisodeSeason.setVisibility(View.VISIBLE);
                }
                else{
                    holder.tvEpisodeSeason.setVisibility(View.INVISIBLE);
                }
                holder.cwActions.setVisibility(View.VISIBLE);

                // One callback serves the add, remove and watched-content requests below, and
                // errorCode picks the branch. Codes 11 and 12 update the playlist icon and toast,
                // while code 16 drops the item from the list.
                UserContentRequests.ContentCallbacks playlistCallback = new UserContentRequests.ContentCallbacks() {
                    @Override
                    public void onContentInfoSuccessful(int errorCode, ArrayList<ContentInfo> info) {
                        try {
                            switch (errorCode) {
                                case 11:
                                case 12:
                                    // Toggles the stored playlist date: cleared if the item was on
                                    // the playlist, set to now otherwise. The toast and icon below
                                    // read isOnPlaylist again after this call.
                                    content.getContentInfo().setPlayListDate(content.getContentInfo().isOnPlaylist() ? null : new Date());

                                    if (content.getContentInfo() == null)
                                        Z5App.toastShort(content.getTitle() + " " + context.getString(R.string.added_to_playlist));
                                    else
                                        Z5App.toastShort(content.getTitle() + " " + (content.getContentInfo().isOnPlaylist() ? context.getString(R.string.added_to_playlist) : context.getString(R.string.removed_from_playlist)));

                                    holder.btnPlaylist.setImageDrawable(AppCompatResources.getDrawable(context, (content.getContentInfo() != null && content.getContentInfo().isOnPlaylist()) ? R.drawable.ic_minus_dark : R.drawable.ic_add_dark));
                                    break;
                                case 16:
                                    // Drops the content from items and notifies the removal at the
                                    // holder's current position.
                                    items.remove(content);
                                    notifyItemRemoved(holder.getBindingAdapterPosition());
                                    Z5App.toastShort(content.getTitle() + " " + context.getString(R.string.removed_from_watching_list));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onContentInfoFailed(int errorCode, com.brinerix.z5.api.oxagile.models.Error error) {
                        try {
                            switch (errorCode) {
                                case 11:
                                case 12:
                                    Z5App.toastShort(context.getString(R.string.error_occurred));
                                    // Sets the icon back to match the playlist state, replacing
                                    // the icon swapped on click.
                                    holder.btnPlaylist.setImageDrawable(AppCompatResources.getDrawable(context, (content.getContentInfo() != null && content.getContentInfo().isOnPlaylist()) ? R.drawable.ic_minus_dark : R.drawable.ic_add_dark));
                                    break;
                                case 16:
                                    Z5App.toastShort(context.getString(R.string.unable_to_remove_watching));
                                    break;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrors(int errorCode, Retrofit retrofit, Response<JsonObject> response) {
                        try {
                            // Every error toasts; only codes 11 and 12 also reset the icon.
                            Z5App.toastShort(context.getString(R.string.error_occurred));
                            switch (errorCode) {
                                case 11:
                                case 12:
                                    holder.btnPlaylist.setImageDrawable(AppCompatResources.getDrawable(context, (content.getContentInfo() != null && content.getContentInfo().isOnPlaylist()) ? R.drawable.ic_minus_dark : R.drawable.ic_add_dark));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                try {
                    // The listener is replaced on each bind, so it acts on the content bound most
                    // recently.
                    holder.btnPlaylist.setOnClickListener(v -> {
                        String action;

                        if (content.getContentInfo() != null && content.getContentInfo().isOnPlaylist()) {
                            // Episodes act on their series: the series id, the series title when
                            // adding, and type series. Other content uses its own id, title and
                            // type.
                            UserContentRequests.removeFromPlaylist(playlistCallback, (content instanceof Episode) ? ((Episode) content).getSeriesId() : content.getId(), !(content instanceof Episode) ? content.getContentType() : "series");
                            action = "Remove_From_MyPlaylist";
                        }
                        else {
                            UserContentRequests.addToPlaylist(playlistCallback, (content instanceof Episode) ? ((Episode) content).getSeriesId() : content.getId(), (content instanceof Episode) ? ((Episode) content).getSeriesTitle() : content.getTitle(), !(content instanceof Episode) ? content.getContentType() : "series", -1L);
                            action = "Add_To_MyPlaylist";
                        }
                        // Shows the opposite icon at once, before any response arrives; the
                        // callback sets the icon again on success or failure.
                        holder.btnPlaylist.setImageDrawable(AppCompatResources.getDrawable(context, (content.getContentInfo() != null && content.getContentInfo().isOnPlaylist()) ? R.drawable.ic_add_dark : R.drawable.ic_minus_dark));

                        // Both analytics calls log the action chosen above, with the content label
                        // and type.
                        GA4PlayerAnalytics.logAddToPlayList(true, action, PlayerViewModel.getContentLabel(content), content.getContentType());
                        GtmTagAnalytics.logAddToPlayList(true, action, PlayerViewModel.getContentLabel(content), content.getContentType());
                    });
                } catch (Exception e) { }
                try {
                    // Initial icon is minus when the item is on the playlist, and plus otherwise,
                    // including when content info is null.
                    holder.btnPlaylist.setImageDrawable(AppCompatResources.getDrawable(context, (content.getContentInfo() != null && content.getContentInfo().isOnPlaylist()) ? R.drawable.ic_minus_dark : R.drawable.ic_add_dark));
                } catch (Exception e) { }

                // CW delete
                try {
                    holder.btnRemove.setOnClickListener(v -> {
                        // The response goes through the shared callback above. The CW_Remove event
                        // is logged as soon as the request is sent, before any response.
                        UserContentRequests.removeWatchedContent(playlistCallback, content.getId(), content.getContentType());
                        Bundle bundle = new Bundle();
                        bundle.putString("Category", "Continue Watching");
                        bundle.putString("Label", PlayerViewModel.getContentLabel(content));
                        bundle.putString("Action", "Remove_From_ContinueWatching");
                        GA4PlayerAnalytics.logEvent("CW_Remove", bundle);                    });
                } catch (Exception e) { }
            }

            // Rating shows only outside the progress layout, when displayRating is set and the
            // average rating is above -1. A logged-in user's own rating above -1 is shown instead
            // of the average.
            if(!displaySeenSoFar && content.getContentInfo() != null && content.getContentInfo().getAverageRating() > -1 && displayRating){
                holder.ratingContainer.setVisibility(View.VISIBLE);
                holder.rating.setText(UserManager.isUserLoggedIn() && content.getContentInfo().getUserRating() > -1 ? Integer.toString(content.getContentInfo().getUserRating()) : Float.toString(content.getContentInfo().getAverageRating()));
            }
            else {
                holder.ratingContainer.setVisibility(View.GONE);
            }

            Date now = new Date();
            Date inserted = content.getInsertedAt();

            // Age of the item in milliseconds. An insertion time in the future gives a negative
            // diff, which counts as new.
            long diff = now.getTime() - inserted.getTime();

            // Three days: 3 × 24 × 3600 × 1000 = 259,200,000 ms.
            if (diff <= (3 * 24 * 3600L * 1000L)) {
                holder.labelNew.setVisibility(View.VISIBLE);
            }
            else{
                holder.labelNew.setVisibility(View.GONE);
            }

            // The delete button follows state: 1 shows it, and any other value hides it.
            holder.delete.setVisibility((state == 1) ? View.VISIBLE : View.GONE);

            holder.labelNew.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent so its layout params apply, but not attached; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(resLayout, parent, false);

        // For template-2 cells, the inflated params are replaced, with width matching the parent
        // and height wrapping the content.
        if (playlistType.equals("template-2")) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
        }
        
        return new ViewHolder(view);
    }

    /**
     * Non-static inner class, so each holder reads the adapter's items, listener and flags
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.content_image) ImageView image;
        @BindView(R.id.seen_so_far) ProgressBar progress;
        @BindView(R.id.rating_container) LinearLayout ratingContainer;
        @BindView(R.id.star_value) TextView rating;
        @BindView(R.id.label_new) TextView labelNew;
        @BindView(R.id.delete) ImageButton delete;
        @BindView(R.id.cw_actions) ConstraintLayout cwActions;
        @BindView(R.id.tv_cw_title) TextView tvTitle;
        @BindView(R.id.tv_episode_season) TextView tvEpisodeSeason;
        @BindView(R.id.btn_play) ImageView btnPlay;
        @BindView(R.id.btn_playlist) ImageView btnPlaylist;
        @BindView(R.id.btn_remove) ImageView btnRemove;
        @BindView(R.id.gradient) View gradient;

        ViewHolder(View itemView) {
            super(itemView);

            // Must run before any field is used, since it fills the @BindView fields.
            ButterKnife.bind(this, itemView);

            // Every cell is clickable; long press and the delete button are wired only in delete
            // mode.
            itemView.setOnClickListener(this);
            try {
                if (displayDeleteInterface) {
                    itemView.setOnLongClickListener(this);
                    delete.setOnClickListener(v -> {
                        if (listener != null) {
                            // The position is read at tap time, so the logged and removed item is
                            // the one at the cell's current place in items. The analytics event
                            // goes out before the listener call.
                            UniversalAnalytics.logUAEvent("Continue Watching", "Remove_From_ContinueWatching", PlayerViewModel.getContentLabel(items.get(getBindingAdapterPosition())));
                            listener.onItemRemoved(items.get(getBindingAdapterPosition()));
                        }
                    });
                }
            } catch (Exception e) { }
        }

        @Override
        public void onClick(View view) {
            try {
                if (listener != null) {
                    // When the holder is unbound, getBindingAdapterPosition returns NO_POSITION
                    // and the list lookup throws. That exception is swallowed with the rest of the
                    // handler.
                    listener.onItemClicked(playlist, items.get(getBindingAdapterPosition()));

                    if (playlist != null) {
                        AppsFlyer.watchContentFromCarousal(items.get(getBindingAdapterPosition()), playListTitle);
                    }
                }
            } catch (Exception e) { }
        }

        @Override
        public boolean onLongClick(View v) {
            try {
                    if (listener != null) {
                    listener.onItemLongPressed(items.get(getBindingAdapterPosition()));
                }
            } catch (Exception e) { }

            // Always consumes the long press, even when listener is null, so no click follows it.
            return true;
        }
    }
}
