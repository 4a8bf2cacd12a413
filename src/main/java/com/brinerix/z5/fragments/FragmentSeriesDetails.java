package com.brinerix.z5.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterEpisodes;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Season;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.DeeplinkUtils;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ObjectUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.Collections;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Series details on tablets: the summary beside a language spinner (dubbed or not) and a season
 * spinner, the selected season's episodes, and related content. Phones use
 * FragmentSeriesDetailsNew.
 */
public class FragmentSeriesDetails extends FragmentDetails implements FragmentDetails.DetailsFragmentCallbacks,
        ContentRequests.ContentDetailsCallbacks, AdapterEpisodes.OnEpisodeCarouselItemClicked {

    public static String TAG = "com.brinerix.z5.fragments.FragmentSeriesDetails";
    private static final String ARG_SERIES = "series";

    @BindView(R.id.episodes_gv)
    RecyclerView episodesRV;
    @BindView(R.id.playlist_gv)
    RecyclerView relatedContentRV;
    @BindView(R.id.title)
    TextView relatedContentTitle;
    @BindView(R.id.language_spinner)
    MaterialSpinner languageSpinner;
    @BindView(R.id.season_spinner)
    MaterialSpinner seasonSpinner;
    @BindView(R.id.loading_season)
    ImageView loadingSeasonAnimation;

    private Series selectedSeries;
    private final ArrayList<Content> episodes = new ArrayList<>();
    private AdapterEpisodes episodesAdapter;
    /**
     * Season number requested through newInstance(series, number), or -1 when none. It is applied
     * once, after the first full series response, and then reset to -1.
     */
    private int selectedSeasonNumber = -1;
    /**
     * Season whose episodes are being fetched, or null. One season is fetched at a time.
     */
    private Season loadingSeason;

    public FragmentSeriesDetails() {
    }

    public static FragmentSeriesDetails newInstance(Series series) {
        FragmentSeriesDetails fragment = new FragmentSeriesDetails();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERIES, Parcels.wrap(series));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The season number is kept in a field, not in the arguments, so it is lost if the fragment is
     * recreated from its saved state.
     */
    public static FragmentSeriesDetails newInstance(Series series, int selectedSeasonNumber) {
        FragmentSeriesDetails fragment = newInstance(series);
        fragment.selectedSeasonNumber = selectedSeasonNumber;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        super.bindViews(rootView);

        if (getArguments() != null) {
            selectedSeries = Parcels.unwrap(getArguments().getParcelable(ARG_SERIES));
        }

        episodesAdapter = new AdapterEpisodes(getActivity(), R.layout.list_item_episode, episodes, this);
        episodesRV.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The episodes scroll with the whole details page rather than on their own.
        episodesRV.setNestedScrollingEnabled(false);
        episodesRV.setAdapter(episodesAdapter);

        relatedContentRV.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        relatedContentRV.setAdapter(adapter);
        relatedContentTitle.setText(getString(R.string.related_content));
        relatedContentTitle.setTextColor(getResources().getColor(R.color.white));

        languageSpinner.setOnItemSelectedListener((view, position, id, item) -> onLanguageSelected(position));
        seasonSpinner.setOnItemSelectedListener((view, position, id, item) -> onSeasonSelected(position));

        cast.setOnChildClickedListener(this);
        genres.setOnChildClickedListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedSeries != null) {
            loadSeriesDetails(selectedSeries);
        }
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).setHomeSelection();
        }
    }

    @OnClick({R.id.share, R.id.playlist, R.id.editorial_rating, R.id.download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                shareContent(selectedSeries);
                break;
            case R.id.playlist:
                if (UserManager.isUserLoggedIn()) {
                    togglePlaylistItem(this, selectedSeries);
                } else {
                    PopupUtil.showSignInPopup(getActivity(), this);
                }
                break;
            case R.id.editorial_rating:
                // The user's own rating is preferred, otherwise the average truncated to an int.
                int currentRate = 0;
                if (selectedSeries.getContentInfo() != null) {
                    currentRate = selectedSeries.getContentInfo().getUserRating() != -1
                            ? selectedSeries.getContentInfo().getUserRating()
                            : (int) selectedSeries.getContentInfo().getAverageRating();
                }
                rateContent(selectedSeries, this, currentRate);
                break;
            case R.id.download:
                if (selectedSeries.isGeoBlocked()) {
                    Z5App.toastShort(getString(R.string.geo_blocked_content_message));
                }
                break;
        }
    }

    /**
     * A partial series hides the view and requests the full details; the response comes back
     * through onContentSuccessful and calls this again with the full object.
     */
    private void loadSeriesDetails(Series series) {
        setCurrentContent(series);
        selectedSeries = series;

        if (!series.isFullObject()) {
            if (getView() != null) {
                getView().setVisibility(View.GONE);
            }
            ContentRequests.getSeriesDetails(this, series.getId(), LocaleUtils.getUserLanguage());
            activityCallbacks.setIsLoading(true);
            return;
        }

        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }

        if (series.getRelatedContent() != null && !series.getRelatedContent().isEmpty()) {
            playlistItems.clear();
            playlistItems.addAll(series.getRelatedContent());
            adapter.notifyDataSetChanged();
        } else {
            loadRelatedContent(series, this);
        }
        refreshContentInfo(this, series);

        seenSoFarProgressBar.setProgress(series.getContentInfo() != null && series.getContentInfo().getBookMarkPercentage() > -1 ? series.getContentInfo().getBookMarkPercentage() : 0);

        String size = getResources().getInteger(R.integer.featured_carousel_image_size) + "x" + getResources().getInteger(R.integer.featured_carousel_image_size);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.square_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideApp.with(getActivity())
                .setDefaultRequestOptions(requestOptions)
                .load(Z5App.getResizedImage(series.getImages().get("thumbnail"), size))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(backDropImage);

        ageRating.setText(series.getAgeRating());
        description.setText(Html.fromHtml(series.getDescription()));
        activityCallbacks.setActionBarTitle(series.getTitle() != null ? series.getTitle() : "");

        if (series.getMain_actor() == null && series.getMain_actress() == null) {
            cast.setVisibility(View.GONE);
        } else {
            cast.setVisibility(View.VISIBLE);
            cast.setFormattedTextCast(getString(R.string.starring), series.getMain_actor(), series.getMain_actress(),
                    series.getCastNames(), ", ", ":", true,
                    getResources().getColor(R.color.details_text_color), getResources().getColor(R.color.details_text_color));
        }
        if (series.getGenres() != null && !series.getGenres().isEmpty()) {
            genres.setVisibility(View.VISIBLE);
            genres.setFormattedText(getString(R.string.genres), series.getGenresNames(), ", ", ":", true,
                    getResources().getColor(R.color.details_text_color), getResources().getColor(R.color.details_text_color));
        } else {
            genres.setVisibility(View.GONE);
        }
        download.setVisibility(View.GONE);

        setUpSpinners();
        if (series.getSelectedSeason() != null) {
            loadSeasonDetails(series.getSelectedSeason());
        }

        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, series.getTitle() != null ? series.getTitle() : "");
        }
    }

    /**
     * The language spinner offers dubbed and not-dubbed versions when both exist; the season
     * spinner lists the seasons of the selected season's language.
     */
    private void setUpSpinners() {
        boolean hasDubbed = !selectedSeries.getDubbedSeasons().isEmpty();
        boolean hasNotDubbed = !selectedSeries.getNotDubbedSeasons().isEmpty();
        if (hasDubbed && hasNotDubbed) {
            languageSpinner.setItems(getResources().getStringArray(R.array.content_languages));
        } else if (hasDubbed) {
            languageSpinner.setItems(getString(R.string.arabic_dubbed));
        } else {
            languageSpinner.setItems(getString(R.string.arabic));
        }

        if (selectedSeries.getSeasons().isEmpty()) {
            seasonSpinner.setItems(Collections.singletonList(getString(R.string.no_seasons)));
        } else if (ObjectUtils.containsSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason())) {
            languageSpinner.setSelectedIndex(0);
            seasonSpinner.setItems(selectedSeries.getDubbedSeasonsNames(mContext));
            seasonSpinner.setSelectedIndex(ObjectUtils.indexOfSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason()));
        } else if (ObjectUtils.containsSeason(selectedSeries.getNotDubbedSeasons(), selectedSeries.getSelectedSeason())) {
            // Index 1 exists only when both languages were loaded.
            languageSpinner.setSelectedIndex(hasDubbed ? 1 : 0);
            seasonSpinner.setItems(selectedSeries.getNotDubbedSeasonsNames(mContext));
            seasonSpinner.setSelectedIndex(ObjectUtils.indexOfSeason(selectedSeries.getNotDubbedSeasons(), selectedSeries.getSelectedSeason()));
        }
        // Choosing between one or no seasons is pointless.
        seasonSpinner.setEnabled(selectedSeries.getSeasons().size() > 1);
    }

    /**
     * Switching language selects the first season of that language.
     */
    private void onLanguageSelected(int position) {
        if (position == 0 && !selectedSeries.getDubbedSeasons().isEmpty()) {
            selectedSeries.setSelectedSeason(selectedSeries.getDubbedSeasons().get(0));
        } else if (!selectedSeries.getNotDubbedSeasons().isEmpty()) {
            selectedSeries.setSelectedSeason(selectedSeries.getNotDubbedSeasons().get(0));
        }
        setUpSpinners();
        loadSeasonDetails(selectedSeries.getSelectedSeason());
    }

    /**
     * The position indexes the seasons of the selected season's language.
     */
    private void onSeasonSelected(int position) {
        ArrayList<Season> seasons = ObjectUtils.containsSeason(selectedSeries.getDubbedSeasons(), selectedSeries.getSelectedSeason())
                ? selectedSeries.getDubbedSeasons() : selectedSeries.getNotDubbedSeasons();
        if (position >= 0 && position < seasons.size()) {
            loadSeasonDetails(seasons.get(position));
        }
    }

    /**
     * A season whose episodes have not been fetched yet shows the season loader until they
     * arrive with request code 25.
     */
    private void loadSeasonDetails(Season season) {
        selectedSeries.setSelectedSeason(season);
        episodes.clear();
        if (season.getEpisodes().isEmpty()) {
            AnimationUtils.setIsLoading(loadingSeasonAnimation, true);
            if (loadingSeason == null) {
                loadingSeason = season;
                ContentRequests.getSeasonDetails(this, season.getId(), LocaleUtils.getUserLanguage());
            }
        } else {
            AnimationUtils.setIsLoading(loadingSeasonAnimation, false);
            episodes.addAll(season.getEpisodes());
        }
        episodesAdapter.notifyDataSetChanged();
        activityCallbacks.setIsLoading(false);
        BlueKai.logEventsSeries(mContext, selectedSeries);
    }

    /**
     * Plays the selected season from the clicked episode on, leaving out geo-blocked episodes.
     */
    @Override
    public void onItemClicked(Content clickedEpisode) {
        if (selectedSeries.isGeoBlocked() || selectedSeries.getSelectedSeason().isGeoBlocked() || clickedEpisode.isGeoBlocked()) {
            Z5App.toastShort(getString(R.string.geo_blocked_content_message));
            return;
        }
        ArrayList<Content> episodesToPlay = new ArrayList<>();
        for (Content episode : selectedSeries.getSelectedSeason().getEpisodes()) {
            if (!episode.isGeoBlocked()) {
                episodesToPlay.add(episode);
                episode.setSourceScreen(TextUtils.isEmpty(selectedSeries.getSourceScreen()) ? selectedSeries.getTitle() : selectedSeries.getSourceScreen());
                episode.setPlaylistName(selectedSeries.getPlaylistName());
            }
        }
        if (clickedEpisode.getGenres() == null || clickedEpisode.getGenres().isEmpty()) {
            clickedEpisode.setGenres(selectedSeries.getGenres());
        }
        CleverTapAnalytics.getInstance().logContentPlayedEvent(clickedEpisode);
        playSeasonContent(episodesToPlay, selectedSeries.getSelectedSeason(), episodesToPlay.indexOf(clickedEpisode), selectedSeries.getTitle(), selectedSeries.getGenres());
    }

    @Override
    public void onItemClicked(Playlist playlist, Content item) {
        // Set so that an empty-seasons response does not close the screen after a related click.
        pendingLoad = true;
        if (item instanceof Series) {
            loadSeriesDetails((Series) item);
            if (getView() != null) {
                getView().scrollTo(0, 0);
            }
        } else if (item instanceof Movie) {
            ViewTransactionUtil.loadFragment(getActivity(), FragmentMovieDetails.newInstance((Movie) item), true);
        } else {
            super.onItemClicked(playlist, item);
        }
    }

    @Override
    public void onContentSuccessful(int requestCode, ArrayList<Content> content) {
        switch (requestCode) {
            case 23:
                if (getActivity() == null) {
                    return;
                }
                if (((Series) content.get(0)).getSeasons().isEmpty()) {
                    Z5App.toastShort(getString(R.string.no_content_available));
                    if (!pendingLoad) {
                        activityCallbacks.pressBack();
                    }
                    if (getView() != null) {
                        getView().setVisibility(View.VISIBLE);
                    }
                    activityCallbacks.setIsLoading(false);
                } else {
                    ObjectUtils.updateSeries(selectedSeries, (Series) content.get(0));
                    if (selectedSeasonNumber > -1) {
                        // The last season whose number matches wins; with no match the first
                        // season is selected.
                        int index = 0;
                        for (int i = 0; i < selectedSeries.getSeasons().size(); i++) {
                            if (selectedSeries.getSeasons().get(i).getSeasonNumber() == selectedSeasonNumber) {
                                index = i;
                            }
                        }
                        selectedSeries.setSelectedSeason(selectedSeries.getSeasons().get(index));
                        selectedSeasonNumber = -1;
                    }
                    loadSeriesDetails(selectedSeries);
                    activityCallbacks.setIsLoading(false);
                }
                break;
            case 25:
                ArrayList<Episode> episodeList = new ArrayList<>();
                for (Content episode : content) {
                    episodeList.add((Episode) episode);
                }
                Season requestedSeason = loadingSeason != null ? loadingSeason : selectedSeries.getSelectedSeason();
                loadingSeason = null;
                requestedSeason.setEpisodes(episodeList);
                if (getActivity() != null) {
                    loadSeasonDetails(selectedSeries.getSelectedSeason());
                }
                break;
        }
    }

    @Override
    public void onContentFailed(int requestCode) {
        Season failedSeason = requestCode == 25 ? loadingSeason : null;
        if (requestCode == 25) {
            loadingSeason = null;
        }
        if (getActivity() == null) {
            return;
        }
        activityCallbacks.setIsLoading(false);
        switch (requestCode) {
            case 23:
                if (!selectedSeries.isFullObject()) {
                    Toast.makeText(getActivity(), getString(R.string.unable_retrieve_content), Toast.LENGTH_SHORT).show();
                    activityCallbacks.pressBack();
                }
                break;
            case 25:
                // A season picked while the failed one was loading is fetched now.
                if (failedSeason != null && selectedSeries.getSelectedSeason() != failedSeason) {
                    loadSeasonDetails(selectedSeries.getSelectedSeason());
                    break;
                }
                AnimationUtils.setIsLoading(loadingSeasonAnimation, false);
                Z5App.toastShort(getString(R.string.no_content_available));
                break;
        }
    }

    @Override
    public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {
        if (requestCode == 25) {
            loadingSeason = null;
        }
        if (getActivity() == null) {
            return;
        }
        activityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
    }

    @Override
    public void onContentInfoSuccessful(ContentInfo contentInfo) {
        // Info for another series is ignored, e.g. one that arrives after opening related content.
        if (!selectedSeries.getId().equals(contentInfo.getContentId()) || getActivity() == null) {
            return;
        }
        selectedSeries.setContentInfo(contentInfo);
        editorial_rating.setVisibility(View.VISIBLE);
        if (UserManager.isUserLoggedIn() && contentInfo.getUserRating() > 0) {
            starValue.setText(String.valueOf(contentInfo.getUserRating()));
        } else if (contentInfo.getAverageRating() > 0) {
            starValue.setText(String.valueOf(contentInfo.getAverageRating()));
        } else {
            starValue.setText(getString(R.string.na));
        }
        if (UserManager.isUserLoggedIn()) {
            seenSoFarProgressBar.setProgress(contentInfo.getBookMarkPercentage());
            playlistIcon.setImageDrawable(getResources().getDrawable(contentInfo.isOnPlaylist() ? R.drawable.ic_playlist_remove : R.drawable.ic_playlist_add));
        }
    }

    @Override
    public void onRelatedContentSuccessful(ArrayList<Content> response) {
        if (!response.isEmpty()) {
            relatedContentContainer.setVisibility(View.VISIBLE);
            selectedSeries.setRelatedContent(response);
            playlistItems.clear();
            playlistItems.addAll(response);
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

    @Override
    public void onRelatedTypeSuccessful(ArrayList<Content> relatedContentByType) {
    }

    @Override
    public void onRelatedTypeFailed() {
    }

    @Override
    public Uri getDeepLink() {
        return DeeplinkUtils.getDeeplink(mContext, "series", selectedSeries.getId(), selectedSeries.getTitle());
    }
}
