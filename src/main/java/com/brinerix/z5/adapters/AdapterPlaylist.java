/*
 * Builds the rows of a scrolling page from a list of Playlist objects, with an optional featured
 * header in front of them. getItemCount and getItemViewType shift every adapter position by one
 * when the featured list is non-empty, and they mark rows as ads by the playlist's content type.
 * onCreateViewHolder picks a holder class for each type, and onBindViewHolder fills it, mostly by
 * giving each row's inner RecyclerView its own child adapter. Those child adapters receive this
 * instance as their click callback, so item taps come back here and open a detail fragment, start
 * playback or open another home page. Scroll positions are saved on each Playlist so that a
 * recycled row returns to where it was.
 */
package com.brinerix.z5.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brinerix.z5.AdManager;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.databinding.AdHomePageBinding;
import com.brinerix.z5.databinding.LayoutFeaturedTilesBinding;
import com.brinerix.z5.databinding.LayoutFeaturedViewPagerBinding;
import com.brinerix.z5.databinding.ListItemPlaylistBinding;
import com.brinerix.z5.decorators.ItemPaddingDecorator;
import com.brinerix.z5.fragments.FragmentHome;
import com.brinerix.z5.fragments.FragmentLiveStreaming;
import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.brinerix.z5.fragments.competition.CompetitionMarathonFragment;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.subscription.SubscribeButtonListener;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.ViewTransactionUtil;
import com.brinerix.z5.viewmodels.PlayerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both child-adapter callbacks so the nested AdapterPlaylistItems and
 * AdapterHomePlayListItems report clicks to this adapter, which owns the context and the page
 * title.
 */
public class AdapterPlaylist extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterPlaylistItems.OnCarouselItemClicked, AdapterHomePlayListItems.PlayListClickCallBack {

    private static final String TAG = AdapterPlaylist.class.getName();
    /**
     * Set to the first featured playlist's content each time the slider header is bound.
     */
    ArrayList sliderContent;
    Content defaultContent = new Content();
    HashMap extraParams = new HashMap<>();
    private Context context;
    private ArrayList<Playlist> items;
    private ArrayList<Playlist> featured;
    private int contentSize;
    /**
     * Layout resource inflated for each ordinary playlist row in onCreateViewHolder.
     */
    private int resLayout;
    private String tag;
    /**
     * Taken from the drawer item; "template-2" gives playlist rows a vertical grid and any other
     * value a horizontal list, and it is also passed on to every child AdapterPlaylistItems.
     */
    private String playlistType;
    /**
     * Taken from the drawer item; only "template-2" requests the tiles header.
     */
    private String featuredType;
    /**
     * Drawer item title, used as the source screen on clicked content and as the page name in
     * analytics.
     */
    private final String pageTitle;
    /**
     * Real display width in pixels; it stays 0 when no context was given.
     */
    private int screenWidth;
    /**
     * Applied as top and bottom padding of the tiles header.
     */
    private int negativePadding; //TODO:check if the padding is needed when ethe tile is bigger
    /**
     * Divisor for the slider header height; 1 on phones and 3.0567164 on tablets, set only when a
     * context is present.
     */
    private float ratio;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_SLIDER_HEADER = 0;
    private static final int TYPE_TILES_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_ADVERTISEMENT = 3;
    private static final int TYPE_SUBSCRIBE = 4;
    private static final int TYPE_ADVERTISEMENT_SECONDARY = 5;
    /**
     * Passed unchanged to every AdapterFeaturedViewPager this adapter creates.
     */
    private boolean competitationClick = false;

    /**
     * Drawer menu entries shown by HOME_PLAYLIST rows and passed on to FragmentHome when one of
     * them is opened.
     */
    private ArrayList<DrawerMenuItem> homeMenuPlayLists;


    /**
     * drawerItem must be non-null because its templates and title are read at once. The context is
     * cast to Activity here, and later to HomeActivity and SubscribeButtonListener, so it must be
     * an activity that implements both.
     */
    public AdapterPlaylist(Context context, int res, ArrayList<Playlist> items, ArrayList<Playlist> feautred, int contentSize,
                           String tag, DrawerMenuItem drawerItem, ArrayList<DrawerMenuItem> homeMenuDrawerList) {
        this.context = context;
        this.items = items;
        this.featured = feautred;
        this.contentSize = contentSize;
        this.resLayout = res;
        this.tag = tag;
        playlistType = drawerItem.getPlaylistTemplateType();
        featuredType = drawerItem.getFeaturedTemplateType();
        pageTitle = drawerItem.getTitle();
        this.homeMenuPlayLists = homeMenuDrawerList;
        DisplayMetrics dm = new DisplayMetrics();

        // When the guard fails, screenWidth, negativePadding and ratio keep their default of zero.
        if (context != null &&
                ((Activity) context).getWindowManager() != null &&
                ((Activity) context).getWindowManager().getDefaultDisplay() != null) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);

            // getRealMetrics reports the full display size without subtracting the system bars, so
            // header sizes follow the physical width.
            screenWidth = dm.widthPixels;
            negativePadding = context.getResources().getDimensionPixelSize(R.dimen.featured_negative_padding);
            // On a phone the slider is as tall as it is wide; on a 2048-pixel-wide tablet its
            // height is 2048 / 3.0567164, which is 670 pixels.
            ratio = Z5App.isTablet ? 3.0567164f : 1;

        }

    }

    /**
     * The header slot exists only when this returns true, and every position-to-index conversion
     * in the class depends on it.
     */
    private boolean hasFeatured() {
        return featured != null && featured.size() > 0;
    }

    /**
     * One extra slot is counted for the header, so 5 playlists with a featured list give 6 rows.
     */
    @Override
    public int getItemCount() {
        return hasFeatured() ? items.size() + 1 : items.size();
    }

    /**
     * With a featured list, position 0 is always the header and never an entry of items.
     */
    private boolean isPositionHeader(int position) {
        return hasFeatured() && position == 0;
    }

    @Override
    public int getItemViewType(int position) {

        // The featured template string decides which header holder is requested. Any template
        // value other than "template-2" requests the slider header.
        if (isPositionHeader(position) && !featuredType.equals("template-2")) {
            return TYPE_SLIDER_HEADER;
        }
        if (isPositionHeader(position) && featuredType.equals("template-2")) {
            return TYPE_TILES_HEADER;
        }
        // Ad rows are playlists whose content type is "TYPE_ADVERT". The index is shifted past the
        // header, so with a header position 3 reads items.get(2). With a header, the last position
        // equals items.size() and skips this test, so it only reaches the secondary-ad and item
        // checks.
        if ((position < items.size() && items.get(hasFeatured() ? position - 1 : position).getContentType().equals("TYPE_ADVERT"))) {
            return TYPE_ADVERTISEMENT;
        }
        if ((items.get(hasFeatured() ? position - 1 : position).getContentType().equals("TYPE_ADVERT_SECONDARY"))) {
            return TYPE_ADVERTISEMENT_SECONDARY;
        }
        return TYPE_ITEM;
    }

    /**
     * Holder for a secondary ad row. It starts loading the ad in its constructor and
     * onBindViewHolder has no branch for it, so the ad loads once per created holder, not on each
     * bind.
     */
    class VHSecondaryAdvert extends RecyclerView.ViewHolder {

        AdHomePageBinding binding;

        /**
         * A ViewHolder for displaying an ad.
         * It takes the view of the ad as its parameter.
         *
         * @param binding view where the ad is displayed
         */
        VHSecondaryAdvert(AdHomePageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Map<String, Object> targeting = new HashMap<>();
            targeting.put("pos", "Leaderboard, top");
            targeting.put("ptype", "home");
            targeting.put("pcategory", "home");
            targeting.put("pos", "Leaderboard, top");
            // The secondary slot is requested with top-leaderboard targeting on the home page type
            // and category.
            AdManager.loadSecondaryAd(this.binding.adContainer, targeting);
        }

    }

    /**
     * Holder for a primary ad row. As with the secondary ad, loading starts once when the holder
     * is constructed, with bottom-leaderboard targeting.
     */
    class VHAdvert extends RecyclerView.ViewHolder {

        AdHomePageBinding binding;

        /**
         * A ViewHolder for displaying an ad.
         * It takes the view of the ad as its parameter.
         *
         * @param binding view where the ad is displayed
         */
        VHAdvert(AdHomePageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Map<String, Object> targeting = new HashMap<>();
            targeting.put("pos", "Leaderboard, bottom");
            targeting.put("ptype", "home");
            targeting.put("pcategory", "home");
            targeting.put("pos", "Leaderboard, bottom");
            AdManager.loadAd(this.binding.adContainer, targeting);
        }

    }


    /**
     * Header holder that shows a featured pager, an optional second horizontal row and a subscribe
     * banner.
     */
    class VHSliderHeader extends RecyclerView.ViewHolder {

        LayoutFeaturedViewPagerBinding binding;
        RecyclerView.OnScrollListener featuredScrollListener;
        public int dotscount;
        public ImageView[] dots;

        /**
         * The banner state is read only here, so a change in subscription status shows up only
         * when a new header holder is created.
         */
        VHSliderHeader(LayoutFeaturedViewPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (SubscriptionUtils.getInstance().isSubscribed()) {
                this.binding.subscribeLayout.llSubscribe.setVisibility(View.GONE);
            } else {
                this.binding.subscribeLayout.llSubscribe.setVisibility(View.VISIBLE);

            }

            // The banner text depends on whether SubscriptionUtils places the user in the MENA
            // region.
            if (SubscriptionUtils.userInsideMENA(context)) {
                this.binding.subscribeLayout.tvSubText.setText(context.getString(R.string.to_watch_without_ads_meena));
            } else {
                this.binding.subscribeLayout.tvSubText.setText(context.getString(R.string.to_watch_without_ads_non_meena));

            }
            // Logs the click to GA4 and CleverTap with the page title, then hands control to the
            // hosting context, which must implement SubscribeButtonListener.
            this.binding.subscribeLayout.btnSubscribe.setOnClickListener(v -> {
                GA4PlayerAnalytics.logSubscriptionButtonClicked(pageTitle);
                CleverTapAnalytics.getInstance().logSingleEvent("subscribe_button","page",pageTitle);
                ((SubscribeButtonListener) context).onSubscribeClicked();
            });
        }

    }

    /**
     * Tablet header showing two square pagers and seven small tiles; the tiles map to the content
     * of the second featured playlist.
     */
    public class VHTilesHeader extends RecyclerView.ViewHolder implements View.OnClickListener {

        LayoutFeaturedTilesBinding binding;
        /**
         * The order in this list matches the content indices 0 to 6 used by onClick and by the
         * image-loading loop in onBindViewHolder.
         */
        List smallImages = new ArrayList<ImageView>();

        VHTilesHeader(LayoutFeaturedTilesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            smallImages.add(this.binding.smallImage1);
            smallImages.add(this.binding.smallImage2);
            smallImages.add(this.binding.smallImage3);
            smallImages.add(this.binding.smallImage4);
            smallImages.add(this.binding.smallImage5);
            smallImages.add(this.binding.smallImage6);
            smallImages.add(this.binding.smallImage7);
            for (Object smallImage : smallImages) {
                ((ImageView) smallImage).setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // position of small image in array
            int position = 0;

            // small_image_1 has no case and keeps index 0; each other tile maps to its number
            // minus one.
            switch (view.getId()) {

                case R.id.small_image_2:
                    position = 1;
                    break;
                case R.id.small_image_3:
                    position = 2;
                    break;
                case R.id.small_image_4:
                    position = 3;
                    break;
                case R.id.small_image_5:
                    position = 4;
                    break;
                case R.id.small_image_6:
                    position = 5;
                    break;
                case R.id.small_image_7:
                    position = 6;
                    break;

            }

            // Requires at least two featured playlists, with the second holding more items than
            // the tapped index; isEligibleForTilesHeader checks this before the holder is created.
            Content currentContent = featured.get(1).getContent().get(position);


            // Any content that is neither a Movie nor a Series is cast to Channel, so any other
            // Content subtype would throw ClassCastException.
            Fragment fragment = null;
            if (currentContent instanceof Movie) {
                fragment = FragmentMovieDetails.newInstance((Movie) currentContent);
            } else if (currentContent instanceof Series) {
                if (Z5App.isTablet) {
                    fragment = FragmentSeriesDetails.newInstance((Series) currentContent);
                } else {
                    fragment = FragmentSeriesDetailsNew.newInstance((Series) currentContent);
                }
            } else {
                fragment = FragmentLiveStreaming.newInstance((Channel) currentContent);

            }
            // The context must be a HomeActivity for this cast to succeed.
            ViewTransactionUtil.loadFragment(((HomeActivity) context), fragment, true);
        }

    }


    /**
     * Dispatches on the holder class. Ad holders have no branch because they load their ads in
     * their constructors.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHItem) {
            VHItem vhItem = (VHItem) holder;
            // Reads the holder's current binding position rather than the position argument and
            // removes the header offset to find the playlist.
            Playlist dashboardItem = items.get(hasFeatured() ? holder.getBindingAdapterPosition() - 1 : holder.getBindingAdapterPosition());
            // This local hides the screenWidth field; it holds the item_spacing dimension and is
            // used only as padding when the decorators are built.
            int screenWidth = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);

            if (dashboardItem != null) {
                // Each bind drops the holder's previous scroll listener, so only the playlist
                // bound now receives the scroll position.
                if (vhItem.scrollListener != null) {
                    vhItem.binding.playlistGv.removeOnScrollListener(vhItem.scrollListener);
                    vhItem.scrollListener = null;
                }
                // A HOME_PLAYLIST row shows the drawer menu entries in place of the playlist's own
                // content.
                if (!dashboardItem.getContentType().equalsIgnoreCase("HOME_PLAYLIST")) {
                    AdapterPlaylistItems adapterItems = null;
                    // With empty or null content the title and list are hidden and adapterItems
                    // stays null, so setAdapter below clears any adapter left from an earlier bind
                    // of a recycled holder.
                    if (dashboardItem.getContent() != null && dashboardItem.getContent().size() > 0) {
                        vhItem.binding.title.setVisibility(View.VISIBLE);
                        vhItem.binding.playlistGv.setVisibility(View.VISIBLE);
                        vhItem.binding.title.setText(dashboardItem.getTitle());
                        // The seventh argument is true only for the row whose title equals the
                        // localized continue_watching string.
                        adapterItems = new AdapterPlaylistItems(context, R.layout.list_item_playlist_item,
                                dashboardItem, tag, this, playlistType,
                                dashboardItem.getTitle().equals(context.getString(R.string.continue_watching)),
                                dashboardItem.getTitle());
                        vhItem.binding.llTitleContainer.setBackground(null);
                    } else {
                        vhItem.binding.title.setVisibility(View.GONE);
                        vhItem.binding.playlistGv.setVisibility(View.GONE);
                    }
                    // A layout manager is set only when the holder has none, so a recycled holder
                    // keeps the first manager it received, including the horizontal one that a
                    // HOME_PLAYLIST row sets.
                    if (vhItem.binding.playlistGv.getLayoutManager() == null && dashboardItem.getContent() != null && dashboardItem.getContent().size() > 0) {
                        // "template-2" gives a vertical grid whose column count comes from the
                        // grid_num_columns resource; any other template gives a single horizontal
                        // row.
                        switch (playlistType) {
                            case "template-2": {
                                ItemPaddingDecorator itemPaddingDecorator = new ItemPaddingDecorator(0, 0, screenWidth, screenWidth, -1,context.getResources().getBoolean(R.bool.isRTL));
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(context,
                                        context.getResources().getInteger(R.integer.grid_num_columns),
                                        LinearLayoutManager.VERTICAL, false);
                                vhItem.binding.playlistGv.setLayoutManager(gridLayoutManager);
                                break;

                            }
                            default: {
                                ItemPaddingDecorator itemPaddingDecorator = new ItemPaddingDecorator(0, 0, screenWidth, 0, context.getResources().getDimensionPixelSize(R.dimen.start_end_margin),context.getResources().getBoolean(R.bool.isRTL));
                                LinearLayoutManager llManager = new LinearLayoutManager(context,
                                        LinearLayoutManager.HORIZONTAL, false);
                                vhItem.binding.playlistGv.setLayoutManager(llManager);
                                break;
                            }

                        }
                    }

                    vhItem.binding.playlistGv.setAdapter(adapterItems);
                    // Restores the first visible index that the scroll listener saved on this
                    // Playlist, so the row reopens where it was left after recycling.
                    vhItem.binding.playlistGv.scrollToPosition(dashboardItem.getLastSelectedPosition());
                    final Playlist playlist = dashboardItem;
                    // The listener keeps the Playlist bound now and saves its first visible item
                    // on each scroll. The cast covers both layouts because GridLayoutManager
                    // extends LinearLayoutManager.
                    vhItem.scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            int scrollPosition = 0;
                            if (recyclerView.getLayoutManager() != null) {
                                scrollPosition =  ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            }
                            super.onScrolled(recyclerView, dx, dy);
                            playlist.setLastSelectedPosition(scrollPosition);
                        }
                    };
                    vhItem.binding.playlistGv.addOnScrollListener(vhItem.scrollListener);
                } else {
                    // Unlike the branch above, this one sets a new horizontal layout manager and
                    // adapter on every bind, and it adds no scroll listener.
                    vhItem.binding.playlistGv.setVisibility(View.VISIBLE);
                    vhItem.binding.title.setVisibility(View.GONE);
                    // The child adapter receives this instance, so taps on drawer entries come
                    // back to onItemClicked(DrawerMenuItem).
                    AdapterHomePlayListItems homePlayListItems = new AdapterHomePlayListItems(context, homeMenuPlayLists, this);
                    vhItem.binding.playlistGv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    vhItem.binding.playlistGv.setAdapter(homePlayListItems);
                    homePlayListItems.notifyDataSetChanged();
                    vhItem.binding.llTitleContainer.setBackground(null);

                }
            }


        } else if (holder instanceof VHSliderHeader) {
            // A slider header holder is also created for a tiles-header position on phones or when
            // the featured data is too small for tiles, so this branch serves both cases.
            VHSliderHeader vhSliderHeader = (VHSliderHeader) holder;

            if (hasFeatured()) {


                // The pager height follows from screenWidth / ratio; with a 1080-pixel phone width
                // and a ratio of 1 it is 1080 pixels.
                vhSliderHeader.binding.featuredVp.getLayoutParams().height = (int) (screenWidth / ratio);
                sliderContent = featured.get(0).getContent();
                AdapterFeaturedViewPager adapterFeaturedViewPager = new AdapterFeaturedViewPager(context, featured.get(0).getContent(), competitationClick,
                        R.layout.list_item_featured, "SLIDER", pageTitle);
                vhSliderHeader.binding.featuredVp.setAdapter(adapterFeaturedViewPager);
                // With a single featured item the indicator is hidden and a static image is shown,
                // using the "mobile_img" image on tablets and "banner" on phones.
                if (featured.get(0).getContent().size() == 1) {
                    hideViewPagerIfOnlyOneItemOnPlaylist(vhSliderHeader.binding.featuredVp, vhSliderHeader.binding.featuredVpIndicator,
                            vhSliderHeader.binding.oneItemImage, "SLIDER", (int) (screenWidth / ratio), (String) featured.get(0).getContent().get(0).getImages().get(Z5App.isTablet ? "mobile_img" : "banner"));
                }
                // The indicator is attached after the adapter so that it can read the page count.
                vhSliderHeader.binding.featuredVpIndicator.setViewPager(vhSliderHeader.binding.featuredVp);
                vhSliderHeader.binding.featuredVp.setCurrentItem(0);
                //add 2nd row list
                if (featured.size() > 1) {
                    // The second featured playlist fills a horizontal row under the pager; its
                    // content list must be non-null.
                    if (featured.get(1).getContent().size() > 0) {
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        AdapterPlaylistItems adapter = new AdapterPlaylistItems(context, R.layout.list_item_playlist_item, featured.get(1), tag, this, playlistType, false, featured.get(1).getTitle());
                        // The first layout manager is kept across binds, so a recycled header
                        // reuses it.
                        if (vhSliderHeader.binding.featuredRv.getLayoutManager() == null) {
                            vhSliderHeader.binding.featuredRv.setLayoutManager(mLayoutManager);
                        }

                        vhSliderHeader.binding.featuredRv.setAdapter(adapter);
                        // Restores the saved scroll position of the second featured playlist, in
                        // the same way as the playlist rows.
                        vhSliderHeader.binding.featuredRv.scrollToPosition(featured.get(1).getLastSelectedPosition());
                        // Each bind replaces the header's previous scroll listener.
                        if (vhSliderHeader.featuredScrollListener != null) {
                            vhSliderHeader.binding.featuredRv.removeOnScrollListener(vhSliderHeader.featuredScrollListener);
                        }
                        vhSliderHeader.featuredScrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                int scrollPosition = 0;
                                if (recyclerView.getLayoutManager() != null) {
                                    scrollPosition =  ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                                }
                                super.onScrolled(recyclerView, dx, dy);
                                // The list is read again at each scroll, so the position is saved
                                // on whatever playlist sits at featured index 1 at that moment.
                                featured.get(1).setLastSelectedPosition(scrollPosition);
                            }
                        };
                        vhSliderHeader.binding.featuredRv.addOnScrollListener(vhSliderHeader.featuredScrollListener);

                    } else {
                        vhSliderHeader.binding.featuredRv.setVisibility(View.GONE);
                    }
                } else {
                    vhSliderHeader.binding.featuredRv.setVisibility(View.GONE);
                }
            } else {
                // No featured data means the header is hidden rather than removed from the count.
                vhSliderHeader.itemView.setVisibility(View.GONE);
            }

        } else if (holder instanceof VHTilesHeader) {
            // Reached only on tablets with at least three featured playlists and at least seven
            // items in the second one. Indices 0 and 2 feed the two pagers, and index 1 feeds the
            // small tiles.
            VHTilesHeader vhTilesHeader = (VHTilesHeader) holder;
            if (hasFeatured()) {
                // Both pagers are built the same way and differ only in the featured playlist they
                // show.
                AdapterFeaturedViewPager adapterFeaturedViewPager = new AdapterFeaturedViewPager(context, featured.get(0).getContent(),
                        competitationClick, R.layout.list_item_featured, "TILES", pageTitle);
                AdapterFeaturedViewPager adapterFeaturedViewPager2 = new AdapterFeaturedViewPager(context, featured.get(2).getContent(),
                        competitationClick, R.layout.list_item_featured, "TILES", pageTitle);
                vhTilesHeader.binding.featuredVp1.setAdapter(adapterFeaturedViewPager);
                vhTilesHeader.binding.featuredVp2.setAdapter(adapterFeaturedViewPager2);
                vhTilesHeader.binding.featuredVpIndicator1.setViewPager(vhTilesHeader.binding.featuredVp1);
                vhTilesHeader.binding.featuredVpIndicator2.setViewPager(vhTilesHeader.binding.featuredVp2);
                vhTilesHeader.binding.featuredVp1.setCurrentItem(0);
                vhTilesHeader.binding.featuredVp2.setCurrentItem(0);

                // get image sizes percentage of screen width
                int smallImageSize = (int) (screenWidth / 5f);
                // Each small tile is a fifth of the screen width and each big pager is two fifths;
                // a 2000-pixel width gives 400-pixel tiles and 800-pixel square pagers.
                int bigImageSize = smallImageSize * 2;
                // apply sizes to the views
                vhTilesHeader.itemView.setPadding(0, negativePadding, 0, negativePadding);
                // Both pagers are made square by setting their width and height to the same size.
                vhTilesHeader.binding.featuredVp1.getLayoutParams().width = bigImageSize;
                vhTilesHeader.binding.featuredVp1.getLayoutParams().height = bigImageSize;
                vhTilesHeader.binding.featuredVp2.getLayoutParams().width = bigImageSize;
                vhTilesHeader.binding.featuredVp2.getLayoutParams().height = bigImageSize;

                // A single-item first or third playlist falls back to a static thumbnail image at
                // the big tile size.
                if (featured.get(0).getContent().size() == 1) {
                    hideViewPagerIfOnlyOneItemOnPlaylist(vhTilesHeader.binding.featuredVp1, vhTilesHeader.binding.featuredVpIndicator1,
                            vhTilesHeader.binding.oneItemImage1, "TILES", bigImageSize, (String) featured.get(0).getContent().get(0).getImages().get("thumbnail"));
                }
                if (featured.get(2).getContent().size() == 1) {
                    hideViewPagerIfOnlyOneItemOnPlaylist(vhTilesHeader.binding.featuredVp2, vhTilesHeader.binding.featuredVpIndicator2,
                            vhTilesHeader.binding.oneItemImage2, "TILES", bigImageSize, (String) featured.get(2).getContent().get(0).getImages().get("thumbnail"));
                }

                // loop to set the small images sizes
                for (int i = 0; i < 7; i++) {
                    ((ImageView) vhTilesHeader.smallImages.get(i)).getLayoutParams().width = smallImageSize;
                    ((ImageView) vhTilesHeader.smallImages.get(i)).getLayoutParams().height = smallImageSize;
                    // The resize token repeats one integer resource for both dimensions, so a
                    // value of 200 would produce "200x200".
                    String size = context.getResources().getInteger(R.integer.carousel_image_size) + "x" + context.getResources().getInteger(R.integer.carousel_image_size);

                    // set place holder
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.square_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    // set the small images
                    if (featured.size() > 0) {
                        // Tile i shows the thumbnail of item i of the second featured playlist,
                        // resized with the token above, with a square placeholder, full disk
                        // caching and a cross-fade.
                        GlideApp.with(context).setDefaultRequestOptions(options).load(Z5App.getResizedImage((String) featured.get(1).getContent().get(i).getImages().get("thumbnail"), size)).transition(new DrawableTransitionOptions().crossFade()).into(((ImageView) vhTilesHeader.smallImages.get(i)));
                    }
                }

            } else {
                // Hides the tiles header when no featured data is present.
                vhTilesHeader.itemView.setVisibility(View.GONE);
            }


        }
    }


    /**
     * Builds the holder for a view type and throws a RuntimeException when no branch produces one.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holderRet = null;

        // Only playlist rows use the layout passed to the constructor; ad rows always inflate
        // ad_home_page.
        if (viewType == TYPE_ITEM) {
            ListItemPlaylistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resLayout, parent, false);
            holderRet = new VHItem(binding);
        } else if (viewType == TYPE_ADVERTISEMENT) {
            AdHomePageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ad_home_page, parent, false);
            holderRet = new VHAdvert(binding);
        } else if (viewType == TYPE_ADVERTISEMENT_SECONDARY) {
            AdHomePageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ad_home_page, parent, false);
            holderRet = new VHSecondaryAdvert(binding);
        } else if (viewType == TYPE_SLIDER_HEADER || !(isEligibleForTilesHeader())  || !Z5App.isTablet) {
            LayoutFeaturedViewPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_featured_view_pager, parent, false);
            // If the constructor throws, for example because the context does not provide the
            // needed strings or casts, holderRet stays null and the RuntimeException below is
            // thrown instead.
            try {
                holderRet = new VHSliderHeader(binding);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (viewType == TYPE_TILES_HEADER) {
            LayoutFeaturedTilesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_featured_tiles, parent, false);
            holderRet = new VHTilesHeader(binding);
        }
        if (holderRet == null) {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");

        }
        return holderRet;

    }

    /**
     * With three featured playlists this returns true when the second holds 7 items and false when
     * it holds 6, which matches the seven small tiles.
     */
    private boolean isEligibleForTilesHeader() {

            /*checks:
                - featured contains at least 3 denominators
                - second(index : 1)  denominator (useful for small tiles) contains at least 7 items
                */

        return hasFeatured() && featured.size() > 2 && featured.get(1).getContent().size() > 6;
    }

    /**
     * Handles a tap from a child playlist adapter. It tags the content with the page and playlist
     * names, then either plays the content or opens its detail screen.
     */
    @Override
    public void onItemClicked(Playlist playlist, Content item) {

        item.setSourceScreen(pageTitle);
        item.setPlaylistName(playlist.getTitle());
        Fragment fragment = null;
        // Continue-watching taps start playback at once with a one-item playlist instead of
        // opening a detail screen.
        if (playlist.getTitle().equals(context.getString(R.string.continue_watching))) {
            // Geo-blocked content returns early with a toast, so none of the analytics below are
            // logged for it.
            if (item.isGeoBlocked()) {
                Z5App.toastShort(context.getString(R.string.geo_blocked_content_message));
                return;
            } else {
                ArrayList<Content> contentPlayList = new ArrayList<>();
                contentPlayList.add(item);
                // Copies the rights type from the content info before playback, so getContentInfo
                // must be non-null for these items.
                item.setDigitalRighttype(item.getContentInfo().getDigitalRightsType());
                Playlist playlistCW = new Playlist(context.getString(R.string.continue_watching), contentPlayList);
                ViewTransactionUtil.initPlayer(context, playlistCW, true);
                // Event names default to the episode variant and switch to the movie variant only
                // for a Movie.
                String GA4_event_name = "CW_Play_Episode";
                String GA4_event = "Play_Episode";

                if (item instanceof Movie) {
                    GA4_event_name = "CW_Play_Movie";
                    GA4_event = "Play_Movie";
                }
                Bundle contentInfo = new Bundle();
                contentInfo.putString("Category", "Continue Watching");
                contentInfo.putString("Label", PlayerViewModel.getContentLabel(item));
                contentInfo.putString("Action", GA4_event);
                GA4PlayerAnalytics.logEvent(GA4_event_name, contentInfo);
            }
        } else {
            // Picks the detail screen by content class; tablets use FragmentSeriesDetails and
            // phones use FragmentSeriesDetailsNew.
            if (item instanceof Movie) {
                fragment = FragmentMovieDetails.newInstance((Movie) item);
            } else if (item instanceof Series) {
                if (Z5App.isTablet) {
                    fragment = FragmentSeriesDetails.newInstance((Series) item);
                } else {
                    fragment = FragmentSeriesDetailsNew.newInstance((Series) item);
                }
            } else if (item instanceof Channel) {
                fragment = FragmentLiveStreaming.newInstance((Channel) item);


            }
        }
        // These screen and play events are logged for continue-watching playback as well as for
        // opened detail screens.
        CleverTapAnalytics.getInstance().logContentPlayedEvent(item);
        UniversalAnalytics.logUAEvent("ScreenView", "ScreenView", item.getTitle());
        CleverTapAnalytics.getInstance().logScreenEvent("land_on_screen", item.getTitle());
        // The AppsFlyer screen event is sent only for a logged-in user who has AppsFlyer enabled.
        if (UserManager.getUser() != null) {
            if (UserManager.getUser().isAppsFlyerEnabled()) {
                AppsFlyer.trackEventScreen(item.getTitle());
            }
        }
        // The fragment is null for continue-watching playback and for any content class outside
        // Movie, Series and Channel.
        if (fragment != null) {

            ViewTransactionUtil.loadFragment(((HomeActivity) context), fragment, true);
        }

    }

    /**
     * Long presses from child adapters are ignored.
     */
    @Override
    public void onItemLongPressed(Content item) {

    }

    /**
     * Removal callbacks from child adapters are ignored.
     */
    @Override
    public void onItemRemoved(Content item) {

    }

    /**
     * A ViewHolder for each playlist row in the adapter.
     */
    public class VHItem extends RecyclerView.ViewHolder {

        /**
         * Binding for a playlist row with its title, title container and inner RecyclerView.
         */
        ListItemPlaylistBinding binding;
        /**
         * The listener currently attached to the inner list; it is removed before each new bind so
         * that only one playlist records positions.
         */
        RecyclerView.OnScrollListener scrollListener;

        VHItem(ListItemPlaylistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * This method hides the viewPager when there is only one item on it, and display an imageView instead centered on playList
     *
     * @param viewPager     the view pager
     * @param viewPagerIdc  indicator for the viewPager
     * @param offerImage    {@link ImageView} that will display the item
     * @param offerImageUrl offer image url to be displayed
     */
    private void hideViewPagerIfOnlyOneItemOnPlaylist(View viewPager, View viewPagerIdc, ImageView offerImage, String type, int tileSize, String offerImageUrl) {
        // The pager itself stays visible but is disabled, while its indicator is hidden and the
        // image view is shown on top with the given height.
        viewPagerIdc.setVisibility(View.GONE);
        offerImage.setVisibility(View.VISIBLE);
        viewPager.setEnabled(false);
        offerImage.getLayoutParams().height = tileSize;
        // The size token comes from the featured_carousel_image_size resource, repeated for both
        // width and height.
        String size = context.getResources().getInteger(R.integer.featured_carousel_image_size) + "x" + context.getResources().getInteger(R.integer.featured_carousel_image_size);
        // Tiles use the square placeholder; slider images use the banner placeholder on tablets
        // and the backdrop placeholder on phones.
        RequestOptions options = new RequestOptions()
                .placeholder(type.equals("TILES") ? R.drawable.square_placeholder : Z5App.isTablet ? R.drawable.banner_placeholder : R.drawable.backdrop_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideApp.with(context).setDefaultRequestOptions(options).load(Z5App.getResizedImage(offerImageUrl, size)).transition(new DrawableTransitionOptions().crossFade()).into(offerImage);

    }

    /**
     * Handles a tap on a drawer entry shown in a HOME_PLAYLIST row.
     */
    @Override
    public void onItemClicked(DrawerMenuItem item) {
        Fragment fragment;
        // The entry with id "1001" opens the competition screen; every other entry opens a
        // FragmentHome built from the same drawer list.
        if (item.getId().equalsIgnoreCase("1001")) {
            fragment = CompetitionMarathonFragment.newInstance(item);
        } else
            fragment = FragmentHome.newInstance(item, homeMenuPlayLists, true);
        ViewTransactionUtil.loadFragment(((HomeActivity) context), fragment, true);
    }
}
