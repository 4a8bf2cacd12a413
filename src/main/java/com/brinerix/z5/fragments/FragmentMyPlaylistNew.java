/*
 * Shows the user's saved playlist and continue-watching items in two three-column grids, with
 * paging, edit mode and removal for the playlist. onViewCreated sends both requests at once. Each
 * answers in two stages, first entry info and then full Content objects from ContentRequests,
 * ending in onContentSuccessful or onCwContentSuccessful. The whole playlist is kept in
 * contentArrayList; loadPaginationMyList copies the visible slice into myList, and
 * populateAdsOnContent hands myList to an AdapterPlaylistItems. The context and activity callbacks
 * stored in onAttach are used by onCreate and later steps, so those rely on onAttach having run
 * first.
 */
package com.brinerix.z5.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.brinerix.z5.GtmTagAnalytics;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterPlaylistCwitems;
import com.brinerix.z5.adapters.AdapterPlaylistItems;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.callbacks.GridWithAdsItemCallback;
import com.brinerix.z5.databinding.LayoutMyplaylistBinding;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ObjectUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Registers itself as callback for both request chains, and through setOnContentRemovedCallback
 * for item removal reported by the adapter.
 */
public class FragmentMyPlaylistNew extends Fragment implements UserContentRequests.ContentCallbacks,
        ContentRequests.ContentDetailsCallbacks,
        GridWithAdsItemCallback,
                    UserContentRequests.ContinueWatchingCallbacks, ContentRequests.CWContentDetailsCallbacks {

    /**
     * Page size for both requests; each is made once, from offset 0.
     */
    private static final int PLAYLIST_LIMIT = 1000;
    public static String TAG = FragmentMyPlaylistNew.class.getName();
    protected ActivityCallbacks activityCallbacks;

    /**
     * Holders that the results pass through via setContent and getContent before being copied into
     * the working lists.
     */
    private Playlist playlist = new Playlist();
    private Playlist cWplaylist = new Playlist();

    private ArrayList<Playlist> playlistArrayList = new ArrayList<>();
    private ArrayList<Playlist> cwPlaylistArrayList = new ArrayList<>();
    /**
     * Full playlist content; myList holds only its first myListSize items and is the list given to
     * the adapter.
     */
    private ArrayList<Content> contentArrayList = new ArrayList<>();
    private ArrayList<Content> cwArrayList = new ArrayList<>();
    private ArrayList<Content> myList = new ArrayList<>();

    private int lastSelectedSpinnerPos;
    private AdapterPlaylistItems adapterPlaylistWithAds;
    /**
     * Number of playlist items shown: 9 at first, three full rows of the three-column grid,
     * growing by 9 with each expand tap.
     */
    private int myListSize = 9;

    LayoutMyplaylistBinding binding;
    /**
     * Flipped together with each adapter.onItemEditClicked call, and used here only to pick the
     * edit icon tint.
     */
    private boolean isEditClicked = false;
    private Context context;

    //======================================================================================================
    /**
     * Create new instance of FragmentMyPlaylistNew
     */
    public static FragmentMyPlaylistNew newInstance() {
        return new FragmentMyPlaylistNew();
    }

    //======================================================================================================
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onCreate and the click handlers use these fields, so they must be set here before any
        // later lifecycle step.
        this.context = context;
        activityCallbacks = (ActivityCallbacks) context;
    }

    @Override
    public void onContentFailed(int type) {
        activityCallbacks.setIsLoading(false);
        if (getView() != null) {
            // A failure hides the empty state and shows the grid, so any earlier content stays
            // visible alongside the error message.
            binding.llEmptyPlaylist.setVisibility(View.GONE);
            binding.playlistsRv.setVisibility(View.VISIBLE);
            Snackbar.make(getView(), getString(R.string.unable_retrieve_content), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onContentInfoFailed(int callType, com.brinerix.z5.api.oxagile.models.Error errors) {
        activityCallbacks.setIsLoading(false);
        if (getView() != null && UserManager.isUserLoggedIn()) {
            Snackbar.make(getView(), getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onContentInfoSuccessful(int type, ArrayList<ContentInfo> contentInfoArrayList) {
        // Non-empty entries go on to the media-object request, and the loading indicator stays on;
        // with null or no entries it is cleared here and the edit row is shown.
        if (contentInfoArrayList != null && contentInfoArrayList.size() > 0) {
            ContentRequests.getMediaObjects(this, contentInfoArrayList, LocaleUtils.getUserLanguage());
        } else {
            activityCallbacks.setIsLoading(false);
            binding.llEdit.setVisibility(View.VISIBLE);
        }

        // Example: an empty list shows the empty state yet leaves the grid visible; only null
        // hides the grid.
        binding.llEmptyPlaylist.setVisibility(contentInfoArrayList != null && !contentInfoArrayList.isEmpty() ?
                View.GONE : View.VISIBLE);
        binding.playlistsRv.setVisibility(contentInfoArrayList == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onContentSuccessful(int callType, ArrayList<Content> contentArrayList) {
        if (getActivity() == null)
            return;

        binding.llEmptyPlaylist.setVisibility(contentArrayList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.playlistsRv.setVisibility(contentArrayList.isEmpty() ? View.GONE : View.VISIBLE);
        // The expand row is shown here for any results, but loadPaginationMyList then hides it
        // again unless more than myListSize items exist.
        binding.llExpand.setVisibility(contentArrayList.isEmpty() ? View.GONE : View.VISIBLE);
        playlist.setContent(contentArrayList);
        // The field needs this. because the parameter has the same name; it is cleared and
        // refilled, never replaced.
        this.contentArrayList.clear();
        this.contentArrayList.addAll(playlist.getContent());
        //populate the paginated list of items
        loadPaginationMyList(true);
    }

    //======================================================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After 100 ms, leaves through the back stack if the user is logged out and this fragment
        // is still the one in the container.
        new Handler().postDelayed(() -> {
            if (getActivity() == null)
                return;

            if (!UserManager.isUserLoggedIn() && isAdded()) {
                Fragment fragment = getParentFragmentManager().findFragmentById(R.id.container);
                if (fragment instanceof FragmentMyPlaylistNew) {
                    getParentFragmentManager().popBackStack();
                }
            }
        }, 100);

        activityCallbacks.setActionBarTitle(getString(R.string.my_playlist));
        activityCallbacks.selectSideMenuPosition("Favourites");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.layout_myplaylist, container, false);
        return binding.getRoot();
    }

    //======================================================================================================

    @Override
    public void onCwContentFailed(int type) {

    }

    @Override
    public void onCwContentInfoFailed(int callType, com.brinerix.z5.api.oxagile.models.Error errors) {

    }

    @Override
    public void onCwErrors(int tag, Retrofit retrofit, Response<JsonObject> response) {
        onErrors(tag, retrofit, response);
    }

    @Override
    public void onCwContentInfoSuccessful(int type, ArrayList<ContentInfo> contentInfoArrayList) {
        if (contentInfoArrayList != null && contentInfoArrayList.size() > 0) {
            ContentRequests.getContinueWatchingMediaObjects(this, contentInfoArrayList, LocaleUtils.getUserLanguage());
        } else {
            activityCallbacks.setIsLoading(false);
        }
    }

    @Override
    public void onCwContentSuccessful(int callType, ArrayList<Content> contentArrayList) {
        // Results that arrive while the fragment isn't visible are dropped entirely, including the
        // loading reset in addContinueWatching.
        if(isVisible()) {
            cWplaylist.setContent(contentArrayList);

        cwArrayList.clear();

        cwArrayList.addAll(cWplaylist.getContent());

        addContinueWatching();
    }
    }

    @Override
    public void onErrors(int tag, Retrofit retrofit, Response<JsonObject> response) {
        activityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(tag, retrofit, response, getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a HomeActivity host is told to hide the toolbar.
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).showOrHideToolBar(false, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both grids have three columns, so steps of 9 in myListSize fill whole rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.playlistsRv.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3);
        binding.playlistsContinue.setLayoutManager(gridLayoutManager2);
            //refresh content list
            activityCallbacks.setIsLoading(true);
            // Both requests run at once, and each chain that completes clears the one shared
            // loading flag, so the indicator can go off while the other chain is still pending.
            UserContentRequests.getPlaylistContents(this, 0, PLAYLIST_LIMIT);
            UserContentRequests.getContinueWatchingContents(this, 0, PLAYLIST_LIMIT);

            // Example: 20 items show 9, then 18 with expand still shown, then all 20 once 27
            // exceeds the size, and expand hides. Passing false keeps the existing adapter.
            binding.llExpand.setOnClickListener(view1 -> {
                myListSize = myListSize + 9;
                loadPaginationMyList(false);
            });

        binding.btnExplore.setOnClickListener(view12 -> {
            if (context instanceof HomeActivity) {
                ((HomeActivity) context).navigateToHome();
            }
        });
        // Ignored until the adapter exists; otherwise toggles edit mode and tints the icon with
        // the primary color when on and a fixed color when off.
        binding.llEdit.setOnClickListener(view13 -> {
            if(adapterPlaylistWithAds != null){
                isEditClicked = !isEditClicked;
                adapterPlaylistWithAds.onItemEditClicked();
                if(isEditClicked) {
                binding.imgEdit.
                        setColorFilter(context.getResources().getColor(R.color.colorPrimary),
                                PorterDuff.Mode.SRC_IN);
                }else{
                    binding.imgEdit.
                            setColorFilter(Color.parseColor("#757575"),
                                    PorterDuff.Mode.SRC_IN);
                }
            }
        });
    }

    /**
     * Refills myList in place with the first myListSize items of contentArrayList and shows the
     * expand row only when more remain. The adapter is updated only while visible; otherwise the
     * new slice waits in myList for the next visible call.
     */
    private void loadPaginationMyList(boolean recreate) {
        if(myList == null)
            myList = new ArrayList<>();
        myList.clear();
        if(contentArrayList != null) {
            if (contentArrayList.size() > myListSize) {
                binding.llExpand.setVisibility(View.VISIBLE);
                for (int i = 0; i < myListSize; i++) {
                    myList.add(contentArrayList.get(i));
                }
            } else {
                binding.llExpand.setVisibility(View.GONE);
                myList.addAll(contentArrayList);
            }
        }
        if(isVisible())
                populateAdsOnContent(recreate);

    }

    @Override
    public void refreshView() {
        adapterPlaylistWithAds.notifyDataSetChanged();
    }

    /**
     * Records the spinner position, sorts the given list through
     * ObjectUtils.sortContentArrayByTime and, if visible, rebuilds the adapter from myList.
     */
    public void sortContent(int selectedElement, ArrayList<Content> content) {
        lastSelectedSpinnerPos = selectedElement;

        ObjectUtils.sortContentArrayByTime(content, selectedElement);

        if(isVisible())
            populateAdsOnContent(true);
    }

    /**
     * Builds a new continue-watching adapter on every call. This local only shares the field's
     * name, so edit mode and refreshView don't reach this grid.
     */
    private void addContinueWatching() {
        String containerTitle = getString(R.string.continue_watching);
        binding.llContinue.setVisibility(View.VISIBLE);
        AdapterPlaylistCwitems adapterPlaylistWithAds = new AdapterPlaylistCwitems(getActivity(), cwArrayList,
                TAG, "template-2", containerTitle, false);
        binding.playlistsContinue.setAdapter(adapterPlaylistWithAds);
        adapterPlaylistWithAds.notifyDataSetChanged();

        activityCallbacks.setIsLoading(false);
    }

    /**
     * Wraps myList in a TYPE_CONTENT playlist, defines click, long-press and removal handling,
     * then builds the adapter or reuses it.
     */
    private void populateAdsOnContent(boolean recreate) {
        if(playlistArrayList == null)
            playlistArrayList = new ArrayList<>();
        playlistArrayList.clear();
        playlistArrayList.add(new Playlist(myList, "TYPE_CONTENT"));

        String containerTitle = getString(R.string.my_playlist);
        AdapterPlaylistItems.OnCarouselItemClicked content = new AdapterPlaylistItems.OnCarouselItemClicked() {
            @Override
            public void onItemClicked(Playlist localPlaylist, Content item) {
                Fragment fragment = null;
                item.setSourceScreen(containerTitle);
                // Items from a playlist titled with the continue-watching string go straight to
                // the player as a one-item playlist instead of opening a details screen.
                if (localPlaylist != null && localPlaylist.getTitle().equals(getHostContext(FragmentMyPlaylistNew.this).getString(R.string.continue_watching))) {
                    ArrayList<Content> playlistContent = new ArrayList<>();
                    playlistContent.add(item);

                    Playlist p = new Playlist(getHostContext(FragmentMyPlaylistNew.this).getString(R.string.continue_watching), playlistContent);
                    item.setPlaylistName(localPlaylist.getTitle());

                    ViewTransactionUtil.initPlayer(getHostContext(FragmentMyPlaylistNew.this), p, true);
                    return;
                }

                // Other items open a details screen by type, and series pick a tablet or phone
                // layout. Any type other than Movie, Series or Channel leaves fragment null, and
                // nothing opens.
                if (item instanceof Movie) {
                    fragment = FragmentMovieDetails.newInstance((Movie) item);
                } else if (item instanceof Series) {
                    if(Z5App.isTablet)
                        fragment = FragmentSeriesDetails.newInstance((Series) item);
                    else
                        fragment = FragmentSeriesDetailsNew.newInstance((Series) item);
                } else if (item instanceof Channel) {
                    fragment = FragmentLiveStreaming.newInstance((Channel) item);
                }

                if (fragment != null) {
                    ViewTransactionUtil.loadFragment((HomeActivity) getHostContext(FragmentMyPlaylistNew.this), fragment, true);
                }
            }
            @Override
            public void onItemLongPressed(Content item) {

            }

            @Override
            public void onItemRemoved(Content content) {
                GA4PlayerAnalytics.logAddToPlayList(false, "Remove_From_MyPlaylist", content.getTitle(),content.getContentType());
                GtmTagAnalytics.logAddToPlayList(false, "Remove_From_MyPlaylist", content.getTitle(),content.getContentType());

                // The local removal and repagination happen first; the server request follows, and
                // its success only writes a log line.
                OnContentRemoved(content);

                UserContentRequests.removeFromPlaylist(new UserContentRequests.ContentCallbacks() {

                    @Override
                    public void onContentInfoSuccessful(int type, ArrayList<ContentInfo> contentInfoArrayList) {
                        Z5App.log("playlist", "remove content success");
                    }

                    @Override
                    public void onContentInfoFailed(int callType, com.brinerix.z5.api.oxagile.models.Error errors) {

                    }

                    @Override
                    public void onErrors(int tag, Retrofit retrofit, Response<JsonObject> response) {
                        Z5App.dealWithErrors(tag, retrofit, response, (HomeActivity) getHostContext(FragmentMyPlaylistNew.this));
                    }

                }, content.getId(), content.getContentType());
            }
        };
        // With recreate false the adapter is reused, unless none has been built yet.
        if(recreate || adapterPlaylistWithAds == null) {
            adapterPlaylistWithAds = new AdapterPlaylistItems(context, R.layout.list_item_playlist_item, myList, TAG, content, "template-2",
                containerTitle.equalsIgnoreCase(context.getString(R.string.continue_watching)), true, containerTitle, false);
            adapterPlaylistWithAds.setOnContentRemovedCallback(FragmentMyPlaylistNew.this);
            binding.playlistsRv.setAdapter(adapterPlaylistWithAds);
        }
        adapterPlaylistWithAds.notifyDataSetChanged();
        activityCallbacks.setIsLoading(false);
    }

    /**
     * Static accessor for the context saved in onAttach, used by the anonymous callbacks.
     */
    static Context getHostContext(FragmentMyPlaylistNew fragment) {
        return fragment.context;
    }

    @Override
    public void OnContentRemoved(Content content) {
        // Removal uses Content.equals on the full list; myList is then rebuilt from that list and
        // the existing adapter reused.
        contentArrayList.remove(content);
        loadPaginationMyList(false);
        adapterPlaylistWithAds.notifyDataSetChanged();
    }

}
