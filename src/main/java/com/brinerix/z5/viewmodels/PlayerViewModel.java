package com.brinerix.z5.viewmodels;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import com.brinerix.z5.GtmTagAnalytics;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.models.Error;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.video.requests.VideoRequests;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Season;
import com.brinerix.z5.objects.Video;
import com.brinerix.z5.share.ShareUtils;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.MyBundle;
import com.brinerix.z5.utils.TimeUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * State and control of ExoPlayerActivity's player. The playlist, start index and season come
 * through MyBundle from ViewTransactionUtil.initPlayer. Positions and durations are in
 * milliseconds; the UI follows the LiveData below, updated once a second while a player exists.
 */
public class PlayerViewModel extends ViewModel {

    /**
     * Rights type of subscription-only (SVOD) content; other content plays with ads for
     * non-subscribers inside MENA.
     */
    private static final int DIGITAL_RIGHTS_SVOD = 2;
    /**
     * Period of progressUpdater, so the timer and the skip buttons change at most once a second.
     */
    private static final long UPDATE_INTERVAL_MS = 1000;

    private Activity activity;
    private StyledPlayerView playerView;
    private AudioManager audioManager;
    private ImageView loadingAnimation;

    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Main looper, so the updater and the posted validateContent run where LiveData.setValue is
     * allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ArrayList<Content> playlistContents = new ArrayList<>();
    /**
     * Index into playlistContents of the shown item; moveToNext advances it only while hasNext.
     */
    private int playingIndex;
    private Season season;
    private boolean fromContinueWatching;
    /**
     * The item being shown; asynchronous answers compare their item with it and are dropped once
     * the user has moved on.
     */
    private Content liveContent;

    /**
     * Playing time accumulated for the duration event; playStartedAt is set while playing.
     */
    private long watchedMs;
    /**
     * -1 means not playing; the checks below test for > 0.
     */
    private long playStartedAt = -1;

    private final MutableLiveData<Long> currentPosition = new MutableLiveData<>();
    private final MutableLiveData<Long> duration = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentVolume = new MutableLiveData<>();
    private final MutableLiveData<Boolean> muteVolume = new MutableLiveData<>();
    private final MutableLiveData<Integer> maxVolume = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<Content>> relatedContents = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLiveContent = new MutableLiveData<>();
    private final MutableLiveData<Content> content = new MutableLiveData<>();
    private final MutableLiveData<String> contentTile = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showSkipIntroButton = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showSkipOutroButton = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressBarValue = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();
    private final MutableLiveData<String> timerData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isOnPlaylist = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isVolumeControlVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showSubscriptionScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPremiumContentScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPremiumContent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> contentCompleted = new MutableLiveData<>();

    /**
     * Reposts itself every second until dismissHandler removes it; releasePlayer does so and
     * initializePlayer posts it again.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, UPDATE_INTERVAL_MS);
        }
    };

    /**
     * The analytics label of a content: the title, or for an episode "series | Season n |
     * Episode m".
     */
    public static String getContentLabel(Content content) {
        if (content instanceof Episode) {
            Episode episode = (Episode) content;
            String series = TextUtils.isEmpty(episode.getSeriesTitle()) ? episode.getTitle() : episode.getSeriesTitle();
            return series + " | Season " + episode.getSeasonNumber() + " | Episode " + episode.getEpisodeNumber();
        }
        // Null gives an empty label, never null.
        return content != null ? content.getTitle() : "";
    }

    /**
     * Reads what ViewTransactionUtil.initPlayer left in MyBundle, creates the player and starts
     * the selected item once the activity has started.
     */
    public void init(Activity activity, StyledPlayerView playerView, AudioManager audioManager,
                     ProgressBar episodeProgressBar, ImageView loadingAnimation) {
        this.activity = activity;
        this.playerView = playerView;
        this.audioManager = audioManager;
        this.loadingAnimation = loadingAnimation;
        // Values are percentages, 0 to 100, as updateProgress computes them.
        episodeProgressBar.setMax(100);

        MyBundle bundle = MyBundle.getInstance();
        Playlist playlist = (Playlist) bundle.get(ViewTransactionUtil.CONTENT_PLAYER_TAG);
        if (playlist != null && playlist.getContent() != null) {
            // A copy, so later changes to the playlist object cannot shift playingIndex.
            playlistContents = new ArrayList<>(playlist.getContent());
        }
        Object position = bundle.get(ViewTransactionUtil.POSITION_TO_PLAY_PLAYER_TAG);
        // A missing or non-Integer position starts at the first item.
        playingIndex = position instanceof Integer ? (Integer) position : 0;
        // May be null; the intro and outro markers then come from the item alone.
        season = (Season) bundle.get(ViewTransactionUtil.CONTENT_PLAYER_TAG_SEASON);
        // Only Boolean.TRUE counts; a missing entry starts at the beginning.
        fromContinueWatching = Boolean.TRUE.equals(bundle.get(ViewTransactionUtil.FROM_CONTINUE_WATCHING_TAG));

        // The music stream, the one setVolume changes.
        maxVolume.setValue(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        currentVolume.setValue(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        isPlaying.setValue(false);

        initializePlayer();
        // An empty playlist or an index out of range leaves the player created with nothing
        // validated or played.
        if (playingIndex >= 0 && playingIndex < playlistContents.size()) {
            // Posted, so that it runs once the activity observes: the premium flag then reaches it
            // before the subscription screen does.
            Content first = playlistContents.get(playingIndex);
            handler.post(() -> validateContent(first));
        }
    }

    public void initializePlayer() {
        // A second call keeps the existing player and posts no second updater, which would double
        // the update rate.
        if (player != null) {
            return;
        }
        // Kept so setParams can cap the bitrate later.
        trackSelector = new DefaultTrackSelector(activity);
        player = new SimpleExoPlayer.Builder(activity).setTrackSelector(trackSelector).build();
        playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                AnimationUtils.setIsLoading(loadingAnimation, state == Player.STATE_BUFFERING);
                // Duration is negative until the item is ready; only a real value is published.
                if (state == Player.STATE_READY && player.getDuration() > 0) {
                    duration.setValue(player.getDuration());
                }
            }

            @Override
            public void onIsPlayingChanged(boolean playing) {
                isPlaying.setValue(playing);
                if (playing) {
                    // Playing time is summed over stretches: playing 10 s, pausing, then 5 s more
                    // leaves watchedMs at 15000.
                    playStartedAt = System.currentTimeMillis();
                } else if (playStartedAt > 0) {
                    watchedMs += System.currentTimeMillis() - playStartedAt;
                    playStartedAt = -1;
                }
            }
        });
        handler.post(progressUpdater);
    }

    /**
     * Decides whether the content may play. A subscriber, or a trailer, plays at once. Premium
     * content, and any content outside MENA, needs a subscription: the player is let go and the
     * subscription screen shown, and once subscribed the activity builds the player again. Other
     * content inside MENA is prepared paused behind the subscription offer, which can be
     * continued with ads.
     */
    public void validateContent(Content item) {
        if (item == null) {
            return;
        }
        // Set first, so answers still arriving for the previous item no longer match and are
        // dropped.
        liveContent = item;
        content.setValue(item);
        contentTile.setValue(item.getTitle());
        isLiveContent.setValue(item instanceof Channel);
        isOnPlaylist.setValue(item.getContentInfo() != null && item.getContentInfo().isOnPlaylist());
        showSkipIntroButton.setValue(false);
        showSkipOutroButton.setValue(false);
        // Requested for every item, before and whatever the subscription decision.
        loadRelatedContents(item);

        boolean premium = item.getDigitalRighttype() == DIGITAL_RIGHTS_SVOD;
        isPremiumContent.setValue(premium);
        if (item.isTrailer() || SubscriptionUtils.getInstance().isSubscribed()) {
            playContent(item, true);
        } else if (premium || !SubscriptionUtils.userInsideMENA(activity)) {
            if (premium) {
                isPremiumContentScreen.setValue(true);
            }
            // With the player gone, progress updates stop and pending video answers and prepare
            // find no player until initializePlayer runs again.
            releasePlayer();
            showSubscriptionScreen.setValue(true);
        } else {
            playContent(item, false);
            showSubscriptionScreen.setValue(true);
        }
    }

    /**
     * Without a stream URL the video is fetched first; 401 and 403 mean the stream needs a
     * subscription.
     */
    private void playContent(Content item, boolean playWhenReady) {
        Video video = item.getVideo();
        if (video == null) {
            // Nothing is prepared and no loading is shown for an item without video.
            Z5App.toastShort(activity.getString(R.string.no_video_content));
            return;
        }
        if (video.getUrl() != null) {
            prepare(video.getUrl(), startPositionOf(item), playWhenReady);
            return;
        }
        AnimationUtils.setIsLoading(loadingAnimation, true);
        VideoRequests.getVideo(new VideoRequests.VideoCallbacks() {
            @Override
            public void onVideoSuccessful(int requestId, Video result) {
                // An answer for an item the user has left, or one arriving after the player was
                // let go, is ignored.
                if (item != liveContent || player == null) {
                    return;
                }
                // Stored on the item's video, so playing it again needs no new request.
                video.setUrl(result.getUrl());
                video.setSubtitles(result.getSubtitles());
                prepare(result.getUrl(), startPositionOf(item), playWhenReady);
            }

            @Override
            public void onContentFailed(int requestId, int responseCode) {
                AnimationUtils.setIsLoading(loadingAnimation, false);
                if (responseCode == 401 || responseCode == 403) {
                    showSubscriptionScreen.setValue(true);
                } else if (activity != null) {
                    Z5App.toastShort(activity.getString(R.string.error_loading_video));
                }
            }

            @Override
            public void onErrors(int requestId, Retrofit retrofit, Response<JsonObject> response) {
                AnimationUtils.setIsLoading(loadingAnimation, false);
                Z5App.dealWithErrors(requestId, retrofit, response, activity);
            }
        }, video.getId());
    }

    /**
     * Only the first item opened from continue watching resumes from its bookmark (in seconds);
     * everything else starts at the beginning.
     */
    private long startPositionOf(Content item) {
        // Channels are live and have no position to resume.
        if (fromContinueWatching && item.getContentInfo() != null && !(item instanceof Channel)) {
            fromContinueWatching = false;
            // The bookmark is in seconds: 754 becomes 754000 ms.
            return item.getContentInfo().getBookmark() * 1000L;
        }
        return 0;
    }

    private void prepare(String url, long startPosition, boolean playWhenReady) {
        if (player == null) {
            return;
        }
        // Reset per item, so the duration event counts this item only.
        watchedMs = 0;
        // Replaces whatever item the player had.
        player.setMediaItem(MediaItem.fromUri(url), startPosition);
        player.prepare();
        // Content behind the subscription offer is paused by the activity as the offer shows, and
        // Continue may come before its stream does: only playback that needs no offer is started.
        if (playWhenReady) {
            player.play();
            GtmTagAnalytics.logStartEvent(liveContent);
            CleverTapAnalytics.getInstance().logContentEvent("content_started", liveContent);
        }
    }

    private void loadRelatedContents(Content item) {
        ContentRequests.getRelatedContent(new ContentRequests.ContentDetailsCallbacks() {
            @Override
            public void onContentSuccessful(int fromId, ArrayList<Content> contentArrayList) {
                // An answer for an item the user has left is dropped.
                if (item == liveContent) {
                    relatedContents.setValue(contentArrayList);
                }
            }

            @Override
            public void onContentFailed(int fromId) {
                relatedContents.setValue(new ArrayList<>());
            }

            @Override
            public void onErrors(int fromId, Retrofit retrofit, Response<JsonObject> response) {
                relatedContents.setValue(new ArrayList<>());
            }
        }, item.getFirstGenre(), LocaleUtils.getUserLanguage(), item.getId());
    }

    /**
     * Runs once a second: position, timer text, and the skip intro/outro buttons with the
     * next-episode progress during the outro.
     */
    private void updateProgress() {
        // Nothing to show before the first item or after the player was released.
        if (player == null || liveContent == null) {
            return;
        }
        long position = player.getCurrentPosition();
        long total = player.getDuration();
        currentPosition.setValue(position);
        // While preparing the duration is unknown: only the position is published, with no timer
        // or markers.
        if (total <= 0) {
            return;
        }
        timerData.setValue(TimeUtils.convertMillisecondsToProgressFormat(position) + " / " + TimeUtils.convertMillisecondsToProgressFormat(total));

        long introStart = introStartMs();
        long introEnd = introEndMs();
        // Shown from the intro start up to, not including, its end; no end means no button. Intro
        // start "0:30" and duration "45" give 30000 to 75000 ms.
        showIfChanged(showSkipIntroButton, introEnd > 0 && position >= introStart && position < introEnd);

        long outroStart = outroStartMs();
        // Only while a next item exists, as skipping the outro moves on to it; an outro start of 0
        // counts as none.
        boolean inOutro = outroStart > 0 && position >= outroStart && hasNext();
        showIfChanged(showSkipOutroButton, inOutro);
        if (inOutro && total > outroStart) {
            // Outro at 1200000 ms of 1260000, position 1230000: 30000 * 100 / 60000 = 50. Longs
            // throughout, so the product cannot overflow an int.
            progressBarValue.setValue((int) ((position - outroStart) * 100 / (total - outroStart)));
        }
    }

    private void showIfChanged(MutableLiveData<Boolean> data, boolean show) {
        // Set only on change, so observers are not called every second with the same value; the
        // first call always sets, as null equals neither.
        if (!Boolean.valueOf(show).equals(data.getValue())) {
            data.setValue(show);
        }
    }

    private long introStartMs() {
        long start = parseSeconds(liveContent.getIntroStart());
        // The item's own marker wins; the season's is the fallback.
        if (start < 0 && season != null) {
            start = parseSeconds(season.getIntroStart());
        }
        // A missing intro start counts as 0, the beginning.
        return start < 0 ? 0 : start * 1000;
    }

    private long introEndMs() {
        long length = parseSeconds(liveContent.getIntroDuration());
        if (length < 0 && season != null) {
            length = parseSeconds(season.getIntroDuration());
        }
        // A missing or zero length means no intro; otherwise the end is the start plus the length.
        return length <= 0 ? -1 : introStartMs() + length * 1000;
    }

    private long outroStartMs() {
        long start = parseSeconds(liveContent.getOutroStart());
        if (start < 0 && season != null) {
            start = parseSeconds(season.getOutroStart());
        }
        // Unlike the intro start, a missing outro start stays -1, so there is no outro.
        return start < 0 ? -1 : start * 1000;
    }

    /**
     * Marker times come as "hh:mm:ss", "mm:ss" or plain seconds; "-1", empty or unreadable text
     * means no marker and gives -1.
     */
    private static long parseSeconds(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        try {
            long seconds = 0;
            // Each part shifts the total by 60: "1:02:03" is (1*60+2)*60+3 = 3723. "-1" parses to
            // -1; an empty part such as in "1::2" throws and gives -1.
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
            return seconds;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private boolean hasNext() {
        // With 3 items, index 1 has a next, index 2 does not.
        return playingIndex + 1 < playlistContents.size();
    }

    public void skipIntroPosition() {
        seekTo(introEndMs());
    }

    public void skipOutroPosition() {
        moveToNext();
    }

    /**
     * Ends the current item: the next one in the playlist is validated and played, or, at the end
     * of the playlist, the content is reported completed.
     */
    public void moveToNext() {
        if (liveContent != null) {
            // Bookmark, duration and completion go out for the old item before validateContent
            // replaces liveContent.
            sendBookMarkContent();
            eventForDuration();
            GtmTagAnalytics.logCompletedEvent(liveContent);
        }
        if (hasNext()) {
            // Advanced before validation, so hasNext and the markers refer to the new item.
            playingIndex++;
            Content next = playlistContents.get(playingIndex);
            GtmTagAnalytics.logNextEvent(next);
            GA4PlayerAnalytics.logPlayerNextEvent(next, "Next_Episode");
            validateContent(next);
        } else {
            // At the last item the index stays and nothing new is prepared.
            contentCompleted.setValue(true);
        }
    }

    public void seekTo(long position) {
        if (player != null) {
            // Negative positions clamp to 0.
            player.seekTo(Math.max(0, position));
            // Published at once rather than at the next tick.
            currentPosition.setValue(player.getCurrentPosition());
        }
    }

    public void setPlaying(boolean playing) {
        if (player != null) {
            // The UI flag is set even without a player; onIsPlayingChanged later reports what the
            // player really does.
            player.setPlayWhenReady(playing);
        }
        isPlaying.setValue(playing);
    }

    /**
     * Called before the play/pause toggle, so a playing player is about to pause.
     */
    public void updatePlayPauseGAEvents() {
        if (liveContent == null) {
            return;
        }
        if (Boolean.FALSE.equals(isPlaying.getValue())) {
            raiseEvent(liveContent, "Play");
            GtmTagAnalytics.logPlayEvent(liveContent);
        } else {
            raiseEvent(liveContent, "Pause");
            GtmTagAnalytics.logPauseEvent(liveContent);
        }
    }

    /**
     * Sends a player event to GA4, filed under AVOD or SVOD by the user's subscription.
     */
    public void raiseEvent(Content item, String action) {
        if (item == null) {
            return;
        }
        // Filed by the user's subscription, not the content's rights: e.g. "SVOD_Play".
        String rights = SubscriptionUtils.getInstance().isSubscribed() ? "SVOD" : "AVOD";
        Bundle bundle = new Bundle();
        bundle.putString("Category", "Video_" + rights);
        bundle.putString("Action", action);
        bundle.putString("Label", getContentLabel(item));
        GA4PlayerAnalytics.logPlayerEvent(rights + "_" + action, bundle, action);
    }

    /**
     * The GA4 event plus the CleverTap content event of the same action.
     */
    public void pushAnalytics(Content item, String action) {
        raiseEvent(item, action);
        // "Pause" gives "content_pause"; Locale.ROOT keeps the lowercase the same in every
        // language, Turkish included.
        CleverTapAnalytics.getInstance().logContentEvent("content_" + action.toLowerCase(Locale.ROOT), item);
    }

    public void logFirebaseEvent(String eventName) {
        if (liveContent == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("item_title", getContentLabel(liveContent));
        params.putString("content_type", liveContent.getContentType());
        // Seconds; 0 before the first update.
        params.putLong("position", currentPosition.getValue() != null ? currentPosition.getValue() / 1000 : 0);
        GtmTagAnalytics.logEvent(eventName, params);
    }

    /**
     * Reports how many seconds of the current item were actually played.
     */
    public void eventForDuration() {
        if (liveContent == null) {
            return;
        }
        // A stretch still playing is counted without ending it: 15000 ms summed plus 4000 ms
        // running reports "19".
        long watched = watchedMs + (playStartedAt > 0 ? System.currentTimeMillis() - playStartedAt : 0);
        GA4PlayerAnalytics.logVideoDuration(String.valueOf(watched / 1000), getContentLabel(liveContent));
    }

    /**
     * Stores the resume position, in seconds, for signed-in users. Live channels and trailers
     * have no position to resume.
     */
    public void sendBookMarkContent() {
        if (player == null || liveContent == null || !UserManager.isUserLoggedIn()
                || liveContent instanceof Channel || liveContent.isTrailer()) {
            return;
        }
        // Both values are truncated to whole seconds; an unknown, negative duration is sent as 0.
        long positionSeconds = player.getCurrentPosition() / 1000;
        long durationSeconds = Math.max(0, player.getDuration()) / 1000;
        // No callbacks: the result is not awaited.
        UserContentRequests.bookmarkContent(null, liveContent.getId(), liveContent.getContentType(), liveContent.getTitle(),
                positionSeconds, durationSeconds, String.valueOf(durationSeconds));
    }

    /**
     * Adds the content to the user's playlist, or removes it when it is already there. Guests are
     * told to sign in.
     */
    public void togglePlaylist() {
        if (liveContent == null) {
            return;
        }
        if (!UserManager.isUserLoggedIn()) {
            Z5App.toastShort(activity.getString(R.string.please_sign_in));
            return;
        }
        final Content item = liveContent;
        // Read before the request; the answer flips it only if the same item is still shown, while
        // the toast names the item either way.
        final boolean onPlaylist = Boolean.TRUE.equals(isOnPlaylist.getValue());
        UserContentRequests.ContentCallbacks callbacks = new UserContentRequests.ContentCallbacks() {
            @Override
            public void onContentInfoSuccessful(int call, ArrayList<ContentInfo> contentInfoList) {
                if (item == liveContent) {
                    isOnPlaylist.setValue(!onPlaylist);
                }
                Z5App.toastShort(item.getTitle() + " " + Z5App.getInstance().getString(onPlaylist ? R.string.removed_from_playlist : R.string.added_to_playlist));
            }

            @Override
            public void onContentInfoFailed(int call, Error error) {
                Z5App.toastShort(error.getDescription());
            }

            @Override
            public void onErrors(int call, Retrofit retrofit, Response<JsonObject> response) {
                Z5App.dealWithErrors(call, retrofit, response, activity);
            }
        };
        if (onPlaylist) {
            UserContentRequests.removeFromPlaylist(callbacks, item.getId(), item.getContentType());
        } else {
            UserContentRequests.addToPlaylist(callbacks, item.getId(), item.getTitle(), item.getContentType(), -1L);
        }
    }

    public void shareContentLink(Activity activity) {
        if (liveContent != null) {
            ShareUtils.sharePlainText(activity, liveContent, true);
        }
    }

    public void setVolume(int level) {
        // Flags 0: the change shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
        currentVolume.setValue(level);
    }

    public void setMuteVolume(boolean mute) {
        if (player != null) {
            // Only the player's own volume; the stream volume stays as it was.
            player.setVolume(mute ? 0f : 1f);
        }
    }

    /**
     * @param visible whether the volume seek bar is showing; a showing bar means the tap mutes
     */
    public void updateVolumeControlVisibility(boolean visible) {
        isVolumeControlVisible.setValue(visible);
    }

    /**
     * Caps the video bitrate, in bits per second, that the track selector may choose.
     */
    public void setParams(long maxBitrate) {
        if (trackSelector != null) {
            // maxBitrate must fit in an int, as the parameter takes one.
            trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoBitrate((int) maxBitrate));
        }
    }

    public long getBufferedPosition() {
        return player != null ? player.getBufferedPosition() : 0;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public TrackSelector getTrackSelector() {
        return trackSelector;
    }

    public Content getLiveContent() {
        return liveContent;
    }

    public void dismissHandler() {
        handler.removeCallbacks(progressUpdater);
    }

    private void releasePlayer() {
        dismissHandler();
        if (player != null) {
            // Detached before release, so the view holds no released player.
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    public void dispose() {
        releasePlayer();
        // Drops the activity and view, which the ViewModel outlives; init must run again before
        // the player is used.
        activity = null;
        playerView = null;
    }

    @Override
    protected void onCleared() {
        releasePlayer();
    }

    public MutableLiveData<Long> getCurrentPosition() {
        return currentPosition;
    }

    public MutableLiveData<Long> getDuration() {
        return duration;
    }

    public MutableLiveData<Integer> getCurrentVolume() {
        return currentVolume;
    }

    public MutableLiveData<Boolean> getMuteVolume() {
        return muteVolume;
    }

    public MutableLiveData<Integer> getMaxVolume() {
        return maxVolume;
    }

    public MutableLiveData<ArrayList<Content>> getRelatedContents() {
        return relatedContents;
    }

    public MutableLiveData<Boolean> getIsLiveContent() {
        return isLiveContent;
    }

    public MutableLiveData<Content> getContent() {
        return content;
    }

    public MutableLiveData<String> getContentTile() {
        return contentTile;
    }

    public MutableLiveData<Boolean> getShowSkipIntroButton() {
        return showSkipIntroButton;
    }

    public MutableLiveData<Boolean> getShowSkipOutroButton() {
        return showSkipOutroButton;
    }

    public MutableLiveData<Integer> getProgressBarValue() {
        return progressBarValue;
    }

    public MutableLiveData<Boolean> isPlaying() {
        return isPlaying;
    }

    public MutableLiveData<String> getTimerData() {
        return timerData;
    }

    public MutableLiveData<Boolean> getIsOnPlaylist() {
        return isOnPlaylist;
    }

    public MutableLiveData<Boolean> getIsVolumeControlVisible() {
        return isVolumeControlVisible;
    }

    public MutableLiveData<Boolean> getShowSubscriptionScreen() {
        return showSubscriptionScreen;
    }

    public MutableLiveData<Boolean> getIsPremiumContentScreen() {
        return isPremiumContentScreen;
    }

    public MutableLiveData<Boolean> getIsPremiumContent() {
        return isPremiumContent;
    }

    public MutableLiveData<Boolean> getContentCompleted() {
        return contentCompleted;
    }
}
