package com.brinerix.z5.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterPlaylistItems;
import com.brinerix.z5.adapters.AdapterTrailers;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.DeeplinkUtils;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.TimeUtils;

import java.util.ArrayList;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Details of a live channel: description, related channels and content, trailers, and a watch
 * button, or a countdown to the start time while the channel has not started yet.
 */
public class FragmentLiveStreaming extends FragmentDetails implements FragmentDetails.DetailsFragmentCallbacks,
        ContentRequests.ContentDetailsCallbacks, AdapterTrailers.OnTrailerItemClickedListener,
        ContentRequests.ContentTrailersCallBack {
    /**
     * The same key must be used by newInstance and onCreateView, or the channel unwraps as null.
     */
    private static final String ARG_CHANNEL = "ARG_CHANNEL";

    public static String TAG = "com.brinerix.z5.fragments.FragmentLiveStreaming";

    @BindView(R.id.related_movie_channel_container)
    RelativeLayout relatedChannelsContainer;
    @BindView(R.id.loading_related_movies_channels)
    ImageView relatedChannelsLoading;
    @BindView(R.id.rating_and_duration_container)
    LinearLayout ratingContainer;
    @BindView(R.id.countdown_container)
    LinearLayout countDownContainer;
    @BindView(R.id.watch_now_bt)
    LinearLayout watch_now;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.hours)
    TextView hours;
    @BindView(R.id.minutes)
    TextView minutes;
    @BindView(R.id.seconds)
    TextView seconds;
    @Nullable
    @BindView(R.id.watch_now_container)
    LinearLayout watchNowContainer;
    @BindView(R.id.rb_trailers)
    View rbTrailers;
    @BindView(R.id.rv_trailers)
    RecyclerView trailersRV;

    private Channel selectedChannel;
    private final ArrayList<Content> relatedChannels = new ArrayList<>();
    private AdapterPlaylistItems relatedChannelsAdapter;
    private AdapterTrailers trailersAdapter;
    private CountDownTimer countDownTimer;

    public FragmentLiveStreaming() {
    }

    /**
     * Wraps the channel with Parceler so it survives recreation; onCreateView unwraps it from the
     * same ARG_CHANNEL key.
     */
    public static FragmentLiveStreaming newInstance(Channel channel) {
        FragmentLiveStreaming fragment = new FragmentLiveStreaming();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CHANNEL, Parcels.wrap(channel));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Uri getDeepLink() {
        // Needs selectedChannel, so this only works once onCreateView has read the arguments.
        return DeeplinkUtils.getDeeplink(mContext, "livetv", selectedChannel.getId(), selectedChannel.getTitle());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_live_streaming_details, container, false);

        super.bindViews(view);

        // Without arguments selectedChannel stays null, but the trailer request below reads it.
        if (getArguments() != null) {
            selectedChannel = Parcels.unwrap(getArguments().getParcelable(ARG_CHANNEL));
        }

        // Both containers hold the same playlist layout, so each title and list is found by the
        // same ids inside its own container.
        TextView relatedChannelsTitle = relatedChannelsContainer.findViewById(R.id.title);
        TextView relatedContentTitle = relatedContentContainer.findViewById(R.id.title);
        RecyclerView relatedChannelsRecyclerView = relatedChannelsContainer.findViewById(R.id.playlist_gv);
        RecyclerView relatedContentRecyclerView = relatedContentContainer.findViewById(R.id.playlist_gv);

        relatedChannelsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        relatedContentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The adapter is given the relatedChannels list itself. That list is final and must be
        // refilled in place rather than replaced.
        relatedChannelsAdapter = new AdapterPlaylistItems(getActivity(), R.layout.list_item_playlist_item, relatedChannels,
                TAG, this, "template-1", false, false, getString(R.string.related_channels));
        relatedChannelsRecyclerView.setAdapter(relatedChannelsAdapter);
        // adapter shows playlistItems. loadChannelDetails and onRelatedContentSuccessful refill
        // that list.
        relatedContentRecyclerView.setAdapter(adapter);

        relatedChannelsTitle.setText(getString(R.string.related_channels));
        relatedContentTitle.setText(getString(R.string.related_content));
        relatedChannelsTitle.setTextColor(getResources().getColor(R.color.white));
        relatedContentTitle.setTextColor(getResources().getColor(R.color.white));

        // A channel has no running time to show, so the rating and duration row is hidden.
        ratingContainer.setVisibility(View.GONE);

        trailersAdapter = new AdapterTrailers(this);
        trailersRV.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        trailersRV.setAdapter(trailersAdapter);
        // Trailers are fetched once per view here. A channel picked from the related list fetches
        // its own in onItemClicked.
        ContentRequests.getContentTrailersData(selectedChannel.getContentType(), selectedChannel.getId(), selectedChannel.getTitle(), this);

        cast.setOnChildClickedListener(this);
        genres.setOnChildClickedListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a full channel is redrawn and its countdown restarted, and a
        // partial one is requested again.
        loadChannelDetails(selectedChannel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks so they no longer write into the views of a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.watch_now_bt, R.id.play, R.id.btn_play, R.id.share, R.id.playlist, R.id.editorial_rating})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.watch_now_bt:
            case R.id.play:
            case R.id.btn_play:
                // A geo-blocked channel only shows the message. The loading indicator is never
                // turned on.
                if (selectedChannel.isGeoBlocked()) {
                    Z5App.toastShort(getString(R.string.geo_blocked_content_message));
                    return;
                }
                activityCallbacks.setIsLoading(true);
                CleverTapAnalytics.getInstance().logContentPlayedEvent(selectedChannel);

                // The channel plays first, followed by the related channels that are not
                // geo-blocked.
                ArrayList<Content> contentList = new ArrayList<>();
                contentList.add(selectedChannel);
                for (Content channel : relatedChannels) {
                    if (!channel.isGeoBlocked()) {
                        contentList.add(channel);
                    }
                }
                // Index 0 starts playback with the selected channel, the first entry.
                playContent(contentList, 0, null, selectedChannel.getGenres());
                break;
            case R.id.share:
                shareContent(selectedChannel);
                break;
            case R.id.playlist:
                if (UserManager.isUserLoggedIn()) {
                    togglePlaylistItem(this, selectedChannel);
                } else {
                    PopupUtil.showSignInPopup(getActivity(), this);
                }
                break;
            case R.id.editorial_rating:
                // Stays 0 while no content info has arrived. Otherwise it is the user's rating,
                // or, when that is -1, the average truncated (3.8 gives 3).
                int rating = 0;
                if (selectedChannel.getContentInfo() != null) {
                    rating = selectedChannel.getContentInfo().getUserRating() != -1
                            ? selectedChannel.getContentInfo().getUserRating()
                            : (int) selectedChannel.getContentInfo().getAverageRating();
                }
                rateContent(selectedChannel, this, rating);
                break;
        }
    }

    /**
     * A partial channel hides the view and fetches its details; onContentSuccessful then calls
     * this again with the full channel.
     */
    private void loadChannelDetails(Channel channel) {
        setCurrentContent(channel);
        selectedChannel = channel;

        // A partial channel renders nothing. The view stays hidden until onContentSuccessful marks
        // the response full and calls back here.
        if (!channel.isFullObject()) {
            getView().setVisibility(View.GONE);
            ContentRequests.getLiveTvDetails(this, channel.getId(), LocaleUtils.getUserLanguage(), channel.getContentType());
            activityCallbacks.setIsLoading(true);
            return;
        }

        getView().setVisibility(View.VISIBLE);

        // Cleared first so the list never mixes the previous channel's related channels with the
        // new ones.
        relatedChannels.clear();
        if (channel.getRelatedChannels() != null) {
            relatedChannels.addAll(channel.getRelatedChannels());
        }
        relatedChannelsAdapter.notifyDataSetChanged();
        AnimationUtils.setIsLoading(relatedChannelsLoading, false);
        relatedChannelsContainer.setVisibility(relatedChannels.isEmpty() ? View.GONE : View.VISIBLE);

        // Related content is fetched only when the channel carries none.
        // onRelatedContentSuccessful stores it on the channel for later reloads.
        if (channel.getRelatedContent() == null || channel.getRelatedContent().isEmpty()) {
            loadRelatedContent(channel, this);
        } else {
            playlistItems.clear();
            playlistItems.addAll(channel.getRelatedContent());
            adapter.notifyDataSetChanged();
        }

        refreshContentInfo(this, channel);

        // The size string is "WxH". Tablets use a square size from one integer, so 300 gives
        // "300x300". Phones use landscape width and height, so 480 and 270 give "480x270".
        String imageSize = Z5App.isTablet
                ? getResources().getInteger(R.integer.featured_carousel_image_size) + "x" + getResources().getInteger(R.integer.featured_carousel_image_size)
                : getResources().getInteger(R.integer.landscape_image_width) + "x" + getResources().getInteger(R.integer.landscape_image_height);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.square_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideApp.with(getActivity())
                .setDefaultRequestOptions(requestOptions)
                .load(Z5App.getResizedImage(channel.getImages().get("thumbnail"), imageSize))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(backDropImage);

        ageRating.setText(channel.getAgeRating());
        // The description is HTML and is rendered as styled text.
        description.setText(Html.fromHtml(channel.getDescription()));
        activityCallbacks.setActionBarTitle(channel.getTitle());

        if (channel.getCastNames().isEmpty()) {
            cast.setVisibility(View.GONE);
        } else {
            cast.setVisibility(View.VISIBLE);
            cast.setFormattedText(getString(R.string.starring), channel.getCastNames(), ", ", ":", true,
                    getResources().getColor(R.color.details_text_color), getResources().getColor(R.color.details_text_color));
        }
        if (channel.getGenres() != null && !channel.getGenres().isEmpty()) {
            genres.setVisibility(View.VISIBLE);
            genres.setFormattedText(getString(R.string.genres), channel.getGenresNames(), ", ", ":", true,
                    getResources().getColor(R.color.details_text_color), getResources().getColor(R.color.details_text_color));
        } else {
            genres.setVisibility(View.GONE);
        }
        download.setVisibility(View.GONE);

        // Runs last, and decides between the watch button and the countdown.
        startCountDown(channel);

        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, channel.getTitle());
        }
    }

    /**
     * Until the start time the watch button gives way to a days/hours/minutes/seconds countdown;
     * a channel without a start time, or one already started, can be watched at once.
     */
    private void startCountDown(Channel channel) {
        // Cancelled first so that switching channels, or resuming, leaves only one timer writing
        // to the countdown views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A start time 90 s ahead gives 90000 ms. A missing start time gives 0, which counts as
        // already started.
        long remaining = channel.getStartTime() != null ? channel.getStartTime().getTime() - System.currentTimeMillis() : 0;
        showWatchNow(remaining <= 0);
        if (remaining <= 0) {
            return;
        }
        // Ticks about once per 1000 ms until the remaining time runs out.
        countDownTimer = new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TimeUtils.convertMillisecondsToCountDownFormat(millisUntilFinished, days, hours, minutes, seconds);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the watch button is shown without reloading the
                // channel.
                showWatchNow(true);
            }
        }.start();
    }

    /**
     * watchNowContainer is optional in the layout, so it is only changed when present.
     */
    private void showWatchNow(boolean started) {
        countDownContainer.setVisibility(started ? View.GONE : View.VISIBLE);
        watch_now.setVisibility(started ? View.VISIBLE : View.GONE);
        if (watchNowContainer != null) {
            watchNowContainer.setVisibility(started ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClicked(Playlist playlist, Content item) {
        // Another channel is shown in this same screen, scrolled back to the top.
        if (item instanceof Channel) {
            loadChannelDetails((Channel) item);
            // Hides the previous channel's trailers until the new channel's trailers arrive.
            onContentFailed();
            ContentRequests.getContentTrailersData(selectedChannel.getContentType(), selectedChannel.getId(), selectedChannel.getTitle(), this);
            getView().scrollTo(0, 0);
        } else {
            super.onItemClicked(playlist, item);
        }
    }

    /**
     * Code -22 is the live channel details request. The response replaces the partial channel,
     * keeping the related channels already known.
     */
    @Override
    public void onContentSuccessful(int requestCode, ArrayList<Content> content) {
        activityCallbacks.setIsLoading(false);
        // Code -22 must bring a Channel first. A response that arrives after the fragment is
        // detached is dropped.
        if (requestCode == -22 && !content.isEmpty() && content.get(0) instanceof Channel && getActivity() != null) {
            Channel channel = (Channel) content.get(0);
            if (channel.getRelatedChannels() == null || channel.getRelatedChannels().isEmpty()) {
                // Related channels already known from the partial channel are kept when the
                // response has none.
                channel.setRelatedChannels(selectedChannel.getRelatedChannels());
            }
            // Marked full before loading, otherwise loadChannelDetails would request the details
            // again.
            channel.setIsFullObject(true);
            loadChannelDetails(channel);
        }
    }

    @Override
    public void onContentFailed(int requestCode) {
        // Responses that arrive after the fragment is detached are ignored.
        if (getActivity() == null) {
            return;
        }
        activityCallbacks.setIsLoading(false);
        // A partial channel has nothing to show, so the screen is left instead of blank.
        if (!selectedChannel.isFullObject()) {
            Z5App.toastShort(getString(R.string.unable_retrieve_content));
            activityCallbacks.pressBack();
        }
    }

    @Override
    public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {
        if (getActivity() == null) {
            return;
        }
        activityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
    }

    @Override
    public void onContentInfoSuccessful(ContentInfo contentInfo) {
        // Info for another channel is ignored, e.g. one that arrives after switching channels.
        if (!selectedChannel.getId().equals(contentInfo.getContentId()) || getActivity() == null) {
            return;
        }
        selectedChannel.setContentInfo(contentInfo);
        editorial_rating.setVisibility(View.VISIBLE);
        // The user's rating is shown only when logged in and above 0. Otherwise the average is
        // shown if above 0, or else the "na" string.
        if (UserManager.isUserLoggedIn() && contentInfo.getUserRating() > 0) {
            starValue.setText(String.valueOf(contentInfo.getUserRating()));
        } else if (contentInfo.getAverageRating() > 0.0f) {
            starValue.setText(String.valueOf(contentInfo.getAverageRating()));
        } else {
            starValue.setText(getString(R.string.na));
        }
        if (UserManager.isUserLoggedIn()) {
            // The playlist icon reflects membership only for logged-in users; otherwise it is left
            // as it was.
            playlistIcon.setImageDrawable(getResources().getDrawable(contentInfo.isOnPlaylist() ? R.drawable.ic_playlist_remove : R.drawable.ic_playlist_add));
        }
    }

    @Override
    public void onRelatedContentSuccessful(ArrayList<Content> data) {
        if (!data.isEmpty()) {
            relatedContentContainer.setVisibility(View.VISIBLE);
            // Stored on the channel so that the next loadChannelDetails, for example on resume,
            // reuses it instead of fetching again.
            selectedChannel.setRelatedContent(data);
            playlistItems.clear();
            playlistItems.addAll(data);
            adapter.notifyDataSetChanged();
            AnimationUtils.setIsLoading(relatedContentLoading, false);
        } else {
            // An empty result is handled like a failure: the container is hidden.
            onRelatedContentFailed();
        }
    }

    @Override
    public void onRelatedContentFailed() {
        relatedContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRelatedTypeSuccessful(ArrayList<Content> data) {
    }

    @Override
    public void onRelatedTypeFailed() {
    }

    @Override
    public void onTrailerContentSuccessful(ArrayList<Content> contentList) {
        // A null or empty trailer list hides the whole trailer section.
        if (contentList != null && !contentList.isEmpty()) {
            trailersAdapter.setTrailersContent(contentList);
            trailersRV.setVisibility(View.VISIBLE);
            rbTrailers.setVisibility(View.VISIBLE);
        } else {
            onContentFailed();
        }
    }

    @Override
    public void onContentFailed() {
        trailersRV.setVisibility(View.GONE);
        rbTrailers.setVisibility(View.GONE);
    }

    @Override
    public void onTrailerItemClicked(Content trailer) {
        if (trailer.isGeoBlocked()) {
            Z5App.toastShort(getString(R.string.geo_blocked_content_message));
            return;
        }
        activityCallbacks.setIsLoading(true);
        ArrayList<Content> contentList = new ArrayList<>();
        contentList.add(trailer);
        // A trailer plays alone, with an empty genre list.
        playContent(contentList, 0, null, new ArrayList<>());
    }
}
