/*
 * Shows the content of one playlist in a RecyclerView grid. The playlist comes from the fragment
 * arguments, and its content is fetched through ContentRequests only when it has none.
 * categoryContent is the list the adapter draws from. Loading, removal and sorting all change that
 * same list in place and then notify the adapter. Tapping an item opens a detail or streaming
 * fragment chosen by the content type. A long press switches the adapter's state, and removing an
 * item updates both lists, logs two analytics events and sends a removal request. Swipe refresh is
 * handed to an OnSwipeRefreshPushedListener passed in the arguments.
 */
package com.brinerix.z5.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.brinerix.z5.GtmTagAnalytics;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterPlaylistItems;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.decorators.GridItemPaddingDecorator;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ObjectUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;
import com.brinerix.z5.widgets.TouchyRecyclerView;

import java.util.ArrayList;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentVODGrid extends Fragment implements AdapterPlaylistItems.OnCarouselItemClicked,
        SwipeRefreshLayout.OnRefreshListener, ContentRequests.ContentDetailsCallbacks {

    public static String TAG = FragmentVODGrid.class.getCanonicalName();
    private static String ARG_SELECTED_PLAYLIST = "ARG_SELECTED_PLAYLIST";
    private static String ARG_SWIPE_LISTENER = "ARG_SWIPE_LISTENER";
    /**
     * State values passed to the adapter; STATE_BROWSING is set when the user taps an empty part
     * of the grid.
     */
    public static final int STATE_REMOVING = 1;
    public static final int STATE_BROWSING = 2;
    @BindView(R.id.playlists_rv)
    TouchyRecyclerView vodRV;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    private Playlist selectedCategory;

    private AdapterPlaylistItems adapterPlaylistItems;
    /**
     * Holds the same ArrayList instance the adapter was built with. It is only filled, cleared or
     * trimmed, never reassigned once created, so the adapter keeps seeing the changes.
     */
    private ArrayList<Content> categoryContent;

    private ActivityCallbacks mActivityCallbacks;

    private OnSwipeRefreshPushedListener onSwipeRefreshPushedListener;

    /**
     * Both the playlist and the listener are wrapped with Parceler; onCreateView unwraps both
     * under the same keys.
     */
    public static FragmentVODGrid newInstance(Playlist selectedDrawerItem, OnSwipeRefreshPushedListener listener) {
        FragmentVODGrid fragment = new FragmentVODGrid();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SELECTED_PLAYLIST, Parcels.wrap(selectedDrawerItem));
        bundle.putParcelable(ARG_SWIPE_LISTENER, Parcels.wrap(listener));
        fragment.setArguments(bundle);
        return fragment;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapterPlaylistItems;
    }

    /**
     * Returns the live list the adapter shows, not a copy, so changes to it affect the grid.
     */
    public ArrayList<Content> getAdapterArray() {
        return categoryContent;
    }

    private void getCategoryContentFromAPI() {
        // Turns the loading indicator on; the content callbacks turn it off again.
        mActivityCallbacks.setIsLoading(true);
        ContentRequests.getPlaylistContent(this, selectedCategory.getId(), LocaleUtils.getUserLanguage());
    }

    @Override
    public void onContentFailed(int requestCode) {
        mActivityCallbacks.setIsLoading(false);
        if (getView() != null) {
            Snackbar.make(getView(), getString(R.string.unable_retrieve_content), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onContentSuccessful(int requestCode, ArrayList<Content> contentArrayList) {
        mActivityCallbacks.setIsLoading(false);
        // Stores the result on the playlist so a rebuilt view reuses it, then copies it into the
        // adapter's list and redraws the grid.
        selectedCategory.setContent(contentArrayList);
        categoryContent.clear();
        categoryContent.addAll(selectedCategory.getContent());
        adapterPlaylistItems.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_vod_grid, container, false);
        ButterKnife.bind(this, view);
        mActivityCallbacks = (ActivityCallbacks) getActivity();

        Bundle args = getArguments();
        selectedCategory = Parcels.unwrap(args.getParcelable(ARG_SELECTED_PLAYLIST));
        onSwipeRefreshPushedListener = Parcels.unwrap(args.getParcelable(ARG_SWIPE_LISTENER));

        // The list field survives when the view is destroyed and rebuilt; clearing it stops rows
        // from being added twice.
        if (categoryContent == null) {
            categoryContent = new ArrayList<>();
        } else {
            categoryContent.clear();
        }

        // Content that is null or empty triggers a fetch, and the grid stays empty until
        // onContentSuccessful runs. Otherwise the stored content is copied in directly.
        if (selectedCategory.getContent() == null || selectedCategory.getContent().size() == 0) {
            getCategoryContentFromAPI();
        } else {
            categoryContent.addAll(selectedCategory.getContent());
        }

        // Item spacing and the number of columns come from resources, so they can differ by device
        // configuration.
        int itemPadding = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        GridItemPaddingDecorator paddingDecorator = new GridItemPaddingDecorator(itemPadding);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                getResources().getInteger(R.integer.grid_num_columns),
                GridLayoutManager.VERTICAL, false);

        // set adapter
        adapterPlaylistItems = new AdapterPlaylistItems(getActivity(),
                R.layout.list_item_playlist_item,
                this.categoryContent, TAG, this, "template-2", true,
                mActivityCallbacks.isMyPlaylistFragmentLoaded(),
                (selectedCategory != null) ? selectedCategory.getTitle() : "");

        // The adapter built just above shares categoryContent and uses this fragment as its click
        // listener. It also gets the title of the playlist, or an empty string if there is none.
        vodRV.setLayoutManager(layoutManager);
        vodRV.addItemDecoration(paddingDecorator);
        vodRV.setAdapter(adapterPlaylistItems);
        // A tap that lands on no item returns the adapter from removing to browsing mode and
        // redraws every row.
        vodRV.setOnNoChildClickListener(() -> {
            adapterPlaylistItems.setState(STATE_BROWSING);
            adapterPlaylistItems.notifyDataSetChanged();
        });

        swipeRefreshLayout.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {
        mActivityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
    }

    @Override
    public void onItemClicked(Playlist playlist, Content content) {
        // Movies open movie details and channels open live streaming. Series open
        // FragmentSeriesDetails on tablets and FragmentSeriesDetailsNew on phones. Any other type
        // leaves fragment null, so the tap does nothing.
        FragmentDetails fragment = null;

        if (content instanceof Movie) {
            Movie movie = (Movie) content;
            fragment = FragmentMovieDetails.newInstance(movie);

        } else if (content instanceof Series) {
            Series series = (Series) content;
            if (Z5App.isTablet) {
                fragment = FragmentSeriesDetails.newInstance(series);
            } else {
                fragment = FragmentSeriesDetailsNew.newInstance(series);
            }

        } else if (content instanceof Channel) {
            Channel channel = (Channel) content;
            fragment = FragmentLiveStreaming.newInstance(channel);
        }

        if (fragment != null)
            ViewTransactionUtil.loadFragment(getActivity(), fragment, true);
    }

    @Override
    public void onItemLongPressed(Content content) {
        // Switches the adapter's state for the whole grid, not for the pressed item, and redraws
        // every row.
        adapterPlaylistItems.toggleState();
        adapterPlaylistItems.notifyDataSetChanged();
    }

    @Override
    public void onItemRemoved(Content content) {

        // The item is dropped locally from both lists before the server answers, so the playlist
        // stored for later views no longer holds it either.
        categoryContent.remove(content);
        selectedCategory.getContent().remove(content);

        adapterPlaylistItems.notifyDataSetChanged();

        GA4PlayerAnalytics.logAddToPlayList(false, "Remove_From_MyPlaylist", content.getTitle(),
                content.getContentType());
        GtmTagAnalytics.logAddToPlayList(false, "Remove_From_MyPlaylist", content.getTitle(),
                content.getContentType());

        UserContentRequests.ContentCallbacks contentCallbacks = new UserContentRequests.ContentCallbacks() {
            @Override
            public void onContentInfoFailed(int requestCode, com.brinerix.z5.api.oxagile.models.Error error) {
                // A failed removal asks the listener to refresh, if one was given.
                if (onSwipeRefreshPushedListener != null)
                    onSwipeRefreshPushedListener.refresh();
            }

            @Override
            public void onContentInfoSuccessful(int requestCode, ArrayList<ContentInfo> contentInfos) {
                Z5App.log("playlist", "remove content success");
                // A refresh is requested only once the grid is empty. Removing the last of one
                // item leaves size 0 and triggers it; removing one of three does not.
                if (categoryContent.size() == 0 && onSwipeRefreshPushedListener != null)
                    onSwipeRefreshPushedListener.refresh();
            }

            @Override
            public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {
                mActivityCallbacks.setIsLoading(false);
                Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
            }
        };

        // Sends the removal using the content's id and type. The result comes back through the
        // anonymous callbacks above.
        UserContentRequests.removeFromPlaylist(contentCallbacks, content.getId(), content.getContentType());
    }

    @Override
    public void onRefresh() {
        // The reload is left to the listener, and the spinner is stopped at once instead of
        // waiting for any result.
        if (onSwipeRefreshPushedListener != null) {
            onSwipeRefreshPushedListener.refresh();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    public void sortContent(int selectedSorting) {
        // Does nothing before onCreateView has created the list.
        if (categoryContent == null)
            return;
        // Sorts the shared list in place and notifies the adapter; what each selectedSorting value
        // means is decided by ObjectUtils.
        ObjectUtils.sortContentArrayByTimeWithAdapterNotify(categoryContent, adapterPlaylistItems, selectedSorting);
    }

    /**
     * Implemented by whoever creates this grid, so that a swipe or an emptied playlist can ask it
     * to reload.
     */
    public interface OnSwipeRefreshPushedListener {
        void refresh();
    }
}
