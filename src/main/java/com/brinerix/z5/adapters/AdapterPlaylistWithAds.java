/*
 * Shows a vertical list of playlists mixed with advert rows, where each non-empty playlist row
 * hosts its own inner list of content built through AdapterPlaylistItems. Rows are typed by
 * content type: any entry marked as an advert becomes an ad row, and only the first such entry
 * gets the top-slot ad parameters. Clicks and removals from the inner adapters come back through
 * the OnCarouselItemClicked callbacks, which open details screens or the player and notify the
 * GridWithAdsItemCallback. The browse/edit flag is shared state that each inner adapter picks up
 * when its row is bound.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.JsonObject;
import com.brinerix.z5.AdManager;
import com.brinerix.z5.GtmTagAnalytics;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.callbacks.GridWithAdsItemCallback;
import com.brinerix.z5.decorators.ItemPaddingDecorator;
import com.brinerix.z5.fragments.FragmentDetails;
import com.brinerix.z5.fragments.FragmentLiveStreaming;
import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;

public class AdapterPlaylistWithAds extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        AdapterPlaylistItems.OnCarouselItemClicked {
    private final static String TAG = "com.brinerix.z5.adapters.AdapterPlaylistWithAds";
    /**
     * View type ids: TYPE_ITEM for playlists, TYPE_ADVERT for advert rows after the first,
     * TYPE_ADVERT_TOP for the first advert row; onCreateViewHolder throws for any other value.
     */
    private final static int TYPE_ITEM = 1;
    private final static int TYPE_ADVERT = 2;
    private Context context;
    /**
     * Playlists and advert markers in display order; the list is stored by reference, so the
     * caller and this adapter share it.
     */
    private ArrayList<Playlist> items;
    private String tag;
    /**
     * True while browsing and false in edit mode; onItemEditClicked flips it and onBindViewHolder
     * turns it into state 2 or 1 for each inner adapter.
     */
    private boolean isBrowsing = true;
    private int resLayout;

    /**
     * Told about removals and asked to refresh after the edit toggle; when null, both steps are
     * skipped.
     */
    private GridWithAdsItemCallback onContentRemovedCallback;
    private boolean showDelete;
    /**
     * Stamped on clicked content as its source screen.
     */
    private String menuTitle;
    /**
     * Column count for the template-2 grid layout.
     */
    private int gridCount;

    public AdapterPlaylistWithAds(Context context, int res, ArrayList<Playlist> adapterList,
                                  String tag, String playlistType, GridWithAdsItemCallback listener, boolean edit, String menuTitle, int gridCount) {
        this.context = context;
        this.items = adapterList;
        this.resLayout = res;
        this.tag = tag;
        this.playlistType = playlistType;
        this.onContentRemovedCallback = listener;
        this.showDelete = edit;
        this.menuTitle = menuTitle;
        this.gridCount = gridCount;
    }

    private static final int TYPE_ADVERT_TOP = 3;
    /**
     * Chooses the inner layout in onBindViewHolder: "template-2" gives a vertical grid,
     * "template-1" and any other value a horizontal list.
     */
    private String playlistType;

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For entries [playlist, advert, playlist, advert], position 1 yields TYPE_ADVERT_TOP and
        // position 3 yields TYPE_ADVERT, because an advert already appears before it.
        if (items.get(position).getContentType().equals("TYPE_ADVERT")) {
            if (isFirstAdvert(position)) {
                return TYPE_ADVERT_TOP;
            } else {
                return TYPE_ADVERT;
            }
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Scans every earlier entry, so the cost grows with position; null entries are skipped and
     * only an exact "TYPE_ADVERT" content type counts as an earlier advert.
     */
    private boolean isFirstAdvert(int position) {
        for (int i = 0; i < position; i++) {
            Playlist p = items.get(i);
            if (p != null && "TYPE_ADVERT".equals(p.getContentType())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only playlist rows are filled here; advert rows load their ad once, when the holder is
        // created.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                VHItem vhItem = (VHItem) holder;
                AdapterPlaylistItems adapter = null;
                Playlist item = items.get(position);
                // Hidden on every bind, whatever the playlist.
                vhItem.titleContainer.setVisibility(View.GONE);
                if (item != null) {
                    // An empty playlist hides its title and grid and leaves adapter null, so the
                    // grid below is given no adapter.
                    if (item.getContent().size() > 0) {
                        vhItem.title.setVisibility(View.VISIBLE);
                        vhItem.grid.setVisibility(View.VISIBLE);
                        vhItem.title.setText(item.getTitle());
                        // The inner adapter gets this adapter as its click listener, plus flags
                        // for whether the title equals the continue-watching string exactly and
                        // the my-playlist string ignoring case.
                        adapter = new AdapterPlaylistItems(context, R.layout.list_item_playlist_item,
                                item.getContent(), tag, this, playlistType, item.getTitle().equals(context.getString(R.string.continue_watching)), showDelete, item.getTitle(), item.getTitle().equalsIgnoreCase(context.getString(R.string.my_playlist)));
                        adapter.setState(isBrowsing ? 2 : 1);
                    } else {
                        vhItem.title.setVisibility(View.GONE);
                        vhItem.grid.setVisibility(View.GONE);
                    }
                    // The layout manager is set only once per holder, so a recycled row keeps the
                    // layout chosen at its first bind with content.
                    if (vhItem.grid.getLayoutManager() == null && item.getContent().size() > 0) {
                        GridLayoutManager glm;
                        LinearLayoutManager llm;
                        int horizontal_margin;
                        ItemPaddingDecorator mItemPaddingDecorator;

                        int normal_margin = context.getResources().getDimensionPixelSize(R.dimen._7sdp);

                        switch (playlistType) {
                            case "template-1":
                            default: {
                                horizontal_margin = context.getResources().getDimensionPixelSize(R.dimen.start_end_margin);
                                mItemPaddingDecorator = new ItemPaddingDecorator(0, 0, normal_margin, 0,
                                        horizontal_margin, context.getResources().getBoolean(R.bool.isRTL));
                                llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                                vhItem.grid.setLayoutManager(llm);

                                break;
                            }
                            case "template-2": {
                                mItemPaddingDecorator = new ItemPaddingDecorator(0, 0, normal_margin, normal_margin, -1, context.getResources().getBoolean(R.bool.isRTL));
                                // gridCount columns laid out top to bottom.
                                glm = new GridLayoutManager(context, gridCount, RecyclerView.VERTICAL, false);
                                vhItem.grid.setLayoutManager(glm);

                                break;
                            }
                        }
                    }
                    vhItem.grid.setAdapter(adapter);
                    // Restores the first visible index that the scroll listener saved on this
                    // playlist during an earlier bind.
                    vhItem.grid.scrollToPosition(item.getLastSelectedPosition());
                    // The listener from the previous bind is removed, so only the playlist
                    // currently bound to this grid is written to.
                    if (vhItem.scrollListener != null) {
                        vhItem.grid.removeOnScrollListener(vhItem.scrollListener);
                    }
                    vhItem.scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            // The cast also holds for the template-2 grid, since GridLayoutManager
                            // extends LinearLayoutManager.
                            int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            super.onScrolled(recyclerView, dx, dy);
                            item.setLastSelectedPosition(firstVisiblePosition);
                        }
                    };
                    vhItem.grid.addOnScrollListener(vhItem.scrollListener);
                }

                break;

            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both advert types share one layout; the view type is passed on so the holder can pick
        // the ad slot parameters.
        switch (viewType) {
            case TYPE_ITEM:
                return new VHItem(LayoutInflater.from(parent.getContext()).inflate(resLayout, parent, false));
            case TYPE_ADVERT:
            case TYPE_ADVERT_TOP:
                return new VHAdvert(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ad_vod_menu, parent, false), viewType);
            default:
                throw new RuntimeException("there is no type that matches the type "
                        + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onItemClicked(Playlist item, Content content) {
        content.setSourceScreen(menuTitle);
        FragmentDetails fragment = null;
        // Continue-watching items start playback directly: the clicked content is wrapped in a
        // one-item playlist under that title and handed to the player. The title match is exact
        // and case-sensitive.
        if (item != null && item.getTitle().equals(context.getString(R.string.continue_watching))) {
            // trigger the player
            ArrayList<Content> clickedContentList = new ArrayList<>();
            clickedContentList.add(content);
            Playlist continueWatchingPlaylist = new Playlist(context.getString(R.string.continue_watching), clickedContentList);
            content.setPlaylistName(item.getTitle());
            ViewTransactionUtil.initPlayer(context, continueWatchingPlaylist, true);
        } else {
            //if movie open movie details fragment
            if (content instanceof Movie) {
                fragment = FragmentMovieDetails.newInstance((Movie) content);
                //if series open series details fragment
            } else if (content instanceof Series) {
                // Tablets get FragmentSeriesDetails, other devices FragmentSeriesDetailsNew.
                if (Z5App.isTablet) {
                    fragment = FragmentSeriesDetails.newInstance((Series) content);
                } else fragment = FragmentSeriesDetailsNew.newInstance((Series) content);
            }
            //if channel open live streaming
            else if (content instanceof Channel) {
                fragment = FragmentLiveStreaming.newInstance((Channel) content);
            }
            if (fragment != null) {
                // Requires the context to be a HomeActivity, since it is cast for the fragment
                // transaction.
                ViewTransactionUtil.loadFragment((HomeActivity) context, fragment, true);
            }
        }
    }

    @Override
    public void onItemLongPressed(Content content) {
    }

    public void onItemEditClicked() {
        // The new mode reaches inner adapters only when rows are bound again, which is why the
        // callback is asked to refresh the view.
        isBrowsing = !isBrowsing;
        if (onContentRemovedCallback != null) {
            onContentRemovedCallback.refreshView();
        }
    }

    @Override
    public void onItemRemoved(Content content) {
        // The removal is logged to both analytics trackers before anything else.
        GA4PlayerAnalytics.logAddToPlayList(true, "Remove_From_MyPlaylist", content.getTitle(), content.getContentType());
        GtmTagAnalytics.logAddToPlayList(true, "Remove_From_MyPlaylist", content.getTitle(), content.getContentType());
        // The callback hears about the removal right away, before the server request below has
        // answered.
        if (onContentRemovedCallback != null) {
            onContentRemovedCallback.OnContentRemoved(content);
        }
        //remove from playlist
        UserContentRequests.removeFromPlaylist(new UserContentRequests.ContentCallbacks() {
            // Success is only logged; the removal was already reported to the callback above.
            @Override
            public void onContentInfoSuccessful(int requestCode, ArrayList<ContentInfo> contentInfo) {
                Z5App.log("playlist", "remove content success");
            }

            @Override
            public void onContentInfoFailed(int requestCode, com.brinerix.z5.api.oxagile.models.Error error) {
            }

            @Override
            public void onErrors(int requestCode, Retrofit errorCode, Response<JsonObject> response) {
                // Errors are handed to Z5App.dealWithErrors, which needs the context to be a
                // HomeActivity.
                Z5App.dealWithErrors(requestCode, errorCode, response, (HomeActivity) context);
            }
        }, content.getId(), content.getContentType());
    }

    public class VHItem extends RecyclerView.ViewHolder {

        @BindView(R.id.title_container)
        @Nullable
        LinearLayout titleContainer;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.playlist_gv)
        RecyclerView grid;

        /**
         * Listener added at the latest bind, kept so the next bind can remove it.
         */
        RecyclerView.OnScrollListener scrollListener;


        /**
         * Binds the annotated fields; titleContainer may stay null if the row layout lacks it.
         */
        VHItem(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    class VHAdvert extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_container)
        RelativeLayout adContainer;

        /**
         * The ad is requested once here, not in onBindViewHolder, so a recycled advert holder
         * keeps the ad it was created with.
         */
        VHAdvert(View view, int type) {

            super(view);
            ButterKnife.bind(this, view);

            Map<String, Object> extraParameters = new HashMap<>();
            // The first advert requests the secondary ad with top-leaderboard parameters and
            // capitalized "Menu" values; later ones use loadAd with bottom-leaderboard parameters
            // and lowercase values.
            if (type == TYPE_ADVERT_TOP) {
                extraParameters.put("pos", "Leaderboard, top");
                extraParameters.put("ptype", "Menu");
                extraParameters.put("pcategory", "Menu");
                AdManager.loadSecondaryAd(adContainer, extraParameters);
            } else {
                extraParameters.put("pos", "Leaderboard, bottom");
                extraParameters.put("ptype", "menu");
                extraParameters.put("pcategory", "menu");
                extraParameters.put("pos", "Leaderboard, bottom");
                AdManager.loadAd(adContainer, extraParameters);
            }
            // Assumes the ad manager has already placed an AdManagerAdView as the container's
            // first child; centering and the top margin apply only when its layout params are
            // RelativeLayout ones, and -1 is the value of RelativeLayout.TRUE.
            AdManagerAdView adView = (AdManagerAdView) adContainer.getChildAt(0);
            if (adView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) adView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                ((RelativeLayout.LayoutParams) adView.getLayoutParams()).topMargin = context.getResources().getDimensionPixelSize(R.dimen.related_rv_top_margin_for_gradient);
            }

        }
    }
}
