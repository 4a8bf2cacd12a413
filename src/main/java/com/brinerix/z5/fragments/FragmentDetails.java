/*
 * Base details screen for a single content item, holding the shared logic that subclasses call to
 * play episodes, toggle playlist membership, rate content, load related content and open other
 * details or search screens. Each protected action takes a DetailsFragmentCallbacks and reports
 * server results through it, while HTTP errors go to the activity's loading flag and
 * Z5App.dealWithErrors instead. Actions that need an account first show the sign-in popup when no
 * user is logged in; playlist and rating actions then open the payment screen when the user is
 * neither subscribed nor inside MENA. The hosting activity is cast to ActivityCallbacks in
 * onCreate. onResume and onPause pair up to lock and unlock the side menu.
 */
package com.brinerix.z5.fragments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.DeepLinkFragment;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterPlaylistItems;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.models.Error;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.video.requests.VideoRequests;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.callbacks.SignInPopupCallbacks;
import com.brinerix.z5.callbacks.StarRatingPopupCallbacks;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Genre;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Season;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.objects.Video;
import com.brinerix.z5.share.ShareUtils;
import com.brinerix.z5.subscription.SubscribeButtonListener;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.subscription.premiumContent.FragmentPremiumContent;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.ConnectionStateUtil;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.ViewTransactionUtil;
import com.brinerix.z5.widgets.ClickableTextView;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as the shared listener for star-rating and sign-in popups, related-content carousel clicks,
 * clickable genre and cast text, and the subscribe button.
 */
public class FragmentDetails extends DeepLinkFragment
        implements StarRatingPopupCallbacks, SignInPopupCallbacks,
        AdapterPlaylistItems.OnCarouselItemClicked, ClickableTextView.OnChildClickedListener, SubscribeButtonListener {

    /**
     * Used as the log tag and passed to the related-content adapter as its source tag.
     */
    public static String TAG = "com.brinerix.z5.fragments.FragmentDetails";

    private static final int PLAYLIST_LIMIT = 1000;

    @Nullable
    @BindView(R.id.backdrop_image)
    ImageView backDropImage;

    @Nullable
    @BindView(R.id.description)
    TextView description;

    @Nullable
    @BindView(R.id.play)
    ImageView play;

    @Nullable
    @BindView(R.id.age_rating)
    TextView ageRating;

    @Nullable
    @BindView(R.id.editorial_rating)
    RelativeLayout editorial_rating;

    @Nullable
    @BindView(R.id.download)
    LinearLayout download;

    @Nullable
    @BindView(R.id.download_text)
    TextView downloadText;

    @Nullable
    @BindView(R.id.playlist_icon)
    ImageView playlistIcon;

    @Nullable
    @BindView(R.id.playlist)
    LinearLayout llPlayList;

    @Nullable
    @BindView(R.id.tv_add_to_playlist)
    TextView tvAddToPlaylist;

    @Nullable
    @BindView(R.id.seen_so_far)
    ProgressBar seenSoFarProgressBar;

    @Nullable
    @BindView(R.id.star_value)
    TextView starValue;

    @Nullable
    @BindView(R.id.genres)
    ClickableTextView genres;

    @Nullable
    @BindView(R.id.cast)
    ClickableTextView cast;

    @Nullable
    @BindView(R.id.btn_play)
    Button btnPlay;

    @Nullable
    @BindView(R.id.btn_subscribe)
    Button btnSubscribe;

    @Nullable
    @BindView(R.id.related_content_container)
    RelativeLayout relatedContentContainer;

    @Nullable
    @BindView(R.id.loading_related_content)
    ImageView relatedContentLoading;

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    public Context mContext;

    protected boolean pendingLoad = false;
    /**
     * Raw list that backs the adapter built in onCreate; the adapter shows whatever is put in this
     * same list.
     */
    protected ArrayList playlistItems;
    protected AdapterPlaylistItems adapter;
    protected ActivityCallbacks activityCallbacks;

    /**
     * Cleared once the player is launched from this screen; it starts true.
     */
    private boolean exploreContent = true;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private Content currentContent = null;
    private boolean showSubscription = true;

    /**
     * Receives results of the asynchronous requests. onRelatedContentFailed is also called when
     * refreshing content info fails, not only for related content.
     */
    public interface DetailsFragmentCallbacks {

        void onContentInfoSuccessful(ContentInfo contentInfo);

        void onRelatedContentFailed();

        void onRelatedContentSuccessful(ArrayList<Content> relatedContent);

        void onRelatedTypeSuccessful(ArrayList<Content> relatedContentByType);

        void onRelatedTypeFailed();
    }

    /**
     * Empty public constructor, required so the framework can recreate the fragment.
     */
    public FragmentDetails() {

    }

    /**
     * Every instance reports the same fixed base URI, whatever content is shown.
     */
    @Override
    public Uri getDeepLink() {
        return Uri.parse("https://streaming.example/");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Tablets are held in landscape and phones in portrait, each still following the
            // sensor.
            getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Throws ClassCastException if the host activity does not implement ActivityCallbacks; the
        // lifecycle and error handlers below depend on it.
        activityCallbacks = (ActivityCallbacks) getActivity();
        playlistItems = new ArrayList<Movie>();
        // The adapter is built once per fragment around the shared playlistItems list and reports
        // clicks back to this fragment.
        adapter = new AdapterPlaylistItems(getActivity(),
                R.layout.list_item_playlist_item,
                playlistItems,
                TAG,
                this,
                "template-1",
                false,
                false,
                getActivity().getString(R.string.related_content));
    }

    public boolean isExploreContent() {
        return exploreContent;
    }

    public void setExploreContent(boolean exploreContent) {
        this.exploreContent = exploreContent;
    }

    /**
     * Subclasses must call this after inflating their layout; until then every bound view field
     * stays null.
     */
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Also called from playContentInternal's fetch callback to retry playback once the video URL
     * is known.
     */
    protected void playSeasonContent(ArrayList<Content> episodes,
                                     final Season parentSeason,
                                     final int startPosition,
                                     final String source,
                                     final ArrayList<Genre> itemGenres) {

        playContentInternal(episodes, parentSeason, startPosition, source, itemGenres);
    }

    protected void playContent(ArrayList<Content> episodes,
                               final int startPosition,
                               final String source,
                               final ArrayList<Genre> itemGenres) {
        playContentInternal(episodes, null, startPosition, source, itemGenres);
    }

    /**
     * Turns the related-content spinner on but never off; the caller's callbacks must hide it.
     * Results are queried by the item's first genre, the user's language and the item id.
     */
    protected void loadRelatedContent(Content item, final DetailsFragmentCallbacks callbacks) {
        AnimationUtils.setIsLoading(relatedContentLoading, true);

        ContentRequests.getRelatedContent(new ContentRequests.ContentDetailsCallbacks() {
            @Override
            public void onContentFailed(int requestID) {
                callbacks.onRelatedContentFailed();
            }

            @Override
            public void onErrors(int requestID, Retrofit retrofit, Response<JsonObject> response) {
                // HTTP errors clear the activity's loading state and skip onRelatedContentFailed,
                // so callbacks hear nothing in that case.
                activityCallbacks.setIsLoading(false);
                Z5App.dealWithErrors(requestID, retrofit, response, getActivity());
            }

            @Override
            public void onContentSuccessful(int requestID, ArrayList<Content> data) {
                callbacks.onRelatedContentSuccessful(data);
            }
        },  item.getFirstGenre(), LocaleUtils.getUserLanguage(), item.getId());
    }

    /**
     * Picks the details screen from the item's runtime type; tablets get FragmentSeriesDetails and
     * phones FragmentSeriesDetailsNew. Items of any other type are ignored, and the playlist
     * argument is unused.
     */
    @Override
    public void onItemClicked(Playlist playlist, Content item) {

        FragmentDetails itemFragment = null;

        if (item instanceof Series) {
            if (Z5App.isTablet) {
                itemFragment = FragmentSeriesDetails.newInstance((Series) item);
            } else {
                itemFragment = FragmentSeriesDetailsNew.newInstance((Series) item);
            }

        } else if (item instanceof Movie) {
            itemFragment = FragmentMovieDetails.newInstance((Movie) item);

        } else if (item instanceof Channel) {
            itemFragment = FragmentLiveStreaming.newInstance((Channel) item);
        }

        if (itemFragment != null) {
            ViewTransactionUtil.loadFragment(getActivity(), itemFragment, true);
        }
    }

    /**
     * The clicked view's id chooses the search mode, and value is the clicked genre or cast name
     * used as the query; other ids do nothing.
     */
    @Override
    public void onChildClicked(View view, String value, int position) {
        switch (view.getId()) {
            case R.id.genres:
                ViewTransactionUtil.loadFragment(getActivity(), FragmentSearch.newInstance(value, FragmentSearch.TAG_SEARCH_BY_GENRE), true);
                break;
            case R.id.cast:
                ViewTransactionUtil.loadFragment(getActivity(), FragmentSearch.newInstance(value, FragmentSearch.TAG_SEARCH_BY_CAST), true);
                break;
        }
    }

    @Override
    public void onItemLongPressed(Content item) {

    }

    @Override
    public void onItemRemoved(Content item) {

    }

    /**
     * Flips the item's playlist membership based on the state content holds before the call. The
     * icon is switched at once, ahead of the server reply, and the success handler then starts a
     * content-info refresh and shows a confirmation.
     */
    protected void togglePlaylistItem(final DetailsFragmentCallbacks callbacks,
                                      final Content content) {
        if (UserManager.isUserLoggedIn()) {
            // A logged-in user who is neither subscribed nor inside MENA goes to the payment
            // screen and nothing is sent.
            if (!SubscriptionUtils.getInstance().isSubscribed() &&
                    !SubscriptionUtils.userInsideMENA(Z5App.getInstance())) {
                launchPaymentScreen();
                return;
            }

            UserContentRequests.ContentCallbacks currentContentCallback = new UserContentRequests.ContentCallbacks() {
                @Override
                public void onContentInfoSuccessful(int requestID, ArrayList<ContentInfo> data) {
                    // The reply can arrive after the screen is gone; without this check getView()
                    // and getString would fail.
                    if (getActivity() == null || getView() == null) {
                        return;
                    }

                    refreshContentInfo(callbacks, content);
                    if (content.getContentInfo() == null) {
                        Snackbar.make(getView(), content.getTitle() + " " + getString(R.string.added_to_playlist), Snackbar.LENGTH_SHORT).show();
                    } else {
                        // Reads the pre-toggle state: an item that was not on the playlist, or had
                        // no info, was just added, so it shows "added"; otherwise "removed".
                        Snackbar.make(getView(), content.getTitle() + " " + (!content.getContentInfo().isOnPlaylist() ? getString(R.string.added_to_playlist) : getString(R.string.removed_from_playlist)), Snackbar.LENGTH_SHORT).show();
                    }


                    Bundle params = new Bundle();

                    // Analytics are sent only for additions, and only when content info exists.
                    if (content.getContentInfo() != null &&
                            !content.getContentInfo().isOnPlaylist()) {
                        params.putString("content_type", content.getContentInfo().getContentType());
                        params.putString("item_title", content.getContentInfo().getContentTitle());
                        UniversalAnalytics.logUAEvent("add_to_playlist", content.getContentInfo().getContentType(), content.getContentInfo().getContentTitle());
                        AppsFlyer.trackEvent("add_to_playlist", params);
                        CleverTapAnalytics.getInstance().logAddToWatchlistEvent(content);
                    }
                }

                @Override
                public void onContentInfoFailed(int requestID, Error error) {

                    // Each invalid field message gets its own toast; otherwise the single error
                    // description is shown.
                    if (error.hasInvalids()) {
                        for (String invalid : error.getInvalids()) {
                            Toast.makeText(Z5App.getInstance().getApplicationContext(), invalid, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Z5App.toastShort(error.getDescription());
                    }
                }

                @Override
                public void onErrors(int requestID, Retrofit retrofit, Response<JsonObject> response) {
                    activityCallbacks.setIsLoading(false);
                    Z5App.dealWithErrors(requestID, retrofit, response, getActivity());
                }
            };

            if (playlistIcon != null) {
                // Shows the icon for the state after the toggle: an item now on the playlist is
                // about to be removed, so the add icon appears.
                playlistIcon.setImageDrawable(getResources().getDrawable(content.getContentInfo() != null
                        && content.getContentInfo().isOnPlaylist()
                        ? R.drawable.ic_playlist_add
                        : R.drawable.ic_playlist_remove));
            }

            // Used both as the GA4 event name and as its Category value.
            final String event;

            if (content.getContentInfo() != null && content.getContentInfo().isOnPlaylist()) {
                UserContentRequests.removeFromPlaylist(currentContentCallback, content.getId(), content.getContentType());
                event = "Remove_From_MyPlaylist";
            } else {
                UserContentRequests.addToPlaylist(currentContentCallback, content.getId(), content.getTitle(), content.getContentType(), -1L);
                event = "Add_to_MyPlaylist";
            }

            Bundle params = new Bundle();
            params.putString("Category", event);
            params.putString("Label", content.getTitle());
            params.putString("Action", content.getContentType());

            GA4PlayerAnalytics.logEvent(event, params);
        } else {
            PopupUtil.showSignInPopup(getActivity(), this);
        }
    }

    /**
     * Fetches fresh playlist and rating info for the item and forwards only the first ContentInfo
     * in the reply.
     */
    protected void refreshContentInfo(final DetailsFragmentCallbacks callbacks,
                                      final Content currentContent) {
        UserContentRequests.getContentInfo(new UserContentRequests.ContentCallbacks() {
            @Override
            public void onContentInfoSuccessful(int requestID, ArrayList<ContentInfo> data) {
                callbacks.onContentInfoSuccessful(data.get(0));
            }

            @Override
            public void onContentInfoFailed(int requestID, Error error) {
                // Failure is reported through onRelatedContentFailed only while attached, but it
                // is always logged.
                if (getActivity() != null) {
                    callbacks.onRelatedContentFailed();
                }
                Z5App.log(TAG, "Unable to retrieve content info for content " + currentContent.getTitle());
            }

            @Override
            public void onErrors(int requestID, Retrofit retrofit, Response<JsonObject> response) {
                activityCallbacks.setIsLoading(false);
                Z5App.dealWithErrors(requestID, retrofit, response, getActivity());
            }
        }, currentContent.getId(), currentContent.getContentType());
    }

    protected void shareContent(Content currentContent) {
        ShareUtils.sharePlainText(getActivity(), currentContent, false);
    }

    public Content getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(Content content) {
        this.currentContent = content;
    }

    /**
     * Unlocks the side menu and clears any spinner so neither carries over to the next screen.
     */
    @Override
    public void onPause() {
        activityCallbacks.setSideMenuLock(false);
        activityCallbacks.setIsLoading(false);
        super.onPause();
    }

    /**
     * Clears the side menu selection, locks the menu while details are shown, and re-applies the
     * subscribe button each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: Fragment Details is called");
        activityCallbacks.clearSideMenuPosition();
        activityCallbacks.setSideMenuLock(true);
        setSubscribeButton();
    }

    /**
     * Opens login only when hosted by HomeActivity; any other host ignores the click.
     */
    @Override
    public void onSignInClicked() {
        if (getActivity() != null &&
                getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showLoginScreen("");
        }
    }

    /**
     * Logs the click first, then routes a logged-in user to payment and anyone else to the sign-in
     * popup.
     */
    @Override
    public void onSubscribeClicked() {

        GA4PlayerAnalytics.logSubscriptionButtonClicked("My PlayList");

        if (UserManager.isUserLoggedIn()) {
            launchPaymentScreen();
        } else {
            PopupUtil.showSignInPopup(getActivity(),this);
        }
    }

    /**
     * Without a connection only a toast is shown; otherwise analytics are logged and the premium
     * content screen opens with a no-op callback.
     */
    private void launchPaymentScreen() {

        if (!ConnectionStateUtil.isConnected()) {
            Z5App.toastShortWithContext(getActivity(), getString(R.string.no_internet_connection));
        } else {
            HashMap<String, Object> event = new HashMap<>();
            event.put("clicked", "My PlayList");
            AppsFlyer.trackEvent("Subscribe_button", event);

            Bundle params = new Bundle();
            params.putString("clicked", "My PlayList");
            UniversalAnalytics.logUAEvent("Subscribe_button", "clicked", "My PlayList");
            ViewTransactionUtil.loadFragment(getActivity(),
                    FragmentPremiumContent.newInstance(() -> {}, "PAYMENT", true),
                    true);
        }
    }

    /**
     * Checks run in order: connectivity, login, then subscription or MENA, and only then does the
     * star popup open. requestID and details are passed through to the popup.
     */
    public void rateContent(final Content currentContent,
                            final DetailsFragmentCallbacks details,
                            final int requestID) {
        if (ConnectionStateUtil.isConnected()) {
            if (UserManager.isUserLoggedIn()) {

                if (!SubscriptionUtils.getInstance().isSubscribed() &&
                        !SubscriptionUtils.userInsideMENA(Z5App.getInstance())) {
                    launchPaymentScreen();
                    return;
                }

                PopupUtil.showPopupStarRating(getActivity(), this, currentContent, details, requestID);

            } else {
                PopupUtil.showSignInPopup(getActivity(), this);
            }
        } else {
            Z5App.toastShort(getString(R.string.no_internet_connection));
        }
    }

    /**
     * Writes the new rating into the star label at once; a failed request restores the previous
     * value.
     */
    @Override
    public void onContentRated(final DetailsFragmentCallbacks callbacks,
                               final Content currentContent,
                               final float rating) {
        // Send rate event.
        AppsFlyer.trackRating(currentContent, rating);

        if (starValue != null) {
            starValue.setText(String.valueOf(rating));
        }

        UserContentRequests.rateContent(new UserContentRequests.ContentCallbacks() {
            @Override
            public void onContentInfoSuccessful(int requestID, ArrayList<ContentInfo> data) {
                // Refresh starts even if the view is already gone, so callbacks still receive
                // updated info.
                refreshContentInfo(callbacks, currentContent);

                if (getView() == null) {
                    return;
                }
                // The rating is truncated for the message: 4.5 appears as "4".
                String message = currentContent.getTitle() + " " + getString(R.string.rated) + " " + (int) rating + " " + getString(R.string.stars);
                Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onContentInfoFailed(int requestID, Error error) {
                if (getView() != null) {
                    if (ConnectionStateUtil.isConnected()) {
                        Snackbar.make(getView(), getString(R.string.unable_to_rate), Snackbar.LENGTH_SHORT).show();
                        if (starValue != null) {
                            // The fallback order is the user's rating, then the average rating,
                            // then "N/A". A null ContentInfo shows "N/A".
                            starValue.setText(currentContent.getContentInfo() == null ? getString(R.string.na) :
                                    currentContent.getContentInfo().getUserRating() > 0 ? Integer.toString(currentContent.getContentInfo().getUserRating()) :
                                    (currentContent.getContentInfo().getAverageRating() > 0 ? Float.toString(currentContent.getContentInfo().getAverageRating()) : getString(R.string.na)));
                        }
                    } else {
                        Z5App.toastShort(getString(R.string.no_internet_connection));
                    }
                }

                // Logged only while attached to an activity.
                if (getActivity() != null) {
                    Z5App.log(TAG, "Unable to rate " + currentContent.getTitle());
                }
            }

            @Override
            public void onErrors(int requestID, Retrofit retrofit, Response<JsonObject> response) {
                activityCallbacks.setIsLoading(false);
                Z5App.dealWithErrors(requestID, retrofit, response, getActivity());
            }
        }, currentContent.getId(), currentContent.getTitle(), currentContent.getContentType(), -1L, rating);
    }


    /**
     * Starts playback at startPosition; an index outside the list does nothing at all. Three
     * cases: the chosen episode has a URL and plays, has a video without a URL and fetches it
     * first, or has no video and shows a toast.
     */
    private void playContentInternal(ArrayList<Content> episodes, final Season parentSeason, final int startPosition, final String pSource, final ArrayList<Genre> itemGenres) {

        if (startPosition >= 0 && startPosition < episodes.size()) {
            final Content selectedEpisode = episodes.get(startPosition);

            // at the end of loading the playlist
            activityCallbacks.setIsLoading(false);

            if (selectedEpisode.getVideo() != null && selectedEpisode.getVideo().getUrl() != null) {
                // The player receives a copy of the list, so later changes to episodes do not
                // alter its playlist.
                ArrayList<Content> clonedEpisodes = new ArrayList<>();
                clonedEpisodes.addAll(episodes);

                Playlist episodesPlaylist = new Playlist(pSource, clonedEpisodes);
                exploreContent = false;

                // The episode's own genres are used unless empty. For example, an episode with no
                // genres passes itemGenres instead.
                ViewTransactionUtil.initPlayer(getActivity(), episodesPlaylist, parentSeason, startPosition, pSource, !selectedEpisode.getGenres().isEmpty() ? selectedEpisode.getGenres() : itemGenres, selectedEpisode.getVideo().getUrl());

            } else if (selectedEpisode.getVideo() != null) {
                // The spinner stays on while the URL is fetched; every outcome of the request
                // clears it.
                activityCallbacks.setIsLoading(true);
                VideoRequests.getVideo(new VideoRequests.VideoCallbacks() {
                    @Override
                    public void onContentFailed(int requestID, int responseCode) {
                        activityCallbacks.setIsLoading(false);
                        if (getActivity() == null) {
                            return;
                        }
                        // 401 and 403 mean the user must sign in, so the sign-in popup replaces
                        // the error toast.
                        if (responseCode == 401 || responseCode == 403) {
                            PopupUtil.showSignInPopup(getActivity(), FragmentDetails.this);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.error_loading_video), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onErrors(int requestID, Retrofit retrofit, Response<JsonObject> response) {
                        activityCallbacks.setIsLoading(false);
                        Z5App.dealWithErrors(requestID, retrofit, response, getActivity());
                    }

                    @Override
                    public void onVideoSuccessful(int requestID, Video video) {
                        if (getActivity() == null) {
                            return;
                        }


                        // The fetched URL and subtitles are written into the episode's own Video,
                        // so the retry through playSeasonContent takes the playable branch.
                        if (video.getUrl() != null) {
                            selectedEpisode.getVideo().setLive(false);
                            selectedEpisode.getVideo().setUrl(video.getUrl());
                            selectedEpisode.getVideo().setSubtitles(video.getSubtitles());

                            playSeasonContent(episodes, parentSeason, startPosition, pSource, selectedEpisode.getGenres().isEmpty() ? itemGenres : selectedEpisode.getGenres());
                        } else {
                            activityCallbacks.setIsLoading(false);
                            Toast.makeText(getActivity(), getString(R.string.no_video_content), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, selectedEpisode.getVideo().getId());
            } else {
                Toast.makeText(getActivity(), getString(R.string.no_video_content), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Play visibility changes only while play is enabled. Subscribed users see play and no
     * subscribe button; others see the subscribe button, wired to onSubscribeClicked.
     */
    private void setSubscribeButton() {
        if (SubscriptionUtils.getInstance().isSubscribed()) {
            if (play != null &&
                    play.isEnabled()) {
                play.setVisibility(View.VISIBLE);
            }
            if (btnSubscribe != null) {
                btnSubscribe.setVisibility(View.GONE);
            }
        } else {
            if (play != null && play.isEnabled()) {
                play.setVisibility(View.GONE);
            }
            if (btnSubscribe != null) {
                btnSubscribe.setText(R.string.subscribe);
                btnSubscribe.setVisibility(View.VISIBLE);

                btnSubscribe.setOnClickListener(view -> onSubscribeClicked());
            }
        }
    }
}
