/*
 * Shows the details screen for a single movie: it reads the movie from the fragment arguments,
 * fills the shared detail views inherited from FragmentDetails, and starts network requests for
 * full details, trailers, related content, video URL and per-user content info. Each request
 * reports back through one of the callback interfaces this class implements, and each callback
 * updates selectedMovie or toggles a section's visibility. loadMovieDetails is the central render
 * step, run from onResume, after a full-details response and when a related movie is tapped. If
 * the movie is only partial, the view is hidden until the details response merges into
 * selectedMovie and triggers a fresh render. Play, rate, share, playlist and trailer clicks route
 * into inherited helpers such as playContent and rateContent.
 */
package com.brinerix.z5.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.brinerix.z5.AdManager;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterTrailers;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.video.requests.VideoRequests;
import com.brinerix.z5.callbacks.DownloadMoviePopupCallbacks;
import com.brinerix.z5.callbacks.RationalePopupCallbacks;
import com.brinerix.z5.decorators.ItemPaddingDecorator;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentMovieDetails extends FragmentDetails implements FragmentDetails.DetailsFragmentCallbacks,
        ContentRequests.ContentDetailsCallbacks, DownloadMoviePopupCallbacks, VideoRequests.VideoCallbacks,
        RationalePopupCallbacks, AdapterTrailers.OnTrailerItemClickedListener,
        ContentRequests.ContentTrailersCallBack {
    /**
     * Bundle key under which newInstance stores the Parceler-wrapped movie and onCreateView reads
     * it back.
     */
    private static final String ARG_MOVIE = "ARG_MOVIE";

    /**
     * Movie currently shown; replaced by loadMovieDetails when a related movie is tapped, and
     * merged in place when a full-details response arrives.
     */
    private Movie selectedMovie;
    /**
     * Popup references are kept so onDestroyView can dismiss them and they do not outlive the
     * fragment's view.
     */
    private PopupWindow downloadPopup;
    private PopupWindow permissionPopup;
    private ArrayList<Content> relatedMovies = new ArrayList<>();

    public static String TAG = "com.brinerix.z5.fragments.FragmentMovieDetails";
    @BindView(R.id.rv_trailers)
    RecyclerView trailersRV;
    AdapterTrailers trailersAdapter;
    @BindView(R.id.rb_trailers)
    RadioButton rbTrailers;


    @BindView(R.id.related_movie_channel_container)
    RelativeLayout relatedMoviesContainer;
    @BindView(R.id.loading_related_movies_channels)
    ImageView relatedMoviesLoading;
    /**
     * Ad slots looked up in onCreateView; only the first is filled by loadAd, and the second is
     * hidden when the view is created.
     */
    private RelativeLayout ad1Container;
    private RelativeLayout ad2Container;

    public FragmentMovieDetails() {
    }

    /**
     * Wraps the movie with Parcels because Movie is passed through the Bundle as a Parceler
     * parcelable; onCreateView unwraps it with the same key.
     */
    public static FragmentMovieDetails newInstance(Movie movie) {
        FragmentMovieDetails fragmentMovieDetails = new FragmentMovieDetails();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_MOVIE, Parcels.wrap(movie));
        fragmentMovieDetails.setArguments(bundle);
        return fragmentMovieDetails;
    }

    @Override
    public Uri getDeepLink() {

        // Builds the share deep link from the movie's id and title under the "movie" type, so
        // selectedMovie must already be set.
        return DeeplinkUtils.getDeeplink(mContext, "movie",selectedMovie.getId(),selectedMovie.getTitle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment contribute items to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_live_streaming_details, container, false);

        // Lets the parent class bind its shared views before any of them, such as
        // relatedContentContainer or cast, are used below.
        super.bindViews(view);

        // Without arguments selectedMovie keeps its earlier value, which is null on a fresh
        // instance.
        if (getArguments() != null) {
            selectedMovie = Parcels.unwrap(getArguments().getParcelable(ARG_MOVIE));
        }

        // The adapter reports taps back to this fragment through onTrailerItemClicked.
        trailersAdapter = new AdapterTrailers(this);

        /* Initialize Related Channels */
        TextView relatedMoviesTitle = relatedMoviesContainer.findViewById(R.id.title);
        TextView relatedContentTitle = relatedContentContainer.findViewById(R.id.title);
        RecyclerView relatedMoviesRecyclerView = relatedMoviesContainer.findViewById(R.id.playlist_gv);
        RecyclerView relatedContentRecyclerView = relatedContentContainer.findViewById(R.id.playlist_gv);
        ad1Container = view.findViewById(R.id.ad_1);
        ad2Container = view.findViewById(R.id.ad_2);
        // Only the first ad slot is used; the second stays hidden for the life of the view.
        ad2Container.setVisibility(View.GONE);



        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        int topBottomMargin = getResources().getDimensionPixelSize(R.dimen.start_end_margin);
        ItemPaddingDecorator itemPaddingDecorator = new ItemPaddingDecorator(0, 0, verticalSpacing, 0,
                topBottomMargin, getResources().getBoolean(R.bool.isRTL));

        LinearLayoutManager relatedMoviesLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        LinearLayoutManager relatedContentLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        relatedMoviesRecyclerView.setLayoutManager(relatedMoviesLayoutManager);
        relatedContentRecyclerView.setLayoutManager(relatedContentLayoutManager);
        // The related-movies list and its title start hidden; the related-content list reuses the
        // adapter and item list inherited from FragmentDetails.
        relatedMoviesRecyclerView.setVisibility(View.GONE);
        relatedContentRecyclerView.setAdapter(adapter);

        relatedMoviesTitle.setText(getString(R.string.related_movies));
        relatedMoviesTitle.setVisibility(View.GONE);

        relatedContentTitle.setText(getString(R.string.related_content));
        relatedMoviesTitle.setTextColor(getResources().getColor(R.color.white));
        relatedContentTitle.setTextColor(getResources().getColor(R.color.white));

        //request trailers

        ContentRequests.getContentTrailersData(selectedMovie.getContentType(), selectedMovie.getId(), selectedMovie.getTitle(), this);

        // Attaches the trailer adapter now, so results arriving in onTrailerContentSuccessful have
        // a list to show in.
        loadTrailers();

        // Taps on cast and genre entries are reported back to this fragment as a listener.
        cast.setOnChildClickedListener(this);
        genres.setOnChildClickedListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps an open popup from holding on to a window that belongs to a
        // destroyed view.
        super.onDestroyView();
        if (downloadPopup != null) {
            downloadPopup.dismiss();
        }
        if (permissionPopup != null) {
            permissionPopup.dismiss();
        }
    }

    private void updateDownloadButtonText(final Movie movie) {

    }

    /**
     * One handler for all bound buttons; btn_play and play share the same branch.
     */
    @OnClick({R.id.share, R.id.editorial_rating, R.id.download, R.id.playlist, R.id.rb_trailers, R.id.btn_play, R.id.play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_play:
            case R.id.play:
                // Geo-blocked movies show a toast and stop before the loading indicator is turned
                // on, so no spinner is left running.
                if (selectedMovie.isGeoBlocked()) {
                    Z5App.toastShort(getString(R.string.geo_blocked_content_message));
                    return;
                }

                activityCallbacks.setIsLoading(true);

                // Builds the play queue: the movie first, then every related item that is not
                // geo-blocked. For example, movie M with related [A (blocked), B] gives [M, B],
                // and playback starts at index 0.
                ArrayList<Content> contentList = new ArrayList<>();
                contentList.add(selectedMovie);

                CleverTapAnalytics.getInstance().logContentPlayedEvent(selectedMovie);
                if (selectedMovie.getRelatedContent() != null) {
                    for (Content content : selectedMovie.getRelatedContent()) {
                        if (!content.isGeoBlocked()) {
                            contentList.add(content);
                        }
                    }
                }
                playContent(contentList, 0, null, new ArrayList<>());
                break;

            case R.id.share:
                shareContent(selectedMovie);
                break;

            case R.id.download:
                if (selectedMovie.isGeoBlocked()) {
                    Z5App.toastShort(getString(R.string.geo_blocked_content_message));
                    return;
                }


                break;
            case R.id.editorial_rating:
                // Starting value for the rating dialog. A user rating of -1 means the user has not
                // rated, so the average is used and truncated, e.g. an average of 3.7 becomes 3.
                int selectedRating = -1;
                if (selectedMovie.getContentInfo() != null) {
                    if (selectedMovie.getContentInfo().getUserRating() != -1) {
                        selectedRating = selectedMovie.getContentInfo().getUserRating();
                    } else {
                        float averageRating = selectedMovie.getContentInfo().getAverageRating();
                        selectedRating = (int) averageRating;
                    }
                } else {
                    // Without content info the rating starts at 0.
                    selectedRating = 0;
                }
                rateContent(selectedMovie, this, selectedRating);
                break;
            case R.id.playlist:
                // Changing the playlist needs an account, so guests get the sign-in popup instead.
                if (UserManager.isUserLoggedIn()) {
                    togglePlaylistItem(this, selectedMovie);
                } else {
                    PopupUtil.showSignInPopup(getActivity(), this);
                }
                break;
            case R.id.rb_trailers:
                // Re-attaches the layout manager and adapter to the trailer list.
                loadTrailers();

                break;
        }
    }

    @Override
    public void toDownload(int chosenBitrateIndex) {
        updateDownloadButtonText(selectedMovie);
    }

    @Override
    public void onContentSuccessful(int requestCode, ArrayList<Content> content) {
        // Response to the getMovieDetails request made in loadMovieDetails. The first item is
        // merged into the existing selectedMovie rather than replacing it, so references to that
        // object stay valid; the list must hold at least one item.
        activityCallbacks.setIsLoading(false);
        Movie movie = (Movie) content.get(0);
        ObjectUtils.updateMovie(selectedMovie, movie);
        // Rendering is skipped once the fragment is detached, since loadMovieDetails needs the
        // activity for Glide and resources.
        if (getActivity() != null) {
            loadMovieDetails(selectedMovie);
        }
    }

    @Override
    public void onVideoSuccessful(int requestCode, Video video) {
        activityCallbacks.setIsLoading(false);
        selectedMovie.getVideo().setLive(false);
        selectedMovie.getVideo().setUrl(video.getUrl());
        selectedMovie.getVideo().setSubtitles(video.getSubtitles());
    }

    @Override
    public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {
        // Responses can arrive after the fragment is detached; without an activity the error
        // handling and the loading indicator are skipped.
        if (getActivity() == null) {
            return;
        }

        activityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
    }

    @Override
    public void onContentFailed(int requestCode) {
        Toast.makeText(getActivity(), "No Fragment present...1", Toast.LENGTH_SHORT).show();
        if (getActivity() == null) {
            return;
        }

        activityCallbacks.setIsLoading(false);
        // A partial movie still has its view hidden by loadMovieDetails, so the screen is popped
        // rather than left empty; if popping throws, an error toast is shown instead.
        if (!selectedMovie.isFullObject()) {
            try {
                Toast.makeText(getActivity(), "No Fragment present....2", Toast.LENGTH_SHORT).show();
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                Toast.makeText(getActivity(), getString(R.string.unable_retrieve_content), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onContentFailed(int requestCode, int code) {
        if (getActivity() == null) {
            return;
        }

        // 401 unauthorised, 403 forbidden
        if (code == 401 || code == 403) {
            PopupUtil.showSignInPopup(getActivity(), this);
        } else {
            Z5App.toastShort(getString(R.string.error_loading_video));
        }

        // The failure is logged with the movie id whatever the status code was.
        Z5App.log(TAG, "No video for movie " + selectedMovie.getId());
    }

    @Override
    public void onContentInfoSuccessful(ContentInfo contentInfo) {
        // Ignores info for any other id, so a late response for a movie that was shown before a
        // related-movie tap cannot overwrite the current one.
        if (selectedMovie.getId().equals(contentInfo.getContentId())) {
            selectedMovie.setContentInfo(contentInfo);

            // contentInfo dependent logic
            editorial_rating.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                if (UserManager.isUserLoggedIn()) {
                    // Rating shown for logged-in users: the user's own rating if above 0, else the
                    // average if above 0, else the NA string. For example, a user rating of 0 with
                    // an average of 4.5 shows "4.5". Guests only see the average or NA.
                    if (selectedMovie.getContentInfo().getUserRating() > 0) {
                        starValue.setText(String.valueOf(selectedMovie.getContentInfo().getUserRating()));
                    } else if (selectedMovie.getContentInfo().getAverageRating() > 0.0f) {
                        starValue.setText(String.valueOf(selectedMovie.getContentInfo().getAverageRating()));
                    } else {
                        starValue.setText(getString(R.string.na));
                    }

                    seenSoFarProgressBar.setProgress(contentInfo.getBookMarkPercentage());

                    // The icon shows the action a tap will take: remove when the movie is already
                    // on the playlist, add when it is not.
                    playlistIcon.setImageDrawable(getResources().getDrawable(selectedMovie.getContentInfo().isOnPlaylist() ? R.drawable.ic_playlist_remove : R.drawable.ic_playlist_add));
                } else {
                    if (selectedMovie.getContentInfo().getAverageRating() > 0.0f) {
                        starValue.setText(String.valueOf(selectedMovie.getContentInfo().getAverageRating()));
                    } else {
                        starValue.setText(getString(R.string.na));
                    }
                }
            }
        }
    }

    @Override
    public void onItemClicked(Playlist currentPlaylist, Content content) {
        if (content instanceof Movie) {
            loadMovieDetails((Movie) content);
            // loadMovieDetails has already set selectedMovie to the tapped movie, so the trailer
            // request below is made for the new movie. The old trailers are hidden until the new
            // ones arrive.
            hideTrailer();
            ContentRequests.getContentTrailersData(selectedMovie.getContentType(), selectedMovie.getId(), selectedMovie.getTitle(), this);
            // Scrolls back to the top so the newly loaded movie's header is visible.
            getView().scrollTo(0, 0);
            return;
        }

        if (content instanceof Series) {
            // Tablets get FragmentSeriesDetails and phones get FragmentSeriesDetailsNew; the final
            // true is passed on to loadFragment.
            ViewTransactionUtil.loadFragment(getActivity(),
                    Z5App.isTablet ? FragmentSeriesDetails.newInstance((Series) content)
                            : FragmentSeriesDetailsNew.newInstance((Series) content), true);
        }
    }

    @Override
    public void onRelatedContentSuccessful(ArrayList<Content> data) {
        if (!data.isEmpty()) {
            relatedContentContainer.setVisibility(View.VISIBLE);

            selectedMovie.setRelatedContent(data);
            playlistItems.clear();
            playlistItems.addAll(selectedMovie.getRelatedContent());
            adapter.notifyDataSetChanged();

            AnimationUtils.setIsLoading(relatedContentLoading, false);
        } else {
            onRelatedContentFailed();
        }
    }

    @Override
    public void onContentFailed() {

        hideTrailer();
    }

    @Override
    public void onRelatedContentFailed() {
        relatedContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRelatedTypeSuccessful(ArrayList<Content> data) {
        AnimationUtils.setIsLoading(relatedMoviesLoading, false);
    }

    @Override
    public void onRelatedTypeFailed() {
        relatedMoviesContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && activityCallbacks.hasWritePermissions()) {

                    downloadMovie();

                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // When a rationale may still be shown, a short snackbar explains the need.
                        // Otherwise the rationale popup is shown; its openPermissionSettings
                        // callback leads to app settings.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Snackbar.make(getView(), getString(R.string.need_to_provide_storage), Snackbar.LENGTH_SHORT).show();
                        } else {
                            permissionPopup = PopupUtil.showRationalePopup(getActivity(), this);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Needs storage write access. When it is missing on Android 6.0 or later, this asks for it
     * with request code 1, and onRequestPermissionsResult calls back here once it is granted.
     * Below 6.0 nothing further happens here when the check fails.
     */
    private void downloadMovie() {
        if (activityCallbacks.hasWritePermissions()) {
            if (selectedMovie.getImages() != null && selectedMovie.getImages().get("thumbnail") != null) {
                // The thumbnail is decoded to a 200x200 bitmap. When it is ready, the button text
                // is only updated if the view still exists, since the load may finish after the
                // view is destroyed.
                GlideApp.with(getActivity())
                        .asBitmap()
                        .load(selectedMovie.getImages().get("thumbnail"))
                        .into(new SimpleTarget<Bitmap>(200, 200) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (getView() != null) {
                                    updateDownloadButtonText(selectedMovie);
                                }
                            }
                        });
            } else {
                BitmapFactory.decodeResource(getResources(), R.drawable.square_placeholder);
                updateDownloadButtonText(selectedMovie);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    @Override
    public void openPermissionSettings() {
        // Opens the system app-details screen for this package so the user can grant the
        // permission by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: Movie Details is called");
        try {
            // Renders again on every resume, so data changed on other screens shows up when the
            // user returns. Any exception is caught and printed so it does not crash the screen.
            loadMovieDetails(selectedMovie);
            if (mContext instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) mContext;
                homeActivity.setHomeSelection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Central render step. It records the movie as current content and selectedMovie, then takes
     * one of two paths. A full object is drawn right away and any missing parts are requested. A
     * partial object hides the view and asks for full details, which come back in
     * onContentSuccessful and lead to another call here. Every exception is caught and printed.
     */
    private void loadMovieDetails(Movie movie) {
        try {
            setCurrentContent(movie);
            selectedMovie = movie;

            // Live TV items cannot go on a playlist, so the playlist row is made invisible,
            // keeping its layout space, and its clicks are disabled.
            if (movie.getContentType().equalsIgnoreCase("LiveTV")) {
                llPlayList.setVisibility(View.INVISIBLE);
                llPlayList.setClickable(false);
            } else {
                llPlayList.setVisibility(View.VISIBLE);
            }

            // A bookmark percentage of -1 or below, or missing content info, shows as 0. For
            // example, -1 gives 0 and 45 gives 45.
            seenSoFarProgressBar.setProgress(movie.getContentInfo() != null && movie.getContentInfo().getBookMarkPercentage() > -1 ? movie.getContentInfo()
                    .getBookMarkPercentage() : 0);

            if (movie.isFullObject()) {
                if (getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                }

                // Related content is fetched only when the movie has none yet; otherwise the
                // stored list is shown in the inherited adapter.
                if (movie.getRelatedContent() == null || movie.getRelatedContent().isEmpty()) {
                    loadRelatedContent(movie, this);
                } else {
                    playlistItems.clear();
                    playlistItems.addAll(movie.getRelatedContent());
                    adapter.notifyDataSetChanged();
                }

                // The stream URL is fetched only for logged-in users whose movie has a Video
                // without a URL; onVideoSuccessful fills it in.
                if (movie.getVideo() != null && movie.getVideo().getUrl() == null) {
                    if (UserManager.isUserLoggedIn()) {
                        VideoRequests.getVideo(this, movie.getVideo().getId());
                    }
                }

                // now load details information
                if (movie.getContentInfo() != null) {
                    if (UserManager.isUserLoggedIn()) {
                        if (movie.getContentInfo().getUserRating() > 0) {
                            starValue.setText(String.valueOf(movie.getContentInfo().getUserRating()));
                        } else if (selectedMovie.getContentInfo().getAverageRating() > 0.0f) {
                            starValue.setText(String.valueOf(selectedMovie.getContentInfo().getAverageRating()));
                        } else {
                            starValue.setText(getString(R.string.na));
                        }

                        playlistIcon.setImageDrawable(getResources().getDrawable(movie.getContentInfo().isOnPlaylist() ? R.drawable.
                                ic_playlist_remove : R.drawable.ic_playlist_add));
                    } else {
                        if (selectedMovie.getContentInfo().getAverageRating() > 0.0f) {
                            starValue.setText(String.valueOf(selectedMovie.getContentInfo().getAverageRating()));
                        } else {
                            starValue.setText(getString(R.string.na));
                        }
                    }
                } else {
                    starValue.setText(getString(R.string.na));
                }
                // Asks for fresh per-user info even when some is cached; the result arrives in
                // onContentInfoSuccessful.
                refreshContentInfo(this, selectedMovie);

                String imageSize;
                // Size string passed to getResizedImage: tablets use one integer resource for both
                // sides, phones a width and a height. For example, values 640 and 360 would give
                // "640x360".
                if (Z5App.isTablet) {
                    imageSize = getResources().getInteger(R.integer.featured_carousel_image_size) + "x" + getResources().getInteger(R.integer.featured_carousel_image_size);
                } else {
                    imageSize = getResources().getInteger(R.integer.landscape_image_width) + "x" + getResources().getInteger(R.integer.landscape_image_height);
                }
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.square_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // Loads the resized thumbnail into the backdrop with a placeholder, full disk
                // caching and a cross-fade.
                GlideApp.with(getActivity())
                        .setDefaultRequestOptions(requestOptions)
                        .load(Z5App.getResizedImage(movie.getImages().get("thumbnail"), imageSize))
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(backDropImage);

                ageRating.setText(movie.getAgeRating());
                // The description is parsed as HTML, so markup in it is rendered rather than shown
                // as raw tags.
                description.setText(Html.fromHtml(movie.getDescription()));
                activityCallbacks.setActionBarTitle(movie.getTitle());

                // The section is hidden only when both main actor and actress are null.
                if (movie.getMain_actor() == null && movie.getMain_actress() == null) {
                    cast.setVisibility(View.GONE);
                } else {
                    cast.setVisibility(View.VISIBLE);
                    cast.setFormattedTextCast(getString(R.string.starring), movie.getMain_actor(), movie.getMain_actress(),
                            movie.getCastNames(), ", ", ":", true,
                            getResources().getColor(R.color.details_text_color), getResources().getColor(R.color.details_text_color));
                }
                // The genre row is shown only when the genre list is non-null and non-empty.
                if (movie.getGenres() != null && movie.getGenres().size() > 0) {
                    genres.setVisibility(View.VISIBLE);
                    genres.setFormattedText(getString(R.string.genres), movie.getGenresNames(), ", ", ":", true,
                            getResources().getColor(R.color.details_text_color), getResources().getColor(R.color.details_text_color));
                } else {
                    genres.setVisibility(View.GONE);
                }
                download.setVisibility(View.GONE);
            } else {

                // Hides the whole view until full details arrive, so a half-filled screen is never
                // shown.
                getView().setVisibility(View.GONE);
                ContentRequests.getMovieDetails(this, movie.getId(), LocaleUtils.getUserLanguage(), "movie");
                activityCallbacks.setIsLoading(true);
            }
            // These steps run on both paths, so analytics, the top ad and the toolbar title use
            // the movie as it stands, full or partial.
            BlueKai.logEventsMovie(mContext, selectedMovie);
            loadAd(ad1Container);
            if (mContext instanceof HomeActivity) {
                ((HomeActivity) mContext).showOrHideToolBar(true, true, selectedMovie != null ? selectedMovie.getTitle() : "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides both the trailer list and its radio button, so the trailer tab disappears along with
     * its content.
     */
    private void hideTrailer(){
        trailersRV.setVisibility(View.GONE);
        rbTrailers.setVisibility(View.GONE);
    }

    @Override
    public void onTrailerContentSuccessful(ArrayList<Content> contentArrayList) {
        // A null or empty result is treated like a failure and hides the trailer section.
        if (contentArrayList != null && !contentArrayList.isEmpty()) {
            trailersAdapter.setTrailersContent(contentArrayList);
            trailersRV.setVisibility(View.VISIBLE);
            rbTrailers.setVisibility(View.VISIBLE);
        } else {
            hideTrailer();
        }
    }

    @Override
    public void onTrailerItemClicked(Content data) {
        // Builds the same kind of play queue as the play button: the trailer first, then its
        // related items that are not geo-blocked, starting at index 0.
        if (data.isGeoBlocked()) {
            Z5App.toastShort(getString(R.string.geo_blocked_content_message));
            return;
        }

        activityCallbacks.setIsLoading(true);

        ArrayList<Content> contentList = new ArrayList<>();
        contentList.add(data);
        if (data.getRelatedContent() != null) {
            for (Content content : data.getRelatedContent()) {
                if (!content.isGeoBlocked()) {
                    contentList.add(content);
                }
            }
        }

        playContent(contentList, 0, null, new ArrayList<>());
    }

    /**
     * A new LinearLayoutManager is made on each call, since a RecyclerView's layout manager cannot
     * be shared with another RecyclerView.
     */
    private void loadTrailers() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false);
        trailersRV.setLayoutManager(layoutManager);
        trailersRV.setAdapter(trailersAdapter);
    }

    private void loadAd(RelativeLayout adContainer) {
        // Targeting values for the ad request. The language is English when the user language is
        // "en" (any case) and Arabic otherwise. With no movie the map stays empty, but the ad is
        // still requested.
        Map<String, Object> params = new HashMap<>();
        if (selectedMovie != null) {

            params.put("show", selectedMovie.getTitle());
            params.put("genre", selectedMovie.getGenresNames());
            params.put("ctype", selectedMovie.getContentType());
            params.put("pos", "Leaderboard, top");
            params.put("language", LocaleUtils.getUserLanguage().equalsIgnoreCase("en") ? "English" : "Arabic");

            // Keywords are the movie id, the text form of the genre list and the title, in that
            // order.
            List<String> keywords = new ArrayList<>();
            keywords.add(selectedMovie.getId());
            keywords.add(String.valueOf(selectedMovie.getGenres()));
            keywords.add(selectedMovie.getTitle());
            params.put("keywords", keywords);

            params.put("ptype", "Details screen");
            params.put("pcategory", "Home");
            params.put("genre", selectedMovie.getGenres());
            params.put("sub-genre", selectedMovie.getGenres());

            params.put("cid", selectedMovie.getId());
            params.put("pl", "app");

        }
        AdManager.loadSecondaryAd(adContainer, params);
    }

    private void logBlueKaiEvents() {
        // An empty genre-name value is sent as the literal text "null", otherwise as its toString
        // form; the language is always "ar".
        Map<String, String> params = new HashMap<>();
        if (selectedMovie != null) {

            params.put("show_name", selectedMovie.getTitle());
            params.put("genre", selectedMovie.getGenresNames().isEmpty() ? "null" : selectedMovie.getGenresNames().toString());
            params.put("content-type", selectedMovie.getContentType());
            params.put("language", "ar");

        }

        BlueKai.logEvents(mContext, params);
    }
}
