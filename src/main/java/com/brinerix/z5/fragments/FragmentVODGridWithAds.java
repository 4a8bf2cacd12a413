/*
 * Shows a playlist's content as a vertical list of grid rows, with advert rows placed between
 * groups of content rows. onCreateView reads the playlist, menu title and menu id from the
 * arguments. If the playlist already holds content, that content is used at once; otherwise it is
 * fetched. An empty playlist id fetches the user's playlist contents; any other id makes a menu
 * request and uses the content of the playlist whose id matches. Fetched content passes through
 * onContentSuccessful into contentArrayList and is sorted by the last spinner position.
 * populateAdsOnContent then refills playlistArrayList, the list handed to the adapter, in place.
 */
package com.brinerix.z5.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterPlaylistWithAds;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.tva.requests.MenuRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.callbacks.GridWithAdsItemCallback;
import com.brinerix.z5.decorators.VerticalListItemDecorator;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ObjectUtils;

import java.util.ArrayList;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Grid of playlist content with advert rows placed between content rows.
 */
public class FragmentVODGridWithAds extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        ContentRequests.ContentDetailsCallbacks, UserContentRequests.ContentCallbacks, GridWithAdsItemCallback {

    /**
     * Used as the log tag and also passed to the adapter as an identifier.
     */
    public static String TAG = FragmentVODGridWithAds.class.getCanonicalName();
    /**
     * This page's own playlist; getPlaylist() and the menu callback read it.
     */
    private Playlist playlist;
    private static final String ARG_PLAYLIST = "ARG_PLAYLIST";
    private static final String ARG_MENU_TITLE = "ARG_MENU_TITLE";
    private static final String ARG_MENU_ID = "ARG_MENU_ID";

    private static final int PLAYLIST_LIMIT = 1000;
    /**
     * Sort option last passed to sortContent; every later fetch sorts with it again, and it starts
     * at 0.
     */
    private int lastSelectedSpinnerPos;
    /**
     * Package-level accessor for this page's playlist; it returns null until onCreateView.
     */
    Playlist getPlaylist() {
        return playlist;
    }

    private String menuTitle;
    private String menuId;
    private Context mContext;
    /**
     * Rows the adapter draws: "TYPE_CONTENT" entries holding one group of items, and "TYPE_ADVERT"
     * entries whose content is null.
     */
    private ArrayList<Playlist> playlistArrayList;
    /**
     * Flat list of items in sort order, from which the rows are rebuilt.
     */
    private ArrayList<Content> contentArrayList;
    private ActivityCallbacks mActivityCallbacks;
    private AdapterPlaylistWithAds adapterPlaylistWithAds;

    @BindView(R.id.playlists_rv) RecyclerView vodRV;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

    public FragmentVODGridWithAds() {
        // Required empty public constructor
    }

    /**
     * Parceler wraps the playlist, so Playlist must be a Parceler-supported type. A null playlist
     * here leaves the field null and makes onCreateView throw.
     */
    public static FragmentVODGridWithAds newInstance(Playlist playlist, String menuTitle, String menuId) {
        FragmentVODGridWithAds fragmentVOD = new FragmentVODGridWithAds();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAYLIST, Parcels.wrap(playlist));
        args.putString(ARG_MENU_TITLE, menuTitle);
        args.putString(ARG_MENU_ID, menuId);
        fragmentVOD.setArguments(args);
        return fragmentVOD;
    }

    private void getCategoryContentFromAPI() {
        mActivityCallbacks.setIsLoading(true);

        // A null or empty id asks for the user's playlist contents, passing 0 and PLAYLIST_LIMIT.
        // Any other id looks the playlist up in the menu identified by menuId.
        if (playlist.getId() == null || playlist.getId().isEmpty()) {
            UserContentRequests.getPlaylistContents(this, 0,
                    PLAYLIST_LIMIT);

        } else {
            MenuRequests.getMenuItem(new MenuRequests.MenuRequestsCallbacks() {
                @Override
                public void onContentFailed(int requestCode) {
                    // Every menu outcome is reported with request code 24, which onContentFailed
                    // neither logs nor shows, so only the loading indicators are cleared.
                    FragmentVODGridWithAds.this.onContentFailed(24);
                }

                @Override
                public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {
                    FragmentVODGridWithAds.this.onErrors(24, retrofit, response);
                }

                @Override
                public void onMenuSuccessful(int requestCode, ArrayList<DrawerMenuItem> result) {
                    // With an empty result, or when no playlist id matches, the loading indicators
                    // are cleared as for a failure.
                    if (result.isEmpty() || result.get(0) == null) {
                        FragmentVODGridWithAds.this.onContentFailed(24);
                        return;
                    }
                    for (Playlist playlist : result.get(0).getPlaylists()) {
                        // Matches on this page's playlist id. A playlist in the menu response
                        // whose id is null throws here.
                        if (playlist.getId().equals(FragmentVODGridWithAds.this.getPlaylist().getId())) {
                            FragmentVODGridWithAds.this.onContentSuccessful(24, playlist.getContent());

                            return;
                        }
                    }
                    FragmentVODGridWithAds.this.onContentFailed(24);
                }
            }, menuId, LocaleUtils.getUserLanguage(), 2);
        }
    }

    private void populateAdsOnContent(boolean repeatingAds) {
        int i = 0;
        ArrayList<Content> tempContentArrayList = new ArrayList<>();

        if (playlistArrayList == null) {
            playlistArrayList = new ArrayList<>();
        }
        playlistArrayList.clear();

        // Both integers must be positive: a zero product makes the modulus below throw on the
        // first item, even when i is 0.
        int gridNumColumns = getResources().getInteger(R.integer.grid_num_columns);
        int nrOfRowsBetweenAds = getResources().getInteger(R.integer.number_of_rows_between_ads);
        int contentNrOfRowsBeforeAd = gridNumColumns * nrOfRowsBetweenAds;
        for (Content content : contentArrayList) {
            // With 3 columns and 2 rows between ads, one group holds 6 items. Items 0 to 5 fill
            // the first group, and item 6 reaches the else branch.
            if (i % contentNrOfRowsBeforeAd > 0 || i == 0) {
                tempContentArrayList.add(content);
            } else {
                // Without repeating ads, only the first full group (i == 6 in the example) is
                // closed with an advert. Every later item joins one long last group.
                if (repeatingAds || i == contentNrOfRowsBeforeAd) {
                    playlistArrayList.add(new Playlist(tempContentArrayList, "TYPE_CONTENT"));
                    playlistArrayList.add(new Playlist(null, "TYPE_ADVERT"));
                    tempContentArrayList = new ArrayList<>();
                }
                tempContentArrayList.add(content);
            }
            i++;
        }
        // The last group is always added, even when it is empty because contentArrayList was
        // empty.
        playlistArrayList.add(new Playlist(tempContentArrayList, "TYPE_CONTENT"));
        // Partial rows count as whole ones: 5 items in 3 columns give ceil(1.67) = 2 rows.
        int rowsLeft = (int) Math.ceil((float) tempContentArrayList.size() / gridNumColumns);
        // A trailing advert follows only when the last group spans exactly nrOfRowsBetweenAds
        // rows. With repeating ads, 12 items give content, advert, content, advert. Without them,
        // 20 items leave a 14-item tail of 5 rows and no trailing advert.
        if (rowsLeft == nrOfRowsBetweenAds) {
            playlistArrayList.add(new Playlist(null, "TYPE_ADVERT"));
        }
        // The adapter is still null on the first call from onCreateView, before it is built.
        if (adapterPlaylistWithAds != null) {
            adapterPlaylistWithAds.notifyDataSetChanged();
        }
    }

    /**
     * Called when content is removed from the section.
     */
    @Override
    public void OnContentRemoved(Content content) {
        // Removal matches by Content equality. When the content came from the arguments,
        // contentArrayList is the playlist's own list, so the item leaves the playlist too.
        contentArrayList.remove(content);
        populateAdsOnContent(getResources().getBoolean(R.bool.repeating_ads));
        adapterPlaylistWithAds.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onContentFailed(int requestCode) {
        mActivityCallbacks.setIsLoading(false);
        swipeRefreshLayout.setRefreshing(false);

        // Request codes other than 30 and 21, including 24 from the menu path, only clear the
        // indicators.
        switch (requestCode) {
            case 30:
                Z5App.log(TAG, "Unable to get resumable content from cms (media object call)");
                break;
            case 21:
                if (getView() != null) {
                    Snackbar.make(getView(), getString(R.string.unable_retrieve_content), Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onContentInfoFailed(int RequestCode, com.brinerix.z5.api.oxagile.models.Error error) {
        mActivityCallbacks.setIsLoading(false);
        swipeRefreshLayout.setRefreshing(false);

        // Only logged-in users get an error message
        if (getView() != null && UserManager.isUserLoggedIn()) {
            Snackbar.make(getView(), getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onContentInfoSuccessful(int RequestCode, ArrayList<ContentInfo> contentInfos) {
        mActivityCallbacks.setIsLoading(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onContentSuccessful(int requestCode, ArrayList<Content> listOfContent) {
        // After the fragment has detached, the result is dropped, because sorting and rebuilding
        // the rows read resources from the host.
        if (getActivity() != null) {
            swipeRefreshLayout.setRefreshing(false);
            mActivityCallbacks.setIsLoading(false);
            playlist.setContent(listOfContent);
            // The list is cleared and refilled rather than replaced, so any other holder of this
            // list object sees the new items.
            contentArrayList.clear();
            contentArrayList.addAll(playlist.getContent());
            sortContent(lastSelectedSpinnerPos);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vod_grid, container, false);
        // Locks the host to sensor landscape on tablets and to sensor portrait otherwise.
        getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        ButterKnife.bind(this, view);
        // The host activity must implement ActivityCallbacks, or this cast throws.
        mActivityCallbacks = (ActivityCallbacks) getActivity();

        Bundle args = getArguments();
        // When the arguments lack a playlist, the field keeps its previous value. On a first
        // creation that value is null, and the content check below throws.
        if (args != null && args.containsKey(ARG_PLAYLIST)) {
            if (args.getParcelable(ARG_PLAYLIST) != null) {
                playlist = Parcels.unwrap(args.getParcelable(ARG_PLAYLIST));
                menuTitle = args.getString(ARG_MENU_TITLE);
                menuId = args.getString(ARG_MENU_ID);
            }
        }

        if (playlist.getContent() == null || playlist.getContent().size() == 0) {
            // The lists are created before the request, so the success callback's clear and
            // addAll, and the adapter, get non-null lists. They are kept when the view is
            // recreated.
            if(contentArrayList == null) {
                contentArrayList = new ArrayList<>();
            }
            if(playlistArrayList == null) {
                playlistArrayList = new ArrayList<>();
            }
            getCategoryContentFromAPI();
        } else {
            // Shares the playlist's list instead of copying it, then builds the rows before the
            // adapter exists.
            contentArrayList = playlist.getContent();
            populateAdsOnContent(getResources().getBoolean(R.bool.repeating_ads));
        }

        Activity mainActivity = getActivity();
        // A general page has an empty playlist id and is not shown while search is the current
        // fragment.
        boolean isGeneralPage = (playlist.getId() == null || playlist.getId().isEmpty())
                && !(mActivityCallbacks.getCurrentFragment() instanceof FragmentSearch);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);

        // The adapter receives the same playlistArrayList object that populateAdsOnContent clears
        // and refills.
        adapterPlaylistWithAds = new AdapterPlaylistWithAds(mainActivity,
                R.layout.list_item_playlist, playlistArrayList, TAG,
                "template-2", this, isGeneralPage, menuTitle, 2);
        vodRV.setLayoutManager(mLayoutManager);

        new VerticalListItemDecorator(-1, 0,
                getActivity().getResources().getDimensionPixelSize(R.dimen.related_rv_top_margin_for_gradient),
                0, 0);

        vodRV.setAdapter(adapterPlaylistWithAds);
        swipeRefreshLayout.setOnRefreshListener(this);

        BlueKai.logEvents(mContext);

        Z5App.log(TAG, "onCreateView");
        return view;
    }

    @Override
    public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {
        mActivityCallbacks.setIsLoading(false);
        swipeRefreshLayout.setRefreshing(false);

        Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
    }

    @Override
    public void onPause() {
        Z5App.log(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onRefresh() {
         // The refresh spinner is stopped by whichever success, failure or error callback answers.
         getCategoryContentFromAPI();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refreshes the list.
     */
    @Override
    public void refreshView() {
        // Valid only after onCreateView, since the adapter is null before then.
        adapterPlaylistWithAds.notifyDataSetChanged();
    }

    public void sortContent(int lastSelectedSpinnerPos) {
        // Lets a caller sort before any fetch by falling back to the playlist's own list.
        if (playlist != null && contentArrayList == null) {
            contentArrayList = playlist.getContent();
        }
        this.lastSelectedSpinnerPos = lastSelectedSpinnerPos;
        ObjectUtils.sortContentArrayByTime(contentArrayList, lastSelectedSpinnerPos);
        // The position is stored even when detached, so the next successful fetch applies it.
        if (getActivity() != null) {
            populateAdsOnContent(getResources().getBoolean(R.bool.repeating_ads));
        }
    }
}
