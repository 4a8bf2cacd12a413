/*
 * Shows one series on a details screen: its seasons, an episode list with ad placeholders mixed
 * in, a trailers tab, ratings and playlist state, related content and two ad slots, and it starts
 * playback of episodes or trailers. The series arrives wrapped in the fragment arguments and is
 * unwrapped in onCreateView, which also builds the episode and trailer adapters. onResume calls
 * loadSeriesDetails, which either requests the full series (hiding the view) or fills the screen.
 * When the full series arrives, onContentSuccessful merges it and picks a season, and
 * loadSeasonDetails rebuilds the shared episodes list and requests that season's trailers.
 * selectedSeries, episodes, isEpisodes, trailersContent and selectedSeasonNumber are the state
 * these steps share.
 */
package com.brinerix.z5.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.brinerix.z5.AdManager;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterEpisodesNew;
import com.brinerix.z5.adapters.AdapterTrailers;
import com.brinerix.z5.adapters.SeasonDropDownUtil.SeasonBottomSheetFragment;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.video.requests.VideoRequests;
import com.brinerix.z5.callbacks.DownloadMoviePopupCallbacks;
import com.brinerix.z5.callbacks.RationalePopupCallbacks;
import com.brinerix.z5.decorators.ItemPaddingDecorator;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Season;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.objects.Video;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.DeeplinkUtils;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ObjectUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The fragment passes itself as the callback to the content, trailer, video and user-content
 * requests it starts, so their results come back through the on...Successful, on...Failed and
 * onErrors methods below.
 */
public class FragmentSeriesDetailsNew extends FragmentDetails implements
        FragmentDetails.DetailsFragmentCallbacks, ContentRequests.ContentDetailsCallbacks,
        DownloadMoviePopupCallbacks, VideoRequests.VideoCallbacks,
        RationalePopupCallbacks, AdapterEpisodesNew.OnEpisodeCarouselItemClicked,
        AdapterTrailers.OnTrailerItemClickedListener, ContentRequests.ContentTrailersCallBack,
        UserContentRequests.ContentCallbacks {

    /**
     * Used as the log tag when a video request fails.
     */
    public static String TAG = "com.brinerix.z5.fragments.FragmentSeriesDetailsNew";
    /**
     * Bundle key under which newInstance stores the Parcels-wrapped series and onCreateView reads
     * it back.
     */
    private static final String ARG_SERIES = "series";

    /**
     * The series on screen. Its selected season decides which episodes are listed.
     * loadSeriesDetails replaces it when a related series is opened.
     */
    private Series selectedSeries;
    @BindView(R.id.episodes_gv)
    RecyclerView episodesRV;
    @BindView(R.id.rv_trailers)
    RecyclerView trailersRV;
    @BindView(R.id.btn_play)
    Button btn_Play;
    @BindView(R.id.related_movie_channel_container)
    RelativeLayout relatedMoviesContainer;
    @BindView(R.id.tvSeasons)
    TextView tvSeasons;
    @BindView(R.id.radioButtonTab1)
    RadioButton episodeTab;
    @BindView(R.id.radioButtonTab2)
    RadioButton rbTrailers;
    @BindView(R.id.rgTab)
    RadioGroup rgTab;

    /**
     * Shared with episodeAdapter, which is built with this list in loadEpisodes. loadSeasonDetails
     * clears and refills this same object rather than assigning a new list, then notifies the
     * adapter. Besides real episodes it holds placeholder Episode entries of type
     * "EPISODE_TYPE_AD".
     */
    private ArrayList<Content> episodes = new ArrayList<>();
    AdapterEpisodesNew episodeAdapter;
    AdapterTrailers trailersAdapter;
    private RelativeLayout ad1Container, ad2Container;
    private PopupWindow downloadPopup;
    private PopupWindow permissionPopup;

    @BindView(R.id.loading_related_movies_channels)
    ImageView relatedMoviesLoading;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * -1 means no season was requested. The second newInstance sets it, onContentSuccessful
     * compares it with season numbers and then resets it, and the season sheet stores its chosen
     * zero-based index here.
     */
    private int selectedSeasonNumber = -1;
    /**
     * Page size for the single playlist fetch at offset 0 that runs when a logged-in user's
     * content info is missing.
     */
    private static final int PLAYLIST_LIMIT = 1000;

    /**
     * True when the selected season has at least one episode. Set in loadSeasonDetails;
     * showHideTrailers and the play button read it to decide whether trailers take over.
     */
    private boolean isEpisodes = false;

    /**
     * Stores the series in the arguments so it is restored when the system recreates the fragment.
     * No season is requested, so the first season is shown.
     */
    public static FragmentSeriesDetailsNew newInstance(Series series) {
        FragmentSeriesDetailsNew fragment = new FragmentSeriesDetailsNew();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERIES, Parcels.wrap(series));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The season number is kept in a field, not in the arguments, so only this instance holds it;
     * a fragment rebuilt from its arguments starts with -1.
     */
    public static FragmentSeriesDetailsNew newInstance(Series series, int selectedSeasonNumber) {
        FragmentSeriesDetailsNew fragment = new FragmentSeriesDetailsNew();
        fragment.selectedSeasonNumber = selectedSeasonNumber;
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERIES, Parcels.wrap(series));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Plays the selected season's episodes, starting from the given one.
     *
     * @param episode the episode to start with
     */
    public void onEpisodeButtonClicked(Content episode) {

        // Without a loaded season there is nothing to play.
        if (selectedSeries == null || selectedSeries.getSelectedSeason() == null) {
            return;
        }

        // A geo block on the series, the season or the clicked episode stops playback entirely,
        // with a toast.
        if (selectedSeries.isGeoBlocked() || selectedSeries.getSelectedSeason().isGeoBlocked() || episode.isGeoBlocked()) {
            Z5App.toastShort(getString(R.string.geo_blocked_content_message));
            return;
        }

        ArrayList<Content> newList = new ArrayList<>();

        // Builds the playable list from the season's own episodes, so ad placeholders never reach
        // the player. Each kept episode is tagged in place with the series source screen, or with
        // the series title when that is empty, and with the playlist name.
        for (Content content : selectedSeries.getSelectedSeason().getEpisodes()) {
            if (!content.isGeoBlocked()) {
                newList.add(content);
                content.setSourceScreen(TextUtils.isEmpty(selectedSeries.getSourceScreen()) ? selectedSeries.getTitle() : selectedSeries.getSourceScreen());
                content.setPlaylistName(selectedSeries.getPlaylistName());
            }
        }

        // The start index is looked up in the list being played, which leaves out geo-blocked
        // episodes.
        playSeasonContent(newList, selectedSeries.getSelectedSeason(), newList.indexOf(episode), selectedSeries.getTitle(), selectedSeries.getGenres());
    }



    /**
     * Shows exactly one of the two lists. The tab listener passes VISIBLE for the list of the
     * checked tab and GONE for the other.
     */
    private void changeRV(int firstRV,int secondRV){
        episodesRV.setVisibility(firstRV);
        trailersRV.setVisibility(secondRV);

    }

    /*
    trailers of the selected season, played when there are no episodes
     */
    ArrayList trailersContent = new ArrayList<Content>();

    /**
     * Makes the given season current, rebuilds the episodes list, shows or hides the episode tab,
     * stops the loading indicator and requests the season's trailers. Every season change goes
     * through here: first load, sheet selection and a fresh episode fetch.
     */
    private void loadSeasonDetails(Season season) {
        selectedSeries.setSelectedSeason(season);
        episodes.clear();
        // Used as a modulus divisor below, so the resource must be non-zero or the loop throws
        // ArithmeticException.
        int spaceAfterNumberOfRows = getResources().getInteger(R.integer.number_of_rows_between_series_details);


        ArrayList<Episode> newList = new ArrayList<>();

        // An ad placeholder goes before every episode whose index is a positive multiple of the
        // spacing. With spacing 3 and 7 episodes the list is E0 E1 E2 AD E3 E4 E5 AD E6, so index
        // 0 is always a real episode.
        for (int i = 0; i < selectedSeries.getSelectedSeason().getEpisodes().size(); i++) {
            if (i > 0 && i % (spaceAfterNumberOfRows) == 0)
                newList.add(new Episode("EPISODE_TYPE_AD"));

            newList.add(selectedSeries.getSelectedSeason().getEpisodes().get(i));
        }


        // isEpisodes is set here, before the trailer request below, so showHideTrailers already
        // knows whether the season has episodes when trailers arrive.
        if (selectedSeries.getSelectedSeason().getEpisodes().size() > 0) {
            episodeTab.setVisibility(View.VISIBLE);
            isEpisodes = true;
        } else {
            episodeTab.setVisibility(View.GONE);
            isEpisodes = false;
        }

        episodes.addAll(newList);

        // The adapter is null until onCreateView has run loadEpisodes.
        if (episodeAdapter != null) {
            episodeAdapter.notifyDataSetChanged();
        }
        activityCallbacks.setIsLoading(false);

        BlueKai.logEventsSeries(mContext, selectedSeries);

        // The season id is sent when a season is selected, otherwise the series id. Results go to
        // onTrailerContentSuccessful, and the no-argument onContentFailed hides the trailers tab.
        ContentRequests.getContentTrailersData(selectedSeries.getContentType(), selectedSeries.getSelectedSeason() != null ? selectedSeries.getSelectedSeason().getId() : selectedSeries.getId(), selectedSeries.getTitle(), this);


    }


    @Override
    public Uri getDeepLink() {
        // The link is built from the "series" type, the series id and its title.
        Uri deeplinkUri = DeeplinkUtils.getDeeplink(mContext, "series", selectedSeries.getId(), selectedSeries.getTitle());

        return deeplinkUri;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.share, R.id.editorial_rating, R.id.playlist, R.id.download,R.id.btn_play,R.id.tvSeasons, 2131362766, 2131362797, 2131362798})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.share:
                shareContent(selectedSeries);
                break;

            case R.id.editorial_rating:

                // Starting value for the rating dialog: the user's own rating unless it is -1,
                // otherwise the average cut to an int (3.7 gives 3). With no content info it stays
                // 0.
                int currentRate = 0;
                if (selectedSeries.getContentInfo() != null) {
                    if (selectedSeries.getContentInfo().getUserRating() != -1) {
                        currentRate = selectedSeries.getContentInfo().getUserRating();
                    } else {
                        currentRate = (int) selectedSeries.getContentInfo().getAverageRating();
                    }

                }
                rateContent(selectedSeries, this, currentRate);
                break;

            case R.id.download:
                if (selectedSeries.isGeoBlocked()) {
                    Z5App.toastShort(getString(R.string.geo_blocked_content_message));
                    break;
                }
                break;
            // For series and program types the first listed episode plays. If the season has no
            // episodes, the first trailer plays, and with neither a toast is shown. For other
            // types the episode whose id matches the content info's content id is played; no match
            // does nothing.
            case R.id.btn_play:

                // Content types are compared ignoring case against "Series", "Program" and
                // "Programs".
                if (selectedSeries.getContentType()!=null && selectedSeries.getContentType().equalsIgnoreCase("Series")
                        ||selectedSeries.getContentType().equalsIgnoreCase("Program")||
                        selectedSeries.getContentType().equalsIgnoreCase("Programs")) {
                    if (episodes != null && episodes.size() > 0) {
                        // An episode without genres borrows the series genres before it is played
                        // and logged.
                        if (episodes.get(0).getGenres() == null || episodes.get(0).getGenres().isEmpty()) {
                            episodes.get(0).setGenres(selectedSeries.getGenres());
                        }
                        // The series content type is copied onto the episode only when it equals
                        // "program" ignoring case, so "Programs" is not copied.
                        if (selectedSeries.getContentType().equalsIgnoreCase("program")){
                            episodes.get(0).setContentType(selectedSeries.getContentType());
                        }
                        onEpisodeButtonClicked(episodes.get(0));
                        CleverTapAnalytics.getInstance().logContentPlayedEvent(episodes.get(0));
                    } else if(!isEpisodes && !trailersContent.isEmpty()) {
                        onTrailerItemClicked((Content) trailersContent.get(0));
                    } else {
                        Z5App.toastShort(getString(R.string.no_content_available));
                    }
                } else {
                    if (selectedSeries.getContentInfo() != null) {
                        for (int i = 0; i < episodes.size(); i++) {
                            if (selectedSeries.getContentInfo().getContentId().equals(episodes.get(i).getId())) {
                                if (episodes != null && episodes.size() > 0) {
                                    if (episodes.get(i).getGenres() == null || episodes.get(i).getGenres().isEmpty()) {
                                        episodes.get(i).setGenres(selectedSeries.getGenres());
                                    }
                                    onEpisodeButtonClicked(episodes.get(i));
                                    CleverTapAnalytics.getInstance().logContentPlayedEvent(episodes.get(i));
                                } else {
                                    Z5App.toastShort(getString(R.string.no_content_available));
                                }
                                break;
                            }
                        }
                    }
                }

                break;

            // Only logged-in users can change the playlist; others get the sign-in popup.
            case R.id.playlist:
                if (UserManager.isUserLoggedIn()){
                    togglePlaylistItem(this, selectedSeries);
                }else{
                    PopupUtil.showSignInPopup(getActivity(),this);
                }
                break;
            // The sheet lists one entry per season and preselects the last chosen index, or 0 when
            // none. The callback index is zero-based, so the label shows index + 1: picking index
            // 2 shows the season string followed by 3. Checking the episode tab fires the rgTab
            // listener, which shows the episodes list.
            case R.id.tvSeasons:
                if(selectedSeries != null && selectedSeries.getSeasons().size() > 0)
                {
                    SeasonBottomSheetFragment.newInstance(selectedSeries.getSeasons().size(),selectedSeasonNumber != -1 ? selectedSeasonNumber : 0)
                            .show(mContext, seasonNumber -> {
                                onSeasonSelected(seasonNumber);
                                selectedSeasonNumber = seasonNumber;
                                tvSeasons.setText(String.format(Locale.getDefault(), "%s %d", mContext.getResources().getString(R.string.season), seasonNumber + 1));
                                episodeTab.setChecked(true);
                            });
                }
                break;
        }
    }


    private void loadEpisodes() {

        // The adapter gets the shared episodes list, so later refills only need
        // notifyDataSetChanged.
        episodeAdapter = new AdapterEpisodesNew(mContext, selectedSeries, episodes, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        episodesRV.setAdapter(episodeAdapter);
        episodesRV.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the list scrolls as part of the outer NestedScrollView
        // instead of on its own.
        episodesRV.setNestedScrollingEnabled(false);
        episodeAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment add options menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_series_details_new, container, false);

        // Called before any view field is read below.
        super.bindViews(rootView);

        if (getArguments() != null) {
            // Restores the series that newInstance wrapped into the arguments.
            selectedSeries = Parcels.unwrap(getArguments().getParcelable(ARG_SERIES));
        }


        // Each related container holds its own title and list, found by the same ids inside the
        // container.
        TextView relatedMoviesTitle = relatedMoviesContainer.findViewById(R.id.title);
        TextView relatedContentTitle = relatedContentContainer.findViewById(R.id.title);
        RecyclerView moviesPlaylistGV = relatedMoviesContainer.findViewById(R.id.playlist_gv);
        RecyclerView contentPlaylistGV = relatedContentContainer.findViewById(R.id.playlist_gv);
        ad1Container = rootView.findViewById(R.id.ad_1);
        ad2Container = rootView.findViewById(R.id.ad_2);

        // Related movies RV
        int itemSpacing = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        int padding = getResources().getDimensionPixelSize(R.dimen.start_end_margin);
        ItemPaddingDecorator itemPaddingDecorator;

        itemPaddingDecorator = new ItemPaddingDecorator(0, 0, itemSpacing, 0, padding, getResources().getBoolean(R.bool.isRTL));

        LinearLayoutManager relatedMoviesLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager playlistLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        moviesPlaylistGV.setLayoutManager(relatedMoviesLayoutManager);
        contentPlaylistGV.setLayoutManager(playlistLayoutManager);

        // The related movies list and its title stay hidden; onRelatedTypeSuccessful only stops
        // their loading indicator.
        moviesPlaylistGV.setVisibility(View.GONE);


        // Related content is shown through the adapter inherited from the base class, backed by
        // playlistItems.
        contentPlaylistGV.setAdapter(adapter);

        relatedMoviesTitle.setText(getString(R.string.related_movies));
        relatedMoviesTitle.setVisibility(View.GONE);

        relatedContentTitle.setText(getString(R.string.related_content));
        relatedMoviesTitle.setTextColor(getResources().getColor(R.color.white));
        relatedContentTitle.setTextColor(getResources().getColor(R.color.white));


        cast.setOnChildClickedListener(this);
        genres.setOnChildClickedListener(this);
        // Both adapters are created here, before onResume runs loadSeriesDetails, because
        // loadSeasonDetails and onTrailerContentSuccessful use them.
        loadTrailers();
        loadEpisodes();

        // Tab 1 shows the episodes list; any other checked id shows the trailers list.
        rgTab.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.radioButtonTab1){
                changeRV(View.VISIBLE,View.GONE);

            }else
                changeRV(View.GONE,View.VISIBLE);

        });
        return rootView;
    }

    /**
     * The popups are dismissed with the view so they don't stay on screen after the fragment's
     * view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (downloadPopup != null) {
            downloadPopup.dismiss();
        }
        if (permissionPopup != null) {
            permissionPopup.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Request code 1 is the storage permission request. It counts as denied when there are no
        // results, when the first result is not granted, or when the activity still reports no
        // write permission.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || !activityCallbacks.hasWritePermissions()) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // When a rationale may still be shown, a snackbar explains the need. When it
                    // may not, as after a permanent denial, the rationale popup is opened, which
                    // can lead to openPermissionSettings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Snackbar.make(getView(), getString(R.string.need_to_provide_storage), Snackbar.LENGTH_SHORT).show();
                    } else {
                        permissionPopup = PopupUtil.showRationalePopup(getActivity(), this);
                    }
                }
            }
        }
    }

    /**
     * Request code 23 delivers the full series as the first element and 25 delivers a season's
     * episodes. Other codes are ignored.
     */
    @Override
    public void onContentSuccessful(int requestCode, ArrayList<Content> content) {
        switch (requestCode) {
            case 23:

                // A series with no seasons cannot be shown: after the toast the fragment goes
                // back, unless pendingLoad was set by a related item click. The view hidden by
                // loadSeriesDetails is made visible again.
                if (getActivity() != null && ((Series) content.get(0)).getSeasons().isEmpty()) {
                    Z5App.toastShort(getString(R.string.no_content_available));
                    if (!pendingLoad) {
                        activityCallbacks.pressBack();
                    }

                    if (getView() != null) {
                        getView().setVisibility(View.VISIBLE);
                    }

                    activityCallbacks.setIsLoading(false);

                } else {

                    // The fetched fields are merged into the existing selectedSeries object, so
                    // the reference held elsewhere in this fragment stays the same.
                    ObjectUtils.updateSeries(selectedSeries, (Series) content.get(0));
                    Season requestedSeason = null;

                    //Basically this is to check whether we need to use select a specific season
                    if (selectedSeasonNumber > -1) {
                        // The position of the last season whose number equals the requested one is
                        // used; with no match it stays 0, the first season. With seasons numbered
                        // 1, 2, 3 and a request for 2, position 1 is used.
                        int positionOfSeasonInList = 0;
                        for (int i = 0; i < selectedSeries.getSeasons().size(); i++) {
                            if (selectedSeries.getSeasons().get(i).getSeasonNumber() == selectedSeasonNumber) {
                                positionOfSeasonInList = i;
                            }
                        }

                        requestedSeason = selectedSeries.getSeasons().get(positionOfSeasonInList);
                        selectedSeries.setSelectedSeason(requestedSeason);
                        selectedSeasonNumber = -1; //reset this as we don't want to reuse this again

                    }

                    if (getActivity() != null) {
                        // The episode list is scrolled back to its top for the newly loaded data.
                        episodesRV.smoothScrollToPosition(0);
                        // load first season
                        if (selectedSeries.getSeasons() != null && selectedSeries.getSeasons().size() > 0) {
                            // This loads the season requested above, or the first season in the
                            // list when none was requested.
                            loadSeasonDetails(requestedSeason != null ? requestedSeason : selectedSeries.getSeasons().get(0));
                        }
                        // load series details
                        loadSeriesDetails(selectedSeries);

                        // If the merged series is still not a full object, the call above has
                        // requested the details again and turned the loading indicator on, and
                        // this line turns it off.
                        activityCallbacks.setIsLoading(false);
                    }
                }
                break;

            case 25:
                // Every returned item is cast to Episode, so any other Content type throws
                // ClassCastException.
                ArrayList<Episode> episodeList = new ArrayList<>();

                for (Content episode : content) {
                    episodeList.add((Episode) episode);
                }
                // The fetched episodes replace the selected season's list before the screen list
                // is rebuilt from it.
                selectedSeries.getSelectedSeason().setEpisodes(episodeList);
                loadSeasonDetails(selectedSeries.getSelectedSeason());
                break;
        }
    }

    @Override
    public void onTrailerContentSuccessful(ArrayList<Content> content) {

        // No trailers hides the trailers tab. Otherwise the list is kept for the play button and
        // handed to the adapter.
        if (content==null || content.isEmpty()){
            showHideTrailers(false);

        }else{
            showHideTrailers(true);
            this.trailersContent = content;

            trailersAdapter.setTrailersContent(content);
        }

    }

    @Override
    public void onContentFailed(int requestCode) {
        if (getActivity() == null) {
            return;
        }

        activityCallbacks.setIsLoading(false);

        // Failures only stop the loading indicator, then act by request code.
        switch (requestCode) {
            case 23:
                // Only a partial series goes back on failure. If going back throws
                // IllegalStateException, a toast is shown instead.
                if (getChildFragmentManager() != null && !selectedSeries.isFullObject() && getActivity() != null) {
                    try {

                        activityCallbacks.pressBack();
                    } catch (IllegalStateException e) {
                        Toast.makeText(getActivity(), getString(R.string.unable_retrieve_content), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            // The episode request failed, so the season stays as it was.
            case 25:
                Z5App.toastShort(getString(R.string.no_content_available));
                break;
        }
    }

    @Override
    public void onContentFailed(int requestType, int errorCode) {
        if (getActivity() == null) {
            return;
        }

        // 401 and 403 are treated as a sign-in problem and open the sign-in popup; any other code
        // shows a generic video error.
        if (errorCode != 401 && errorCode != 403) {
            Z5App.toastShort(getString(R.string.error_loading_video));
        } else {
            PopupUtil.showSignInPopup(getActivity(), this);
        }
        Z5App.log(TAG, "No video for Series " + selectedSeries.getId());
    }

    @Override
    public void onContentFailed() {
        // A failed trailer request hides the trailers tab, and the trailer list too when the
        // season has no episodes.
        showHideTrailers(false);
    }

    @Override
    public void onContentInfoSuccessful(ContentInfo contentInfo) {
        // The content info is stored on the series before the view check, so it is kept even
        // without an activity.
        selectedSeries.setContentInfo(contentInfo);
        if (getActivity() != null) {
            editorial_rating.setVisibility(View.VISIBLE);

            // Logged-in users see their own positive rating first, then the average, then the
            // "n/a" text.
            if (UserManager.isUserLoggedIn()) {
                if (selectedSeries.getContentInfo() != null) {

                    // With a positive user rating the method stops after setting the text, so the
                    // progress bar and playlist icon below are left as they were.
                    if (selectedSeries.getContentInfo().getUserRating() > 0) {
                        starValue.setText(String.valueOf(selectedSeries.getContentInfo().getUserRating()));
                        return;
                    } else {
                        if (selectedSeries.getContentInfo().getAverageRating() > 0) {
                            starValue.setText(String.valueOf(selectedSeries.getContentInfo().getAverageRating()));
                        } else {
                            starValue.setText(getString(R.string.na));
                        }
                    }

                    seenSoFarProgressBar.setProgress(contentInfo.getBookMarkPercentage());

                    playlistIcon.setImageDrawable(getResources().getDrawable(selectedSeries.getContentInfo().isOnPlaylist() ? R.drawable.ic_playlist_remove : R.drawable.ic_playlist_add));

                } else {
                    // With no info for this series the user's playlist is fetched instead. Its
                    // entries arrive in the list overload of onContentInfoSuccessful.
                    UserContentRequests.getPlaylistContents(this, 0, PLAYLIST_LIMIT);
                }
            } else {
                if (selectedSeries.getContentInfo() != null && selectedSeries.getContentInfo().getAverageRating() > 0) {
                    starValue.setText(String.valueOf(selectedSeries.getContentInfo().getAverageRating()));
                } else {
                    starValue.setText(getString(R.string.na));
                }
            }

        }
    }

    @Override
    public void onContentInfoSuccessful(int requestCode, ArrayList<ContentInfo> content) {
        // Only the first entry whose content id equals the series id is used. With no match
        // nothing changes.
        for (ContentInfo contentInfo : content) {
            if (!Objects.equals(contentInfo.getContentId(), selectedSeries.getId())) {
                continue;
            }
            // Info that is already stored is kept; the fetched entry only fills a gap.
            if (selectedSeries.getContentInfo() == null) {
                selectedSeries.setContentInfo(contentInfo);
            }
            if (getActivity() != null) {
                if (UserManager.isUserLoggedIn()) {

                    // The playlist date is cleared when the series is on the playlist and set to
                    // now when it is not, and the icon follows the same flag.
                    selectedSeries.getContentInfo().setPlayListDate(selectedSeries.getContentInfo().isOnPlaylist() ? null : new Date());
                    playlistIcon.setImageDrawable(getResources().getDrawable(selectedSeries.getContentInfo().isOnPlaylist() ? R.drawable.ic_playlist_remove : R.drawable.ic_playlist_add));

                } else if (selectedSeries.getContentInfo().getAverageRating() > 0.0f) {
                    starValue.setText(String.valueOf(selectedSeries.getContentInfo().getAverageRating()));
                } else {
                    starValue.setText(getString(R.string.na));
                }
            }
            break;
        }
    }

    @Override
    public void onContentInfoFailed(int requestCode, com.brinerix.z5.api.oxagile.models.Error error) {

    }


    /**
     * Central screen fill, called from onResume, after the full series arrives, and when a related
     * series is opened. A partial series is requested and the view hidden until
     * onContentSuccessful runs. A full one fills every section. Ads and the toolbar title are set
     * in both cases.
     */
    private void loadSeriesDetails(Series series) {
        setCurrentContent(series);
        selectedSeries = series;

        // Live TV content gets no playlist control.
        if (series.getContentType().equalsIgnoreCase("LiveTV")) {
            llPlayList.setVisibility(View.GONE);
        } else {
            llPlayList.setVisibility(View.VISIBLE);
        }

        // A missing bookmark or a percentage below 0 shows as 0 progress.
        seenSoFarProgressBar.setProgress(series.getContentInfo() != null && series.getContentInfo().getBookMarkPercentage() > -1 ? series.getContentInfo().getBookMarkPercentage() : 0);

        if (!series.isFullObject()) {
            // The whole view is hidden while the full series is requested; onContentSuccessful
            // shows it again on the no-seasons path, and the full-object branch below shows it
            // once the data is in.
            getView().setVisibility(View.GONE);

            ContentRequests.getSeriesDetails(this, series.getId(), LocaleUtils.getUserLanguage());

            activityCallbacks.setIsLoading(true);

        } else {


            if (getView() != null) {
                getView().setVisibility(View.VISIBLE);
            }

            // Related content cached on the series is reused. Otherwise the base class requests
            // it, with results coming back through this fragment.
            if (series.getRelatedContent() != null && !series.getRelatedContent().isEmpty()) {
                playlistItems.clear();
                playlistItems.addAll(series.getRelatedContent());
                adapter.notifyDataSetChanged();
            } else {
                super.loadRelatedContent(series, this);
            }
            // Replaced by the series title further down.
            activityCallbacks.setActionBarTitle(series.getSelectedSeason().getTitle());

            if (selectedSeries.getSelectedSeason().getEpisodes().size() != 0)
                episodeTab.setVisibility(View.VISIBLE);
            else
                episodeTab.setVisibility(View.GONE);


            // select the current season
            if (ObjectUtils.containsSeason(series.getDubbedSeasons(), series.getSelectedSeason())) {
                int seasonIndex = ObjectUtils.indexOfSeason(series.getDubbedSeasons(), series.getSelectedSeason());
                onSeasonSelected(seasonIndex);
            } else if (ObjectUtils.containsSeason(series.getNotDubbedSeasons(), series.getSelectedSeason())) {
                int seasonIndex = ObjectUtils.indexOfSeason(series.getNotDubbedSeasons(), series.getSelectedSeason());
                onSeasonSelected(seasonIndex);
            }

            // The stream URL is requested only for logged-in users and only when the series video
            // has no URL yet. onVideoSuccessful fills it in.
            if (series.getVideo() != null && series.getVideo().getUrl() == null && UserManager.isUserLoggedIn()) {
                VideoRequests.getVideo(this, series.getVideo().getId());
            }

            super.refreshContentInfo(this, selectedSeries);

            // Builds the "WxH" size for the resized thumbnail: a square featured size on tablets,
            // the landscape width and height on phones. Values 640 and 360 would give "640x360".
            String size = (Z5App.isTablet) ?
                    (getResources().getInteger(R.integer.featured_carousel_image_size) + "x" + getResources().getInteger(R.integer.featured_carousel_image_size)) :
                    (getResources().getInteger(R.integer.landscape_image_width) + "x" + getResources().getInteger(R.integer.landscape_image_height));


            // The square placeholder shows while loading, and DiskCacheStrategy.ALL caches both
            // the source and the resized image on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.square_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            GlideApp.with(getActivity())
                    .setDefaultRequestOptions(requestOptions)
                    .load(Z5App.getResizedImage(series.getImages().get("thumbnail"), size))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(backDropImage);

            ageRating.setText(series.getAgeRating());

            // The description is parsed as HTML, so its markup is rendered rather than shown as
            // text.
            description.setText(Html.fromHtml(series.getDescription()));

            if (series.getTitle() != null) {
                activityCallbacks.setActionBarTitle(series.getTitle());
            } else {
                activityCallbacks.setActionBarTitle("");
            }
            //cast & crew
            if (series.getMain_actor() == null && series.getMain_actress() == null) {
                cast.setVisibility(View.GONE);
            } else {
                cast.setVisibility(View.VISIBLE);
                cast.setFormattedTextCast(
                        getString(R.string.starring),
                        series.getMain_actor(),
                        series.getMain_actress(),
                        series.getCastNames(),
                        ", ", ":",
                        true,
                        getResources().getColor(R.color.details_text_color),
                        getResources().getColor(R.color.details_text_color));

            }

            //genre
            if (series.getGenres() != null && series.getGenres().size() > 0) {
                genres.setVisibility(View.VISIBLE);
                genres.setFormattedText(
                        getString(R.string.genres),
                        series.getGenresNames(),
                        ", ", ":",
                        true,
                        getResources().getColor(R.color.details_text_color),
                        getResources().getColor(R.color.details_text_color));
            } else {
                genres.setVisibility(View.GONE);
            }

            // In the full-object branch the download control is always hidden.
            download.setVisibility(View.GONE);
        }
        BlueKai.logEventsSeries(mContext, selectedSeries);

        // Both ad slots get the same targeting; loadAd sends ad1Container to the secondary loader.
        loadAd(ad1Container);
        loadAd(ad2Container);

        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, selectedSeries != null ? selectedSeries.getTitle() : "");
        }
    }

    /**
     * The trailers list starts empty and is filled by onTrailerContentSuccessful through
     * setTrailersContent.
     */
    private void loadTrailers() {
        trailersAdapter = new AdapterTrailers(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        trailersRV.setLayoutManager(linearLayoutManager);
        trailersRV.setNestedScrollingEnabled(false);
        trailersRV.setAdapter(trailersAdapter);
        trailersAdapter.notifyDataSetChanged();
    }

    /**
     * The trailers tab shows or hides with the result. Only when the season has no episodes does
     * the trailers tab become checked, the trailers list follow the result and the play button
     * read as watch trailers.
     */
    private void showHideTrailers(boolean show) {
        rbTrailers.setVisibility(show?View.VISIBLE:View.GONE);

        if (!isEpisodes){
            // Checking this tab fires the rgTab listener, which shows the trailers list and hides
            // the episodes list.
            rbTrailers.setChecked(true);
            trailersRV.setVisibility(show?View.VISIBLE:View.GONE);
            btn_Play.setText(mContext.getResources().getString(R.string.watch_trailers));

        }
    }

    /**
     * The position is an index into the dubbed seasons when the current season is dubbed,
     * otherwise into the not-dubbed seasons. Negative or out-of-range positions do nothing. With 2
     * dubbed seasons, position 1 loads the second one and position 2 is ignored.
     */
    private void onSeasonSelected(int position) {

        if (position < 0) {
            return;
        }

        if (selectedSeries.getSeasons() != null && !selectedSeries.getSeasons().isEmpty()) {
            if (ObjectUtils.containsSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason())) {
                if (selectedSeries.getDubbedSeasons().size() > position)
                    selectedSeries.setSelectedSeason(selectedSeries.getDubbedSeasons().get(position));

                if (selectedSeries.getDubbedSeasons().size() > position) {
                    loadSeasonDetails(selectedSeries.getDubbedSeasons().get(position));
                }

            } else {
                if (selectedSeries.getNotDubbedSeasons().size() > position) {
                    selectedSeries.setSelectedSeason(selectedSeries.getNotDubbedSeasons().get(position));
                }
                if (selectedSeries.getNotDubbedSeasons().size() > position) {

                    loadSeasonDetails(selectedSeries.getNotDubbedSeasons().get(position));
                }
            }
        }

    }


    /**
     * Stops the loading indicator and hands the failed response to Z5App.dealWithErrors.
     */
    @Override
    public void onErrors(int requestType, Retrofit retrofit, Response<JsonObject> response) {
        if (getActivity() == null) {
            return;
        }
        activityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestType, retrofit, response, getActivity());
    }

    /**
     * Episode rows in the adapter use the same path as the play button.
     */
    @Override
    public void onEpisodeItemClicked(Content episode) {
        onEpisodeButtonClicked(episode);
    }

    @Override
    public void toDownload(int quality) {
    }


    @Override
    public void onItemClicked(Playlist playlist, Content item) {
        // Marks that another item is opening, so an empty-seasons result in onContentSuccessful
        // won't also press back.
        pendingLoad = true;

        if (item instanceof Episode) {
            // Geo-blocked episodes are refused here too, with the same toast as in
            // onEpisodeButtonClicked.
            if (selectedSeries.isGeoBlocked() || selectedSeries.getSelectedSeason().isGeoBlocked() || item.isGeoBlocked()) {
                Z5App.toastShort(getString(R.string.geo_blocked_content_message));
                return;
            }
            ArrayList<Content> newList = new ArrayList<Content>();

            // Unlike onEpisodeButtonClicked, this list is played with playContent and the episodes
            // are not tagged with source screen or playlist name. The start index is the item's
            // position after geo-blocked episodes are dropped.
            for (Content content : selectedSeries.getSelectedSeason().getEpisodes()) {
                if (!content.isGeoBlocked()) {
                    newList.add(content);
                }
            }

            playContent(newList, newList.indexOf(item), selectedSeries.getTitle(), selectedSeries.getGenres());

        } else if (item instanceof Series) {
            // A related series is loaded into this same fragment, and the page scrolls back to the
            // top. A season picked in the sheet for the previous series is not one to request.
            selectedSeasonNumber = -1;
            loadSeriesDetails((Series) item);
            if (nsv != null) {
                nsv.fullScroll(ScrollView.FOCUS_UP);
            }
        } else if (item instanceof Movie) {
            // A related movie opens in its own details fragment.
            ViewTransactionUtil.loadFragment(getActivity(), FragmentMovieDetails.newInstance((Movie) item), true);
        }
    }


    @Override
    public void onVideoSuccessful(int requestType, Video video) {
        // Only the URL, subtitles and live flag are copied into the series' own video object; the
        // rest of the returned video is not used.
        activityCallbacks.setIsLoading(false);
        selectedSeries.getVideo().setLive(false);
        selectedSeries.getVideo().setUrl(video.getUrl());
        selectedSeries.getVideo().setSubtitles(video.getSubtitles());
    }

    @Override
    public void openPermissionSettings() {
        // Opens the system settings page for this app's package so the user can grant storage
        // access there. The result is requested with code 1.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1);
    }

    /**
     * Related movies are not shown; only stops their loading indicator.
     *
     * @param response the related movies
     */
    @Override
    public void onRelatedTypeSuccessful(ArrayList<Content> response) {
        AnimationUtils.setIsLoading(relatedMoviesLoading, false);
    }

    @Override
    public void onRelatedTypeFailed() {
        // A failed related movies request hides the whole related movies container.
        relatedMoviesContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRelatedContentSuccessful(ArrayList<Content> response) {
        // An empty response counts as a failure and hides the container.
        if (!response.isEmpty()) {
            relatedContentContainer.setVisibility(View.VISIBLE);
            // Caching the result on the series lets loadSeriesDetails reuse it later without
            // another request.
            selectedSeries.setRelatedContent(response);
            playlistItems.clear();
            playlistItems.addAll(selectedSeries.getRelatedContent());
            adapter.notifyDataSetChanged();
            AnimationUtils.setIsLoading(relatedContentLoading, false);

        } else {
            onRelatedContentFailed();
        }
    }

    @Override
    public void onRelatedContentFailed() {
        relatedContentContainer.setVisibility(View.GONE);
    }

    /**
     * Builds the ad targeting map from the current series. With no series the map stays empty and
     * the ad still loads.
     */
    private void loadAd(RelativeLayout adContainer) {
        Map<String, Object> options = new HashMap<>();

        if (selectedSeries != null) {
            options.put("show", selectedSeries.getTitle());
            options.put("genre", selectedSeries.getGenresNames());
            options.put("ctype", selectedSeries.getContentType());
            options.put("pos", "Leaderboard, top");
            // "en" gives "English"; any other user language gives "Arabic".
            options.put("language", LocaleUtils.getUserLanguage().equalsIgnoreCase("en") ? "English" : "Arabic");

            List<String> keywords = new ArrayList<>();
            keywords.add(selectedSeries.getId());
            keywords.add(String.valueOf(selectedSeries.getGenres()));
            keywords.add(selectedSeries.getTitle());
            options.put("keywords", keywords);
            options.put("ptype", "Details screen");
            options.put("pcategory", "Home");
            // This second put under "genre" replaces the genre names put above with the genres
            // list.
            options.put("genre", selectedSeries.getGenres());
            options.put("sub-genre", selectedSeries.getGenres());
            options.put("cid", selectedSeries.getId());
            options.put("pl", "app");
        }

        // ad1Container gets the secondary ad and every other container the standard one.
        if (Objects.equals(adContainer, ad1Container)) {
            AdManager.loadSecondaryAd(adContainer, options);
        } else {
            AdManager.loadAd(adContainer, options);
        }


    }

    /**
     * Plays a trailer followed by its non-geo-blocked related items, starting at index 0, with no
     * title and empty genres. A geo-blocked trailer shows a toast and plays nothing.
     */
    @Override
    public void onTrailerItemClicked(Content content) {

        if (content.isGeoBlocked()) {
            Z5App.toastShort(getString(R.string.geo_blocked_content_message));
            return;
        }
        // The loading indicator is turned on before playback starts.
        activityCallbacks.setIsLoading(true);

        ArrayList<Content> newList = new ArrayList<>();
        newList.add(content);

        if (content.getRelatedContent() != null) {
            for (Content content1 : content.getRelatedContent()) {
                if (!content1.isGeoBlocked()) {
                    newList.add(content1);
                }
            }
        }

        playContent(newList, 0, null, new ArrayList<>());

    }

    /**
     * Sends the series title, genre names, content type and a fixed "ar" language. Empty genre
     * names are sent as the text "null".
     */
    private void logBlueKaiEvents() {
        Map<String, String> urlParams = new HashMap<>();
        if (selectedSeries!=null){
            urlParams.put("show_name", selectedSeries.getTitle());
            urlParams.put("genre", selectedSeries.getGenresNames().isEmpty()?"null":selectedSeries.getGenresNames().toString());
            urlParams.put("content-type", selectedSeries.getContentType());
            urlParams.put("language", "ar");
        }


        BlueKai.logEvents(mContext, urlParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a full series is redrawn and its content info refreshed, and a
        // partial one is requested again.
        loadSeriesDetails(selectedSeries);

        if(mContext instanceof HomeActivity){
            ((HomeActivity)mContext).setHomeSelection();
        }


    }

}
