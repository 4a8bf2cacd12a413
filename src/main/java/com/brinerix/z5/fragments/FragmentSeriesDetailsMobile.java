/*
 * Shows a series' details on mobile: its seasons, their episodes with ad placeholders, related
 * content, trailers and ratings, and it starts playback, sharing and episode downloads. The series
 * passed in the arguments is marked incomplete in onCreateView, so onResume calls
 * loadSeriesDetails, which hides the view and requests full details. onContentSuccessful then
 * merges the response into selectedSeries, picks a season, fills the episode rows and calls
 * loadSeriesDetails again to show the rest. The episodes and relatedEpisodes lists are passed to
 * the adapter once and are afterwards edited in place, each time followed by notifyDataSetChanged.
 * Several request callbacks return early or skip UI work when the fragment is no longer attached
 * to an activity.
 */
package com.brinerix.z5.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterEpisodesMobile;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.callbacks.DownloadEpisodesPopupCallbacks;
import com.brinerix.z5.callbacks.RationalePopupCallbacks;
import com.brinerix.z5.decorators.ItemPaddingDecorator;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Season;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.services.EpisodeDownloadService;
import com.brinerix.z5.utils.DeeplinkUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ObjectUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fragment Series details mobile behavior ( ex.@DetailsSeriesMobileActivity).
 */

public class FragmentSeriesDetailsMobile extends FragmentDetails implements FragmentDetails.DetailsFragmentCallbacks,
        ContentRequests.ContentDetailsCallbacks, DownloadEpisodesPopupCallbacks,
        AdapterEpisodesMobile.OnSeriesDetailsItemClicked, RationalePopupCallbacks,
        ContentRequests.ContentTrailersCallBack {

    public static String TAG = "com.brinerix.z5.fragments.FragmentSeriesDetailsMobile";

    /**
     * Bundle key under which newInstance stores the Parcels-wrapped series and from which
     * onCreateView reads it back.
     */
    private static String ARG_SERIES = "series";

    /**
     * Bound from R.id.episodes_gv by FragmentSeriesDetailsMobile_ViewBinding, and it shows the
     * adapter's rows.
     */
    @BindView(R.id.episodes_gv)
    RecyclerView episodesRV;

    private Series selectedSeries;
    /**
     * Rows for the current season, rebuilt by loadSeasonDetails. They hold real episodes plus
     * placeholder Episode objects of type "EPISODE_TYPE_AD", so positions here differ from
     * positions in the season's own episode list.
     */
    private ArrayList<Content> episodes = new ArrayList<>();
    private AdapterEpisodesMobile adapter;
    private PopupWindow downloadPopup, permissionPopup;
    /**
     * Related content shown by the adapter. It is filled from the series' cached related content
     * or from onRelatedContentSuccessful, and it is replaced only when the new list is non-empty.
     */
    private ArrayList<Content> relatedEpisodes = new ArrayList<>();
    /**
     * Season number requested through newInstance, where -1 means none. It is applied once when
     * full details arrive and then reset to -1.
     */
    private int selectedSeasonNumber = -1;

    public FragmentSeriesDetailsMobile() {
        // Required empty public constructor
    }

    /**
     * Method to init @AdapterEpisodesMobile.
     */
    private void initAdapter() {
        // The adapter receives the same list objects that this fragment later clears and refills,
        // so every change to them must be followed by notifyDataSetChanged.
        adapter = new AdapterEpisodesMobile(getActivity(), R.layout.list_item_episode, episodes,
                relatedEpisodes, selectedSeries, false, this);
        episodesRV.setAdapter(adapter);
    }

    /**
     * Method to load season details
     * @param season - this parameter represent current season
     */
    private void loadSeasonDetails(Season season) {
        // The selection is stored on the series first, because the download, playback and
        // permission handlers read their episodes from selectedSeries.getSelectedSeason().
        selectedSeries.setSelectedSeason(season);
        episodes.clear();

        ArrayList<Episode> episodeListWithAds = new ArrayList<>();

        // Number of episode rows between ads. It must be positive, because i % 0 would throw
        // ArithmeticException.
        int numberOfRowsBetweenAds = getResources().getInteger(R.integer.number_of_rows_between_series_details);

        for (int i = 0; i < selectedSeries.getSelectedSeason().getEpisodes().size(); i++) {

            // An ad placeholder goes before every episode whose index is a non-zero multiple of
            // the interval. Example with an interval of 3 and seven episodes E0 to E6: E0 E1 E2 AD
            // E3 E4 E5 AD E6, so no ad comes first or last.
            if (i > 0 && i % numberOfRowsBetweenAds == 0) {
                episodeListWithAds.add(new Episode("EPISODE_TYPE_AD"));
            }

            episodeListWithAds.add(selectedSeries.getSelectedSeason().getEpisodes().get(i));
        }

        // The rows are built in a temporary list, so episodes is cleared and refilled before the
        // single notify.
        episodes.addAll(episodeListWithAds);

        // Update adapter
        adapter.notifyDataSetChanged();

        // Update activity's loading flag
        activityCallbacks.setIsLoading(false);

        // Logs the series for analytics every time a season is loaded.
        BlueKai.logEventsSeries(mContext, selectedSeries);
    }

    /**
     * Method that fetch content details from BE and init fragment UI
     * @param series - this parameter represent a series object
     */
    private void loadSeriesDetails(Series series) {

        setCurrentContent(series);

        // For an incomplete series the view stays hidden and the loading state stays on until
        // onContentSuccessful or onContentFailed responds.
        if (!series.isFullObject()) {

            // hide the entire view so the user is not shown an incomplete UI
            if (getView() != null)
                getView().setVisibility(View.GONE);

            // make request to obtain the full details of the series
            ContentRequests.getSeriesDetails(this, series.getId(), LocaleUtils.getUserLanguage());

            // set the view as loading until we get the response
            activityCallbacks.setIsLoading(true);
        } else {

            if (getView() != null) {
                getView().setVisibility(View.VISIBLE);
            }

            // Load the related series
            if (series.getRelatedContent() == null || series.getRelatedContent().size() == 0) {
                adapter.setIsLoadingRelated(true);
                loadRelatedContent(series, this);
            } else {
                relatedEpisodes.clear();
                relatedEpisodes.addAll(series.getRelatedContent());
            }

            // Update adapter
            adapter.notifyDataSetChanged();

            // Refresh content information
            refreshContentInfo(this, series);

            // show the action bar title of the current selected series
            activityCallbacks.setActionBarTitle(series.getSelectedSeason().getTitle());

            // select the appropriate tab for the current season
            if (ObjectUtils.containsSeason(series.getDubbedSeasons(), series.getSelectedSeason())) {
                // The selected season is looked up first among the dubbed seasons, then among the
                // not-dubbed ones, and its index within that list goes to onSeasonSelected, which
                // reloads that season's episodes. If the season is in neither list, no season is
                // reloaded here.
                onSeasonSelected(ObjectUtils.indexOfSeason(series.getDubbedSeasons(), series.getSelectedSeason()));
            } else if (ObjectUtils.containsSeason(series.getNotDubbedSeasons(), series.getSelectedSeason())) {
                onSeasonSelected(ObjectUtils.indexOfSeason(series.getNotDubbedSeasons(), series.getSelectedSeason()));
            }
        }
    }


    /**
     * Fragment constructor that does not set current active season for dubbed/undubbed tab layout. The active season
     * will be the first season from the list of seasons
     * @param series - this parameter represent a series object
     * @return - this method return a @FragmentSeriesDetailsMobile object
     */
    public static FragmentSeriesDetailsMobile newInstance(Series series) {

        FragmentSeriesDetailsMobile fragment = new FragmentSeriesDetailsMobile();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERIES, Parcels.wrap(series));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragment constructor that sets the selected season
     * @param series - this parameter represent a series object
     * @param selectedSeasonNumber - this parameter represent selected season number
     * @return - this method return a @FragmentSeriesDetailsMobile object
     */
    public static FragmentSeriesDetailsMobile newInstance(Series series, int selectedSeasonNumber) {

        FragmentSeriesDetailsMobile fragment = new FragmentSeriesDetailsMobile();
        // Only the series goes into the arguments bundle; the season number is kept as a plain
        // field.
        fragment.selectedSeasonNumber = selectedSeasonNumber;
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERIES, Parcels.wrap(series));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, and that method removes the search action
        // from this screen's menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.removeItem(R.id.action_search);
        inflater.inflate(R.menu.no_icon, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_series_details, container, false);

        // Binding views
        super.bindViews(rootView);

        // Obtain active series
        if (getArguments() != null) {
            selectedSeries = Parcels.unwrap(getArguments().getParcelable(ARG_SERIES));

            if (selectedSeries != null) {
                // Forces a details request on the first onResume, even if the passed series
                // already carries full data.
                selectedSeries.setIsFullObject(false);
            }
        }

        int bottomSpacing = getResources().getDimensionPixelSize(R.dimen.details_container_padding);
        // Each item gets only bottom padding; the RTL flag comes from resources.
        ItemPaddingDecorator paddingDecorator = new ItemPaddingDecorator(0, 0, 0, bottomSpacing, 0, getResources().getBoolean(R.bool.isRTL));
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        episodesRV.setLayoutManager(verticalLayoutManager);
        episodesRV.addItemDecoration(paddingDecorator);
        episodesRV.setNestedScrollingEnabled(false);

        // The adapter needs episodesRV bound and selectedSeries read, so it is created after both.
        initAdapter();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both popups are dismissed here so they do not outlive the fragment's view.
        if (downloadPopup != null) downloadPopup.dismiss();

        if (permissionPopup != null) permissionPopup.dismiss();
    }

    @Override
    public void onDownloadClicked() {
        // Without a selected season nothing happens. With write permission, the popup lists the
        // season's episodes; otherwise permission is requested with code 1, which
        // onRequestPermissionsResult handles. Below API 23 no request is made.
        if (selectedSeries.getSelectedSeason() != null) {
            if (activityCallbacks.hasWritePermissions()) {
                downloadPopup = PopupUtil.showDownloadEpisodesPopup(getActivity(), this, selectedSeries.getSelectedSeason().getEpisodes());
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }
    }

    @Override
    public void onEditorialRatingClicked() {
        // Uses the user's own rating unless it is -1, in which case it falls back to the average
        // rating. Without content info the rating starts at 0.
        int rating = (selectedSeries.getContentInfo() != null ? selectedSeries.getContentInfo().getUserRating() != -1 ?
                selectedSeries.getContentInfo().getUserRating() : (int) (selectedSeries.getContentInfo().getAverageRating()) : 0);
        rateContent(selectedSeries, this, rating);
    }

    @Override
    public void onEpisodeClicked(final Content clickedEpisode) {
        // Geo blocking is checked at the series, season and episode level, and any block shows a
        // toast instead of playing.
        if (selectedSeries != null && selectedSeries.getSelectedSeason() != null) {
            if (!selectedSeries.isGeoBlocked() && !selectedSeries.getSelectedSeason().isGeoBlocked() && !clickedEpisode.isGeoBlocked()) {
                // only the episodes that are not geo blocked are played
                ArrayList<Content> episodesToPlay = new ArrayList<>();
                // The playlist is built from the season's own episode list, so ad placeholders
                // never reach the player. Each playable episode is tagged with a source screen
                // (the series title when none is set) and the playlist name. Example: for episodes
                // A, B (blocked) and C, clicking C starts at index 1.
                for (final Content episode : selectedSeries.getSelectedSeason().getEpisodes()) {
                    if (!episode.isGeoBlocked()) {
                        episodesToPlay.add(episode);
                        episode.setSourceScreen(TextUtils.isEmpty(selectedSeries.getSourceScreen()) ? selectedSeries.getTitle() : selectedSeries.getSourceScreen());
                        episode.setPlaylistName(selectedSeries.getPlaylistName());
                    }
                }

                // fall back to the series genres when the episode has none
                if (clickedEpisode.getGenres() == null || clickedEpisode.getGenres().isEmpty()) {
                    clickedEpisode.setGenres(selectedSeries.getGenres());
                }

                CleverTapAnalytics.getInstance().logContentPlayedEvent(clickedEpisode);
                // The start index comes from episodesToPlay, which leaves out geo-blocked episodes.
                playContent(episodesToPlay, episodesToPlay.indexOf(clickedEpisode), selectedSeries.getTitle(), selectedSeries.getGenres());
            } else {
                Z5App.toastShort(getString(R.string.geo_blocked_content_message));
            }
        }
    }

    @Override
    public void onEpisodeTabClicked(int seasonIndex) {
        // The index is taken from getSeasons(), the full list, unlike onSeasonSelected, which
        // indexes into the dubbed or not-dubbed list.
        loadSeasonDetails(selectedSeries.getSeasons().get(seasonIndex));
    }

    @Override
    public void onCTVClicked(View view, String s, int i) {
        // Forwards to the base class's child click handling.
        super.onChildClicked(view, s, i);
    }

    @Override
    public void onContentFailed() {
    }

    @Override
    public void onContentFailed(int forType) {
        // Callbacks may arrive after detach, so the activity is checked before resources or
        // callbacks are used.
        if (getActivity() == null) {
            return;
        }

        activityCallbacks.setIsLoading(false);
        switch (forType) {
            case 23:
                getChildFragmentManager();
                // For type 23 the screen is left only while the series is still incomplete, and if
                // pressBack throws IllegalStateException a toast is shown instead. Type 25 only
                // shows a toast; other types just clear the loading flag.
                if (!selectedSeries.isFullObject() && getActivity() != null) {
                    try {

                        activityCallbacks.pressBack();

                    } catch (IllegalStateException e) {

                        Toast.makeText(getActivity(), getString(R.string.unable_retrieve_content), Toast.LENGTH_SHORT).show();

                    }
                }

                break;
            case 25:
                Z5App.toastShort(getString(R.string.no_content_available));
                break;
        }
    }

    @Override
    public void onContentSuccessful(int forType, ArrayList<Content> content) {

        switch (forType) {
            case 23:
                // For type 23 the first item must be a Series. A series with no seasons shows a
                // toast and goes back, unless pendingLoad is set by onRelatedClicked, in which
                // case the screen stays and the view is made visible again.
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
                    // Merges the response into the existing selectedSeries object, which the
                    // adapter was given, instead of replacing it.
                    ObjectUtils.updateSeries(selectedSeries, (Series) content.get(0));
                    boolean seasonRequested = selectedSeasonNumber > -1;

                    // select the appropriate tab for the current season
                    if (selectedSeasonNumber > -1) {
                        // Finds the season whose number matches the requested one. With several
                        // matches the last one wins, and with none index 0 is used. Example:
                        // season numbers 1, 2 and 3 with a request for 2 give index 1.
                        int index = 0;
                        for (int i = 0; i < selectedSeries.getSeasons().size(); i++) {
                            if (selectedSeries.getSeasons().get(i).getSeasonNumber() == selectedSeasonNumber) {
                                index = i;
                            }
                        }
                        selectedSeries.setSelectedSeason(selectedSeries.getSeasons().get(index));
                        // Reset so that later detail responses fall back to the first season.
                        selectedSeasonNumber = -1;
                    }

                    // check if fragment is still attached to parent, to prevent not attached error
                    if (getActivity() != null) {
                        // Scrolls back to the top, since the list content is about to change.
                        episodesRV.smoothScrollToPosition(0);

                        // Load season details
                        if (selectedSeries.getSeasons() != null && selectedSeries.getSeasons().size() > 0)
                            loadSeasonDetails(seasonRequested ? selectedSeries.getSelectedSeason() : selectedSeries.getSeasons().get(0));

                        // Load series details info
                        loadSeriesDetails(selectedSeries);

                        activityCallbacks.setIsLoading(false);
                    }
                }
                break;
            case 25:
                // For type 25 each item is cast to Episode, and the list replaces the selected
                // season's episodes before they are shown again.
                ArrayList<Episode> episodeList = new ArrayList<>();
                for (Content episode : content) {
                    episodeList.add((Episode) episode);
                }
                selectedSeries.getSelectedSeason().setEpisodes(episodeList);
                loadSeasonDetails(selectedSeries.getSelectedSeason());
                break;
        }
    }

    @Override
    public void onContentInfoSuccessful(ContentInfo info) {
        // Info for a different content id is ignored, so a late response for another series does
        // not overwrite this one.
        if (selectedSeries.getId().equals(info.getContentId())) {
            selectedSeries.setContentInfo(info);

            if (getActivity() != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLanguageSpinnerSelected(int position) {
        // A negative position means nothing is selected and is ignored.
        if (position < 0)
            return;

        // Position 0 means dubbed when dubbed seasons exist. Any other position picks the first
        // not-dubbed season, but only while the not-dubbed list is not empty.
        if (position == 0 && !selectedSeries.getDubbedSeasons().isEmpty()) {
            selectedSeries.setSelectedSeason(selectedSeries.getDubbedSeasons().get(0));
            onSeasonSelected(ObjectUtils.indexOfSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason()));

        } else if (!selectedSeries.getNotDubbedSeasons().isEmpty()) {
            selectedSeries.setSelectedSeason(selectedSeries.getNotDubbedSeasons().get(0));
            onSeasonSelected(ObjectUtils.indexOfSeason(selectedSeries.getNotDubbedSeasons(), selectedSeries.getSelectedSeason()));
        }
    }

    @Override
    public void onMyPlaylistClicked() {
        togglePlaylistItem(FragmentSeriesDetailsMobile.this, selectedSeries);
    }

    @Override
    public void onRelatedClicked(Content relatedContent) {
        // remember that the details are being opened from related content
        pendingLoad = true;

        // Open provided type of content
        if (relatedContent instanceof Series) {
            // A related series is loaded through loadSeriesDetails inside this same fragment,
            // while a movie opens a new details fragment. Other content types are ignored.
            loadSeriesDetails((Series) relatedContent);
        } else if (relatedContent instanceof Movie) {
            // Open selected movie
            ViewTransactionUtil.loadFragment(getActivity(), FragmentMovieDetails.newInstance((Movie) relatedContent), true);
        }
    }

    @Override
    public void onRelatedContentFailed() {
        // Clears the related loading state whether or not data arrived; onRelatedContentSuccessful
        // reuses this method to refresh the rows.
        adapter.setIsLoadingRelated(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRelatedContentSuccessful(ArrayList<Content> content) {
        // An empty result keeps the existing related list.
        if (content.size() > 0) {
            relatedEpisodes.clear();
            relatedEpisodes.addAll(content);
        }

        onRelatedContentFailed();
    }

    @Override
    public void openPermissionSettings() {
        // Open the app settings so the user can grant the storage permission
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Callback from the rationale popup. It uses this app's package so the settings screen
        // opens on the app's own details page.
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1);
    }

    @Override
    public void toDownload(ArrayList<Episode> episodes) {
        // Download work goes to EpisodeDownloadService, with the chosen episodes under
        // "EPISODE_LIST_TAG" and the series title under "SERIES_TAG".
        Intent downloadEpisodes = new Intent(getActivity(), EpisodeDownloadService.class);
        downloadEpisodes.putExtra("EPISODE_LIST_TAG", Parcels.wrap(episodes));
        downloadEpisodes.putExtra("SERIES_TAG", selectedSeries.getTitle());
        getActivity().startService(downloadEpisodes);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Code 1 matches the request made in onDownloadClicked. Both the grant result and
                // activityCallbacks.hasWritePermissions() must agree before the popup opens.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        && activityCallbacks.hasWritePermissions()) {
                    if (!selectedSeries.getSelectedSeason().getEpisodes().isEmpty()) {
                        downloadPopup = PopupUtil.showDownloadEpisodesPopup(getActivity(), FragmentSeriesDetailsMobile.this, selectedSeries.getSelectedSeason().getEpisodes());
                    } else {
                        // If the season's episodes are still empty, the popup is shown once after
                        // a 2-second wait, using whatever episodes exist by then. onTick does
                        // nothing because the interval equals the total time.
                        new CountDownTimer(2000, 2000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                downloadPopup = PopupUtil.showDownloadEpisodesPopup(getActivity(), FragmentSeriesDetailsMobile.this, selectedSeries.getSelectedSeason().getEpisodes());
                            }

                        }.start();
                    }
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // When the system says a rationale should be shown, a snackbar explains
                        // the need; otherwise a rationale popup is shown, whose callback
                        // openPermissionSettings opens the app settings.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Snackbar.make(getView(), getString(R.string.need_to_provide_storage), Snackbar.LENGTH_SHORT).show();
                        } else {
                            permissionPopup = PopupUtil.showRationalePopup(getActivity(), FragmentSeriesDetailsMobile.this);
                        }
                    }
                }

                return;
            }
        }
    }

    @Override
    public void onTrailerTabClicked() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShareClicked() {
        shareContent(selectedSeries);
    }

    @Override
    public Uri getDeepLink() {
        // The deep link is built from the series id and title with the "series" type.
        return DeeplinkUtils.getDeeplink(mContext, "series", selectedSeries.getId(), selectedSeries.getTitle());
    }

    @Override
    public void onErrors(int type, Retrofit retrofit, Response<JsonObject> response) {
        // Errors for a detached fragment are dropped; otherwise loading is cleared and handling is
        // passed to Z5App.dealWithErrors.
        if (getActivity() == null) {
            return;
        }

        activityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(type, retrofit, response, getActivity());
    }

    @Override
    public void onRelatedTypeFailed() {
    }

    @Override
    public void onRelatedTypeSuccessful(ArrayList<Content> content) {
    }

    @Override
    public void onTrailerContentSuccessful(ArrayList<Content> trailerContent) {
        // Trailers are handed to the adapter without a notifyDataSetChanged here.
        adapter.setTrailers(trailerContent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar title is the series title, or empty before a series is known.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true,
                    (selectedSeries != null) ? selectedSeries.getTitle() : "");
        }

        if (selectedSeries != null) {
            // Runs on every resume, so a series still marked incomplete triggers a new details
            // request each time.
            loadSeriesDetails(selectedSeries);
        }
    }

    @Override
    public void onSeasonSelected(int seasonIndex) {
        // Which list the index applies to depends on the current selection: the dubbed list if the
        // selected season is among the dubbed seasons, otherwise the not-dubbed list. An index
        // beyond that list changes nothing. Example: with two dubbed seasons and a dubbed season
        // selected, index 1 loads the second dubbed season and index 2 is ignored.
        if (seasonIndex < 0)
            return;

        if (selectedSeries.getSeasons() != null) {
            if (!selectedSeries.getSeasons().isEmpty()) {
                if (ObjectUtils.containsSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason())) {
                    if (selectedSeries.getDubbedSeasons().size() > seasonIndex) {
                        selectedSeries.setSelectedSeason(selectedSeries.getDubbedSeasons().get(seasonIndex));
                    }
                    if (selectedSeries.getDubbedSeasons().size() > seasonIndex) {
                        loadSeasonDetails(selectedSeries.getDubbedSeasons().get(seasonIndex));
                    }
                } else {
                    if (selectedSeries.getNotDubbedSeasons().size() > seasonIndex) {
                        selectedSeries.setSelectedSeason(selectedSeries.getNotDubbedSeasons().get(seasonIndex));
                    }
                    if (selectedSeries.getNotDubbedSeasons().size() > seasonIndex) {
                        loadSeasonDetails(selectedSeries.getNotDubbedSeasons().get(seasonIndex));
                    }
                }
            }
        }
    }
}
