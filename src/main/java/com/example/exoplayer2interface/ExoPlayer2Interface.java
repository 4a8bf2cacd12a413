package com.example.exoplayer2interface;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.example.exoplayer2interface.dash.DashDownloader;
import com.example.exoplayer2interface.deleter.VideoDeleter;
import com.example.exoplayer2interface.deleter.VideoDeleterInterface;
import com.example.exoplayer2interface.onlinefile.OnlineFileDownloader;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MPXHttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineDrmSessionManager;
import com.google.android.exoplayer2.drm.StreamingDrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.dash.OfflineDashChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.AudioRepresentation;
import com.google.android.exoplayer2.source.dash.manifest.VideoRepresentation;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.exoplayer2interface.R;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;

/**
 * Implements every listener interface it uses so that the constructor can install itself as the
 * default for each one; the setters further down replace these defaults for sources and downloads
 * built afterwards.
 */
public class ExoPlayer2Interface implements View.OnLayoutChangeListener,
                                            DownloadStatusInterface,
                                            VideoDeleterInterface,
                                            ExtractorMediaSource.EventListener,
                                            AdaptiveMediaSourceEventListener,
                                            StreamingDrmSessionManager.EventListener,
                                            OfflineDrmSessionManager.EventListener,
                                            ExoPlayer.EventListener
{
    /* Enum values for playing a video streamed online */
    public static final int VIDEO_FILE=1;           /* Call playOnlineVideo() */
    /**
     * Each interfaceType constant selects one branch in the playOnlineVideo, downloadVideo and
     * playLocalVideo dispatchers; a value that no switch handles makes them return false or 0.
     */
    public static final int VIDEO_DASH=2;           /* Call playOnlineVideo_DASH() */
    /**
     * On the download side this is handled only by the overloads that take a license URL; the
     * plain downloadVideo(int, String) returns 0 for it.
     */
    public static final int VIDEO_DASH_WIDEVINE=3;  /* Call playOnlineVideo_DASH_WIDEVINE() */
    /**
     * Streaming only: no download or local playback path accepts this value.
     */
    public static final int VIDEO_SS=4;             /* Call playOnlineVideo_SS() */
    /**
     * Goes through playOnlineVideo_SS_PR, which reuses whatever exoMediaDrm the field holds at
     * that moment.
     */
    public static final int VIDEO_SS_PLAYREADY=5;   /* Call playOnlineVideo_SS_PR() */
    /**
     * Only playOnlineVideo(int, String) has a case for this value; every other dispatcher returns
     * false for it.
     */
    public static final int VIDEO_HLS=6;            /* Call playOnlineVideo_HLS() */
    /**
     * No switch in this class has a case for 7, so every dispatcher returns false or 0 when it is
     * passed.
     */
    public static final int VIDEO_HLS_FAIRPLAY=7;

    /**
     * Scheme identifier given to FrameworkMediaDrm.newInstance and to both the streaming and the
     * offline DRM session managers on the WIDEVINE paths.
     */
    private final static UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    /**
     * Scheme identifier for the PLAYREADY paths, used by initializePlayReady and
     * playOnlineVideo_SS_PR.
     */
    private final static UUID PLAYREADY_UUID = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);

    /* Update UI Time in milliseconds */
    public static int UPDATE_UI_TIME = 1000;
    /* Hide Controllers Time in milliseconds */
    public static int HIDE_CONTROLLERS_TIME = 6000;

    /**
     * Rebuilt by every DASH builder: the Default factory for online streams, the Offline factory
     * for local playback.
     */
    private DashChunkSource.Factory dashMediaChunkSource = null;
    private DataSource.Factory mediaDataSourceFactory = null;
    private ExoPlayer2InterfaceCallbacks exoPlayer2InterfaceCallbacks;
    private DefaultTrackSelector trackSelector;
    private TrackSelection.Factory videoTrackSelectionFactory;
    private LoadControl loadControl;
    /**
     * Never reused across sources: setupPlayer and setupPlayerAndPlay release the previous
     * instance and create a new one each time, and onDrmKeysLoaded can set it back to null.
     */
    private SimpleExoPlayer player = null;
    /**
     * The most recently built source; the play and setup methods read it, so it must be set before
     * either runs.
     */
    private MediaSource videoSource = null;
    private SsChunkSource.Factory ssMediaChunkSource = null;
    /**
     * A builder resets this to null, so a caller that wants subtitles must call setSubtitles after
     * the builder and before setupPlayerAndPlay.
     */
    private MediaSource subtitleSource = null;
    private MediaSource mergedSource = null;
    private ExtractorsFactory extractorsFactory = null;
    private AdaptiveMediaSourceEventListener adaptiveEventListener = null;
    private ExtractorMediaSource.EventListener eventListener = null;
    private Context context;
    private SimpleExoPlayerView simpleExoPlayerView;
    private Handler videoDeleterInterfaceHandler;
    /**
     * Null for clear content; the player factory receives whatever this holds when a player is
     * created, so each builder sets or clears it.
     */
    private DrmSessionManager drmSessionManager = null;
    private StreamingDrmSessionManager.EventListener streamingDrmSessionManagerEventListner = null;
    private OfflineDrmSessionManager.EventListener offlineDrmSessionManagerEventListner = null;
    /**
     * Filled by initializeWIDEVINE or initializePlayReady and set to null when the scheme is
     * unsupported; the session managers receive the current value.
     */
    private ExoMediaDrm exoMediaDrm = null;
    private VideoDeleterInterface videoDeleterInterface;
    private Handler timeHandler;
    /**
     * Reposts itself after every run, so once started it calls updateUI every UPDATE_UI_TIME ms,
     * 1000 by default, until resetUITimer removes it.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            exoPlayer2InterfaceCallbacks.updateUI();
            timeHandler.postDelayed(updateUI, UPDATE_UI_TIME);
        }
    };

    private Handler controllersHandler;
    /**
     * One-shot: unlike updateUI it does not repost, so each setControllersTimer call yields
     * exactly one visibility update.
     */
    private Runnable updateControllers = new Runnable() {
        @Override
        public void run() {
            exoPlayer2InterfaceCallbacks.updateControllersVisibility();
        }
    };

    /**
     * Set when a download starts and cleared by onDownloadComplete or onDownloadFailed; while it
     * is true every download method returns 0, and onDrmKeysLoaded tears the player down.
     */
    private boolean downloading = false;
    /**
     * Set by the delete methods and cleared only when the deleter posts message 3, so a deletion
     * that never finishes blocks all later ones.
     */
    private boolean deleting = false;
    /**
     * Written only by setBackgrounded.
     */
    private boolean backgrounded = false;
    private String userAgent;
    private Handler handler;
    /**
     * Shared by the adaptive track selection and, cast to TransferListener, by every HTTP data
     * source factory built for DRM, so its estimate covers both kinds of traffic.
     */
    private BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    /**
     * Defaults to this; the forwarding methods compare against this to drop events when no outside
     * listener is installed.
     */
    private DownloadStatusInterface downloadStatusInterface;

    /* Interface communication methods */
    public interface ExoPlayer2InterfaceCallbacks {
        /* Update user interface */
        public void updateUI();

        /* Request permission to access external storage (Android M or higher) */
        public void requestStoragePermission();

        /* Player has prepared */
        public void onPlayerPrepared();

        /* Callback from player status */
        public void onPlayerStatusChanged(boolean playWhenReady, int playbackState);

        /* Update Controllers Visibility */
        public void updateControllersVisibility();

        /* Player had a error, so stop it */
        public void onError();

        /* Request the player to be prepared */
        public void requestPlayerPrepare();

        /* Set player position */
        public void setPlayerPosition(long position);
    }

    /**
     * Stores the view, context, handler and user agent, installs this object as every default
     * listener, and builds the factories that all later sources and players share; no player
     * exists until a play or download method runs.
     */
    private ExoPlayer2Interface(SimpleExoPlayerView simpleExoPlayerView, Context context, Handler handler,
                                String userAgent, ExoPlayer2InterfaceCallbacks exoPlayer2ActivityInterface,
                                boolean controllersVisible) {

        /* Store variables required to pass to other methods */
        this.simpleExoPlayerView = simpleExoPlayerView;
        // A one-shot listener: onLayoutChange removes it on the first layout and sizes the view's
        // height from its width.
        this.simpleExoPlayerView.addOnLayoutChangeListener(this);
        this.context = context;
        this.handler = handler;
        this.userAgent = userAgent;
        this.exoPlayer2InterfaceCallbacks = exoPlayer2ActivityInterface;
        // The six self-assignments make the forwarding and listener fields non-null from the
        // start, which the null checks in the play and download methods depend on.
        this.downloadStatusInterface = this;
        this.videoDeleterInterface = this;
        this.eventListener = this;
        this.adaptiveEventListener = this;
        this.streamingDrmSessionManagerEventListner = this;
        this.offlineDrmSessionManagerEventListner = this;

        // Bound to the main looper, so the deleter's progress callbacks arrive on the UI thread
        // whichever thread posts them; msg.what 1, 2 and 3 carry the element total, the deleted
        // count and completion.
        videoDeleterInterfaceHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        /* Number of elements to delete */
                        videoDeleterInterface.onElementsToDeleteUpdate(msg.arg1);
                        break;
                    case 2:
                        /* Number of elements deleted so far */
                        videoDeleterInterface.onDeletedUpdate(msg.arg1);
                        break;
                    case 3:
                        /* Deletion finished */
                        deleting = false;
                        videoDeleterInterface.onDeletionComplete();
                        break;
                }
            }
        };

        /* Initialize Handlers */
        timeHandler = new Handler();
        controllersHandler = new Handler();

        /* Show Controllers? */
        this.simpleExoPlayerView.setUseController(!controllersVisible);

        /* Create Handlers and Factories */
        this.mediaDataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
        this.extractorsFactory = new DefaultExtractorsFactory();
        this.videoTrackSelectionFactory = new AdaptiveVideoTrackSelection.Factory(bandwidthMeter);
        this.trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        this.loadControl = new DefaultLoadControl();
    }

    /* Read AudioRepresentation from file */
    private AudioRepresentation getAudioRepresentation(String fileName) {
        AudioRepresentation ar = new AudioRepresentation();
        DataInputStream input;

        try {
            input = new DataInputStream(new FileInputStream(fileName));
        } catch (FileNotFoundException e) {
            return null;
        }

        try {
            // The field order must match the writer exactly; DataInputStream carries no tags, so a
            // swapped field is read without error and gets the wrong value.
            ar.p = input.readInt();
            ar.a = input.readInt();
            ar.r = input.readInt();
            ar.bitrate = input.readInt();
            ar.channelCount = input.readInt();
            ar.sampleRate = input.readInt();
            ar.language = input.readUTF();
        } catch (IOException e) {
            return null;
        }

        return ar;
    }

    /* Read VideoRepresentation from file */
    private VideoRepresentation getVideoRepresentation(String fileName) {
        VideoRepresentation vr = new VideoRepresentation();
        DataInputStream input;

        try {
            input = new DataInputStream(new FileInputStream(fileName));
        } catch (FileNotFoundException e) {
            return null;
        }

        try {
            vr.p = input.readInt();
            vr.a = input.readInt();
            vr.r = input.readInt();
            vr.bitrate = input.readInt();
            vr.width = input.readInt();
            vr.height = input.readInt();
            vr.language = input.readUTF();
        } catch (IOException e) {
            return null;
        }

        return vr;
    }

    /* Create a ExoPlayer2Interface */
    public static ExoPlayer2Interface getInstance(SimpleExoPlayerView simpleExoPlayerView, Context context, Handler handler,
                                                  String userAgent, ExoPlayer2InterfaceCallbacks exoPlayer2InterfaceCallbacks) {
        return new ExoPlayer2Interface(simpleExoPlayerView, context, handler, userAgent, exoPlayer2InterfaceCallbacks, false);
    }

    /* Create a ExoPlayer2Interface */
    public static ExoPlayer2Interface getInstance(SimpleExoPlayerView simpleExoPlayerView, Context context, Handler handler,
                                                  String userAgent, ExoPlayer2InterfaceCallbacks exoPlayer2InterfaceCallbacks,
                                                  boolean controllersVisible) {
        return new ExoPlayer2Interface(simpleExoPlayerView, context, handler, userAgent, exoPlayer2InterfaceCallbacks, controllersVisible);
    }

    /* Initialize PlayReady. This must be performed once for every HTTP license */
    private boolean initializePlayReady() {
        try {
            exoMediaDrm = FrameworkMediaDrm.newInstance(PLAYREADY_UUID);
        } catch (UnsupportedDrmException e) {
            exoMediaDrm = null;
            return false;
        }

        return true;
    }

    /* Initialize WIDEVINE. This must be performed once for every HTTP license */
    private boolean initializeWIDEVINE() {
        try {
            exoMediaDrm = FrameworkMediaDrm.newInstance(WIDEVINE_UUID);
        } catch (UnsupportedDrmException e) {
            exoMediaDrm = null;
            return false;
        }

        return true;
    }

    /* True if storage access is granted; otherwise request permission (API >= 23) and return false */
    private boolean isPermissionGranted() {
        if (requiresPermission()) {
            exoPlayer2InterfaceCallbacks.requestStoragePermission();
            return false;
        }

        return true;
    }

    /* Play ONLINE DASH video */
    private void playOnlineVideo_DASH(String url) {
        drmSessionManager = null;
        dashMediaChunkSource = new DefaultDashChunkSource.Factory(mediaDataSourceFactory);
        videoSource = new DashMediaSource(Uri.parse(url),
                mediaDataSourceFactory,
                dashMediaChunkSource,
                handler,
                adaptiveEventListener);
        // Any subtitles set earlier are dropped here, which is why every dispatcher calls
        // setSubtitles after the builder.
        subtitleSource = null;
    }

    /* Play ONLINE DASH + WIDEVINE video */
    private void playOnlineVideo_DASH_WIDEVINE(String url, String licenseURL) {
        // The cast only works because bandwidthMeter is a DefaultBandwidthMeter, which also
        // implements TransferListener; license traffic is then counted in the bandwidth estimate.
        DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent, (TransferListener) bandwidthMeter);
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseURL, httpFactory);
        // exoMediaDrm is whatever the field holds now: the overloads with a license URL call
        // initializeWIDEVINE first, the others pass a null licenseURL and do not.
        drmSessionManager = new StreamingDrmSessionManager<>(WIDEVINE_UUID, exoMediaDrm, drmCallback,
                null, handler, streamingDrmSessionManagerEventListner);
        dashMediaChunkSource = new DefaultDashChunkSource.Factory(mediaDataSourceFactory);
        videoSource = new DashMediaSource(Uri.parse(url),
                mediaDataSourceFactory,
                dashMediaChunkSource,
                handler,
                adaptiveEventListener);
        subtitleSource = null;
    }

    /* Play ONLINE DASH + WIDEVINE video, license requested through MPXHttpMediaDrmCallback */
    private void playOnlineVideo_DASH_WIDEVINE(String url, String licenseURL, String mpxSecurityKey) {
        DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent, (TransferListener) bandwidthMeter);
        MPXHttpMediaDrmCallback drmCallback = new MPXHttpMediaDrmCallback(licenseURL, httpFactory, mpxSecurityKey);
        drmSessionManager = new StreamingDrmSessionManager<>(WIDEVINE_UUID, exoMediaDrm, drmCallback,
                null, handler, streamingDrmSessionManagerEventListner);
        dashMediaChunkSource = new DefaultDashChunkSource.Factory(mediaDataSourceFactory);
        videoSource = new DashMediaSource(Uri.parse(url),
                new DefaultDataSourceFactory(context, (TransferListener) bandwidthMeter, httpFactory),
                dashMediaChunkSource,
                handler,
                adaptiveEventListener);
        subtitleSource = null;
    }

    /* Play ONLINE HLS video */
    private void playOnlineVideo_HLS(String url) {
        drmSessionManager = null;
        videoSource = new HlsMediaSource(Uri.parse(url),
                mediaDataSourceFactory,
                handler,
                adaptiveEventListener);
        subtitleSource = null;
    }

    /* Play ONLINE SS (Smooth Streaming) video */
    private void playOnlineVideo_SS(String url) {
        drmSessionManager = null;
        ssMediaChunkSource = new DefaultSsChunkSource.Factory(mediaDataSourceFactory);
        videoSource = new SsMediaSource(Uri.parse(url),
                mediaDataSourceFactory,
                ssMediaChunkSource,
                handler,
                adaptiveEventListener);
        subtitleSource = null;
    }

    /* Play ONLINE SS (Smooth Streaming) + PlayReady DRM */
    private void playOnlineVideo_SS_PR(String url, String licenseURL) {
        DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent, (TransferListener) bandwidthMeter);
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseURL, httpFactory);
        drmSessionManager = new StreamingDrmSessionManager<>(PLAYREADY_UUID,
                exoMediaDrm,
                drmCallback,
                null,
                handler,
                streamingDrmSessionManagerEventListner);
        ssMediaChunkSource = new DefaultSsChunkSource.Factory(mediaDataSourceFactory);
        videoSource = new SsMediaSource(Uri.parse(url),
                mediaDataSourceFactory,
                ssMediaChunkSource,
                handler,
                adaptiveEventListener);
        subtitleSource = null;
    }

    /* CHECK if Android version is >= M and permission is required */
    @TargetApi(23)
    private boolean requiresPermission() {
        return Util.SDK_INT >= 23 && context.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED;
    }

    /* Init player */
    private void setupPlayer() {
        if (player != null) {
            // Releasing first frees the old player's codecs and DRM sessions before a second
            // player is created.
            player.release();
        }

        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl, drmSessionManager);
        simpleExoPlayerView.setPlayer(player);
        player.prepare(videoSource);
    }

    /* Init player and play */
    private void setupPlayerAndPlay() {
        // Each call posts another updateUI run; with a chain already running from an earlier call,
        // both keep reposting.
        timeHandler.postDelayed(updateUI, UPDATE_UI_TIME);

        if (player != null) {
            player.release();
        }

        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl, drmSessionManager);
        player.addListener(this);
        simpleExoPlayerView.setPlayer(player);

        // The exo_subtitles view is hidden or shown to match whether a subtitle source exists;
        // findViewById may return null with a custom layout, hence the checks.
        if (subtitleSource == null) {
            View view = simpleExoPlayerView.findViewById(R.id.exo_subtitles);
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
            player.prepare(videoSource);
        } else {
            View view = simpleExoPlayerView.findViewById(R.id.exo_subtitles);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            // MergingMediaSource plays video and the side-loaded subtitle track as one timeline,
            // so the subtitle durationUs should match the video length.
            mergedSource = new MergingMediaSource(videoSource, subtitleSource);
            player.prepare(mergedSource);
        }
        // Set after prepare so playback starts as soon as enough is buffered, without a separate
        // play() call.
        player.setPlayWhenReady(true);
    }

    /* Delete all videos in the videos directory */
    public boolean deleteAllVideos() {
        if (!isPermissionGranted()) {
            return false;
        }

        if (deleting == true) {
            return false;
        }
        deleting = true;

        VideoDeleter videoDeleter = new VideoDeleter(videoDeleterInterfaceHandler);
        // The trailing slash marks the whole videos folder as the target; every download method
        // stores its files beneath it.
        videoDeleter.execute(context.getFilesDir().toString() + "/videos/");

        return true;
    }

    /* Delete a single video in the videos directory */
    public boolean deleteVideo(long videoFileName) {
        if (!isPermissionGranted()) {
            return false;
        }

        if (deleting == true) {
            return false;
        }
        deleting = true;

        VideoDeleter videoDeleter = new VideoDeleter(videoDeleterInterfaceHandler);
        videoDeleter.execute(context.getFilesDir().toString() + "/videos/" + Long.toString(videoFileName) + "/");

        return true;
    }

    /* Download a video streamed online and store it in the videos directory */
    public long downloadVideo(String url) {
        if (!isPermissionGranted()) {
            return 0;
        }

        if (downloading == true) {
            return 0;
        }

        /* Uses current time as video file name */
        long filename = System.currentTimeMillis();
        // The file is stored as videos/<id>/video, the exact path playLocalVideo rebuilds from the
        // same id.
        String path = context.getFilesDir().toString() + "/videos/" + Long.toString(filename) + "/video";

        drmSessionManager = null;
        downloading = true;

        // Passes this as the status receiver, so progress reaches downloadStatusInterface through
        // the forwarding methods below, and completion or failure clears the downloading flag.
        OnlineFileDownloader downloader = new OnlineFileDownloader(this, url);
        downloader.DownloadFile(path);

        return filename;
    }

    /* Download a video streamed online and store it in the videos directory */
    public long downloadVideo(int interfaceType, String url) {
        switch (interfaceType) {
            case VIDEO_FILE:
                return downloadVideo(url);
            case VIDEO_DASH:
                return downloadVideo_DASH(url, null);
            default:
                return 0;
        }
    }

    /* Download a video streamed online and store it in the videos directory */
    public long downloadVideo(int interfaceType, String url, RequestedCharacteristics rc) {
        switch (interfaceType) {
            case VIDEO_FILE:
                return downloadVideo(url);
            case VIDEO_DASH:
                return downloadVideo_DASH(url, rc);
            default:
                return 0;
        }
    }

    /* Download a video streamed online and store it in the videos directory */
    public long downloadVideo(int interfaceType, String url, String licenseURL) {
        switch (interfaceType) {
            case VIDEO_FILE:
                return downloadVideo(url);
            case VIDEO_DASH:
                return downloadVideo_DASH(url, null);
            case VIDEO_DASH_WIDEVINE:
                return downloadVideo_DASH_WIDEVINE(url, licenseURL, null);
            default:
                return 0;
        }
    }

    /* Download a video streamed online and store it in the videos directory */
    public long downloadVideo(int interfaceType, String url, String licenseURL, RequestedCharacteristics rc) {
        switch (interfaceType) {
            case VIDEO_FILE:
                return downloadVideo(url);
            case VIDEO_DASH:
                return downloadVideo_DASH(url, rc);
            case VIDEO_DASH_WIDEVINE:
                return downloadVideo_DASH_WIDEVINE(url, licenseURL, rc);
            default:
                return 0;
        }
    }

    /* Download a WIDEVINE DASH video and store it in the videos directory */
    public long downloadVideo_DASH_WIDEVINE(String url, String licenseURL, RequestedCharacteristics requestedCharacteristics) {
        if (!isPermissionGranted()) {
            return 0;
        }

        if (downloading == true) {
            return 0;
        }

        if (mediaDataSourceFactory == null) {
            return 0;
        }

        if (handler == null) {
            return 0;
        }

        if (adaptiveEventListener == null) {
            return 0;
        }

        // A failed initialization leaves exoMediaDrm null and returns 0 before any folder id is
        // chosen or any state changes.
        if (initializeWIDEVINE() == false) {
            return 0;
        }

        /* Uses current time as video file name */
        long filename = System.currentTimeMillis();
        String path = context.getFilesDir().toString() + "/videos/" + Long.toString(filename) + "/";

        /* Create DRM manager in OFFLINE mode */
        DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent, (TransferListener) bandwidthMeter);
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseURL, httpFactory);
        // The boolean is false here and true in playLocalVideo_DASH_WIDEVINE; the last argument is
        // the same videos/<id>/ folder the downloader writes into.
        drmSessionManager = new OfflineDrmSessionManager<>(WIDEVINE_UUID,
                exoMediaDrm,
                drmCallback,
                null,
                handler,
                offlineDrmSessionManagerEventListner,
                false,
                path);

        /* Create DASH media source */
        dashMediaChunkSource = new DefaultDashChunkSource.Factory(mediaDataSourceFactory);
        videoSource = new DashMediaSource(Uri.parse(url),
                mediaDataSourceFactory,
                dashMediaChunkSource,
                handler,
                adaptiveEventListener);

        /* Player must be initialized and ready to receive data */
        setupPlayer();

        downloading = true;
        DashDownloader downloader = new DashDownloader(this, url, path, requestedCharacteristics);

        return filename;
    }

    /* Download a WIDEVINE DASH video and store it in the videos directory */
    public long downloadVideo_DASH_WIDEVINE(String url, String licenseURL, String mpxSecurityKey, RequestedCharacteristics requestedCharacteristics) {
        if (!isPermissionGranted()) {
            return 0;
        }

        if (downloading == true) {
            return 0;
        }

        if (mediaDataSourceFactory == null) {
            return 0;
        }

        if (handler == null) {
            return 0;
        }

        if (adaptiveEventListener == null) {
            return 0;
        }

        if (initializeWIDEVINE() == false) {
            return 0;
        }

        /* Uses current time as video file name */
        long filename = System.currentTimeMillis();
        String path = context.getFilesDir().toString() + "/videos/" + Long.toString(filename) + "/";

        /* Create DRM manager in OFFLINE mode */
        DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent, (TransferListener) bandwidthMeter);
        MPXHttpMediaDrmCallback drmCallback = new MPXHttpMediaDrmCallback(licenseURL, httpFactory, mpxSecurityKey);
        drmSessionManager = new OfflineDrmSessionManager<>(WIDEVINE_UUID,
                exoMediaDrm,
                drmCallback,
                null,
                handler,
                offlineDrmSessionManagerEventListner,
                false,
                path);

        /* Create DASH media source */
        dashMediaChunkSource = new DefaultDashChunkSource.Factory(mediaDataSourceFactory);
        videoSource = new DashMediaSource(Uri.parse(url),
                mediaDataSourceFactory,
                dashMediaChunkSource,
                handler,
                adaptiveEventListener);

        /* Player must be initialized and ready to receive data */
        setupPlayer();

        downloading = true;
        DashDownloader downloader = new DashDownloader(this, url, path, requestedCharacteristics);

        return filename;
    }

    /**
     * Unprotected DASH download: it clears the DRM manager and creates no player, since no license
     * is needed, and hands the manifest URL, the folder and the track preferences to
     * DashDownloader.
     */
    public long downloadVideo_DASH(String url, RequestedCharacteristics requestedCharacteristics) {
        if (!isPermissionGranted()) {
            return 0;
        }

        if (downloading == true) {
            return 0;
        }

        if (mediaDataSourceFactory == null) {
            return 0;
        }

        if (handler == null) {
            return 0;
        }

        if (adaptiveEventListener == null) {
            return 0;
        }

        /* Uses current time as video file name */
        long filename = System.currentTimeMillis();
        // Files land in videos/<id>/, the folder playLocalVideo_DASH reads manifest.mpd and both
        // representation files from.
        String path = context.getFilesDir().toString() + "/videos/" + Long.toString(filename) + "/";
        drmSessionManager = null;
        downloading = true;

        DashDownloader downloader = new DashDownloader(this, url, path, requestedCharacteristics);

        return filename;
    }

    /* Return Bandwidth Meter, you can use it to get a download speed live */
    /* Must only be invoked after initializing player */
    public BandwidthMeter getBandwidthMeter() {
        return this.bandwidthMeter;
    }

    /* Return the current video playing position, in milliseconds */
    /* Must only be invoked after initializing player */
    public long getCurrentPosition() {
        // Returns 0 with no player, which looks the same as a player at the start of the media.
        if (player != null) {
            return player.getCurrentPosition();
        }

        return 0;
    }

    /* Return the videos duration, in milliseconds */
    /* Must only be invoked after initializing player */
    public long getDuration() {
        // Also 0 without a player; with a player, the value ExoPlayer reports while the duration
        // is unknown is passed through unchanged.
        if (player != null) {
            return player.getDuration();
        }

        return 0;
    }

    /* Return the player instance */
    /* Must only be invoked after initializing player */
    public SimpleExoPlayer getPlayer() {
        // May be null before any play call, or after onDrmKeysLoaded ends a DRM download.
        return player;
    }

    /* Return the simpleExoPlayerView instance */
    /* Must only be invoked after initializing player */
    public SimpleExoPlayerView getSimpleExoPlayerView() {
        return simpleExoPlayerView;
    }

    /* Return trackSelector */
    /* Must only be invoked after initializing player */
    public TrackSelector getTrackSelector() {
        return trackSelector;
    }

    /* Return videoTrackSelectionFactory */
    /* Must only be invoked after initializing player */
    public TrackSelection.Factory getVideoTrackSelectionFactory() {
        return videoTrackSelectionFactory;
    }

    /* Return true if the player is initialized */
    public boolean isPlayerInitialized() {
        // Only tests the field: release() does not null it, so a released player still counts as
        // initialized.
        if (player != null) {
            return true;
        } else {
            return false;
        }
    }

    /* Return true if the player exists and is set to play when ready */
    public boolean isPlaying() {
        // Reports the play-when-ready intent, not actual output: a player that is buffering, or
        // has ended, still returns true.
        if (player == null) {
            return false;
        } else if (player.getPlayWhenReady() == false) {
            return false;
        }

        return true;
    }

    /**
     * Each download status method forwards only when an outside listener is installed; calling
     * itself while downloadStatusInterface is still this would recurse forever.
     */
    @Override
    public void onBytesDownloadedUpdate(int downloadedBytes) {
        if (downloadStatusInterface != this) {
            downloadStatusInterface.onBytesDownloadedUpdate(downloadedBytes);
        }
    }

    @Override
    public void onDownloadComplete() {
        // The flag is cleared whether or not an outside listener exists, so the next download can
        // start.
        downloading = false;
        if (downloadStatusInterface != this) {
            downloadStatusInterface.onDownloadComplete();
        }
    }

    @Override
    public void onDownloadFailed() {
        // Failure clears the flag too; the partial folder is left in place and can be removed with
        // deleteVideo.
        downloading = false;
        if (downloadStatusInterface != this) {
            downloadStatusInterface.onDownloadFailed();
        }
    }

    /**
     * During a DRM download the silent player from setupPlayer has done its job once keys are
     * stored, so it is stopped, released and dropped. During ordinary playback the event is
     * ignored.
     */
    @Override
    public void onDrmKeysLoaded() {
        /* Keys downloaded for off-line playback */
        if (downloading == true) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Every DRM failure, streaming or offline, reaches the host as the same generic onError.
     */
    @Override
    public void onDrmSessionManagerError(Exception e) {
        /* The player may have encountered an irrecoverable failure connecting to the license server */
        exoPlayer2InterfaceCallbacks.onError();
    }

    @Override
    public void onFilesDownloadedUpdate(int filesDownloaded) {
        if (downloadStatusInterface != this) {
            downloadStatusInterface.onFilesDownloadedUpdate(filesDownloaded);
        }
    }

    /**
     * Runs once, then removes itself. It takes the right edge as the width and sets the height for
     * 16:9; for example right = 1920 gives 1920 / 1.7777777778 = 1080, and right = 1080 gives
     * 607.5, truncated to 607.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        /* REMOVE LISTENER FROM simpleExoPlayerView TARGET */
        simpleExoPlayerView.removeOnLayoutChangeListener(this);

        /* RESIZING HEIGHT OF simpleExoPlayerView TO FIT TO THE VIDEO RATIO 16:9 */
        simpleExoPlayerView.getLayoutParams().height = (int) (right / 1.7777777778f);
    }

    /**
     * Load failures from progressive sources (plain files, online or local) are reported as a
     * generic error.
     */
    @Override
    public void onLoadError(IOException e) {
        /* Video load failed */
        exoPlayer2InterfaceCallbacks.onError();
    }

    /**
     * Any playback exception is passed to the host without detail; the host decides whether to
     * stop or rebuild the player.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        exoPlayer2InterfaceCallbacks.onError();
    }

    /**
     * Relayed unchanged; the state ints are ExoPlayer's STATE_* values.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        exoPlayer2InterfaceCallbacks.onPlayerStatusChanged(playWhenReady, playbackState);
    }

    @Override
    public void onSetFileSize(int fileSize) {
        if (downloadStatusInterface != this) {
            downloadStatusInterface.onSetFileSize(fileSize);
        }
    }

    @Override
    public void onSetNumFiles(int numFiles) {
        if (downloadStatusInterface != this) {
            downloadStatusInterface.onSetNumFiles(numFiles);
        }
    }

    /* Pause online video */
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /* Play online video */
    public void play() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /* Play a local video stored in videos directory */
    public boolean playLocalVideo(long videoFileName) {
        if (!isPermissionGranted()) {
            return false;
        }

        /* Player CANNOT be initialized to reproduce DASH videos */
        if (mediaDataSourceFactory == null) {
            return false;
        }

        if (handler == null) {
            return false;
        }

        if (eventListener == null) {
            return false;
        }

        String path = context.getFilesDir().toString() + "/videos/" + Long.toString(videoFileName) + "/video";
        drmSessionManager = null;
        // A fresh extractors factory each time, so no extractor state carries over from an earlier
        // file.
        extractorsFactory = new DefaultExtractorsFactory();
        videoSource = new ExtractorMediaSource(Uri.parse(path),
                mediaDataSourceFactory,
                extractorsFactory,
                handler,
                eventListener);
        setupPlayerAndPlay();

        return true;
    }

    /* Play a local video stored in videos directory */
    public boolean playLocalVideo(int interfaceType, long videoFileName) {
        switch (interfaceType) {
            case VIDEO_FILE:
                return playLocalVideo(videoFileName);
            case VIDEO_DASH:
                return playLocalVideo_DASH(videoFileName);
            default:
                return false;
        }
    }

    /* Play a local video stored in videos directory */
    public boolean playLocalVideo_DASH(long videoFileName) {
        if (!isPermissionGranted()) {
            return false;
        }

        /* Player CANNOT be initialized to reproduce DASH videos */
        if (mediaDataSourceFactory == null) {
            return false;
        }

        if (handler == null) {
            return false;
        }

        // The guard tests eventListener, but the DASH source below reports to
        // adaptiveEventListener.
        if (eventListener == null) {
            return false;
        }

        String path = context.getFilesDir().toString() + "/videos/" + Long.toString(videoFileName) + "/";
        String manifest = path + "manifest.mpd";
        String audioRepresentation = path + "AudioRepresentation";
        String videoRepresentation = path + "VideoRepresentation";

        // The parsed objects are discarded; only success or failure matters, since null means
        // missing or truncated.
        if (getAudioRepresentation(audioRepresentation) == null) {
            return false;
        }

        if (getVideoRepresentation(videoRepresentation) == null) {
            return false;
        }

        drmSessionManager = null;

        // The offline chunk source factory serves this local manifest; the online paths use
        // DefaultDashChunkSource instead.
        dashMediaChunkSource = new OfflineDashChunkSource.Factory(mediaDataSourceFactory);
        videoSource = new DashMediaSource(Uri.parse(manifest),
                mediaDataSourceFactory,
                dashMediaChunkSource,
                handler,
                adaptiveEventListener);

        setupPlayerAndPlay();

        return true;
    }

    /* Play a local video stored in videos directory */
    public boolean playLocalVideo_DASH_WIDEVINE(String videoFileName, byte[] myKey) {
        /* Player CANNOT be initialized to reproduce DASH videos */
        if (mediaDataSourceFactory == null) {
            return false;
        }

        if (handler == null) {
            return false;
        }

        if (eventListener == null) {
            return false;
        }

        if (initializeWIDEVINE() == false) {
            return false;
        }

        DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent, (TransferListener) bandwidthMeter);
        // This callback is given no license server address; only the caller's key bytes are passed
        // on, through myKey.
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback("", httpFactory);
        OfflineDrmSessionManager dm = new OfflineDrmSessionManager<>(WIDEVINE_UUID,
                exoMediaDrm,
                drmCallback,
                null,
                handler,
                offlineDrmSessionManagerEventListner,
                true,
                videoFileName);
        dm.myKey = myKey;
        drmSessionManager = dm;

        /* Create DASH media source */
        dashMediaChunkSource = new OfflineDashChunkSource.Factory(mediaDataSourceFactory);
        // Expects the manifest as index.mpd, while playLocalVideo_DASH looks for manifest.mpd.
        videoSource = new DashMediaSource(Uri.parse(videoFileName + "/index.mpd"),
                mediaDataSourceFactory,
                dashMediaChunkSource,
                handler,
                adaptiveEventListener);

        setupPlayerAndPlay();
        return true;
    }

    /* Play ONLINE VIDEO */
    public boolean playOnlineVideo(int interfaceType, String url) {
        /* Player CANNOT be initialized to reproduce DASH and HLS videos */
        if (mediaDataSourceFactory == null) {
            return false;
        }

        if (handler == null) {
            return false;
        }

        if (adaptiveEventListener == null) {
            return false;
        }

        if (url == null) {
            return false;
        }

        // An empty URL is refused here, before Uri.parse, so no source is built for it.
        if (url.length() == 0) {
            return false;
        }

        switch (interfaceType) {
            case VIDEO_DASH:
                playOnlineVideo_DASH(url);
                setupPlayerAndPlay();
                return true;
            case VIDEO_DASH_WIDEVINE:
                playOnlineVideo_DASH_WIDEVINE(url, null);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS:
                playOnlineVideo_SS(url);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS_PLAYREADY:
                playOnlineVideo_SS_PR(url, null);
                setupPlayerAndPlay();
                return true;
            // This is the only dispatcher with an HLS case.
            case VIDEO_HLS:
                playOnlineVideo_HLS(url);
                setupPlayerAndPlay();
                return true;
            case VIDEO_FILE:
                playOnlineVideo(url);
                setupPlayerAndPlay();
                return true;
        }

        return false;
    }

    /* Play ONLINE VIDEO */
    public boolean playOnlineVideo(int interfaceType, String url, String licenseURL) {
        /* Player CANNOT be initialized to reproduce DASH and HLS videos */
        if (mediaDataSourceFactory == null) {
            return false;
        }

        if (handler == null) {
            return false;
        }

        if (adaptiveEventListener == null) {
            return false;
        }

        if (url == null) {
            return false;
        }

        if (url.length() == 0) {
            return false;
        }

        if (licenseURL == null) {
            return false;
        }

        if (licenseURL.length() == 0) {
            return false;
        }

        switch (interfaceType) {
            case VIDEO_DASH:
                playOnlineVideo_DASH(url);
                setupPlayerAndPlay();
                return true;
            case VIDEO_DASH_WIDEVINE:
                // Initialization must come before the builder, which passes the current
                // exoMediaDrm into the session manager.
                if (initializeWIDEVINE() == false) {
                    return false;
                }

                playOnlineVideo_DASH_WIDEVINE(url, licenseURL);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS:
                playOnlineVideo_SS(url);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS_PLAYREADY:
                playOnlineVideo_SS_PR(url, licenseURL);
                setupPlayerAndPlay();
                return true;
            case VIDEO_FILE:
                playOnlineVideo(url);
                setupPlayerAndPlay();
                return true;
        }

        return false;
    }

    /* Play ONLINE VIDEO WITH SUBTITLES */
    public boolean playOnlineVideo(int interfaceType, String url, ExternalSubtitles subtitles) {
        /* Player CANNOT be initialized to reproduce DASH and HLS videos */
        if (mediaDataSourceFactory == null) {
            return false;
        }

        if (handler == null) {
            return false;
        }

        if (adaptiveEventListener == null) {
            return false;
        }

        if (url == null) {
            return false;
        }

        if (url.length() == 0) {
            return false;
        }

        if (subtitles == null) {
            return false;
        }

        if (subtitles.url.length() == 0) {
            return false;
        }

        if (subtitles.language.length() == 0) {
            return false;
        }

        switch (interfaceType) {
            case VIDEO_DASH:
                playOnlineVideo_DASH(url);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_DASH_WIDEVINE:
                playOnlineVideo_DASH_WIDEVINE(url, null);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS:
                playOnlineVideo_SS(url);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS_PLAYREADY:
                playOnlineVideo_SS_PR(url, null);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_FILE:
                playOnlineVideo(url);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
        }

        return false;
    }

    /* Play ONLINE VIDEO WITH SUBTITLES */
    public boolean playOnlineVideo(int interfaceType, String url, String licenseURL, ExternalSubtitles subtitles) {
        /* Player CANNOT be initialized to reproduce DASH and HLS videos */
        if (mediaDataSourceFactory == null) {
            return false;
        }

        if (handler == null) {
            return false;
        }

        if (adaptiveEventListener == null) {
            return false;
        }

        if (url == null) {
            return false;
        }

        if (url.length() == 0) {
            return false;
        }

        if (licenseURL == null) {
            return false;
        }

        if (licenseURL.length() == 0) {
            return false;
        }

        if (subtitles == null) {
            return false;
        }

        if (subtitles.url.length() == 0) {
            return false;
        }

        if (subtitles.language.length() == 0) {
            return false;
        }

        switch (interfaceType) {
            case VIDEO_DASH:
                playOnlineVideo_DASH(url);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_DASH_WIDEVINE:
                if (initializeWIDEVINE() == false) {
                    return false;
                }

                playOnlineVideo_DASH_WIDEVINE(url, licenseURL);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS:
                playOnlineVideo_SS(url);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS_PLAYREADY:
                playOnlineVideo_SS_PR(url, licenseURL);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_FILE:
                playOnlineVideo(url);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
        }

        return false;
    }

    /* Play ONLINE VIDEO */
    public boolean playOnlineVideo(int interfaceType, String url, String licenseURL, String sessionID) {
        /* Player CANNOT be initialized to reproduce DASH and HLS videos */
        if (mediaDataSourceFactory == null) {
            return false;
        }

        if (handler == null) {
            return false;
        }

        if (adaptiveEventListener == null) {
            return false;
        }

        if (url == null) {
            return false;
        }

        if (url.length() == 0) {
            return false;
        }

        if (licenseURL == null) {
            return false;
        }

        if (licenseURL.length() == 0) {
            return false;
        }

        if (sessionID == null) {
            return false;
        }

        if (sessionID.length() == 0) {
            return false;
        }

        switch (interfaceType) {
            case VIDEO_DASH:
                playOnlineVideo_DASH(url);
                setupPlayerAndPlay();
                return true;
            case VIDEO_DASH_WIDEVINE:
                if (initializeWIDEVINE() == false) {
                    return false;
                }

                playOnlineVideo_DASH_WIDEVINE(url, licenseURL, sessionID);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS:
                playOnlineVideo_SS(url);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS_PLAYREADY:
                playOnlineVideo_SS_PR(url, licenseURL);
                setupPlayerAndPlay();
                return true;
            case VIDEO_FILE:
                playOnlineVideo(url);
                setupPlayerAndPlay();
                return true;
        }

        return false;
    }

    /* Play ONLINE VIDEO */
    public boolean playOnlineVideo(int interfaceType, String url, String licenseURL, String mpxSecurityKey, ExternalSubtitles subtitles) {
        /* Player CANNOT be initialized to reproduce DASH and HLS videos */
        if (mediaDataSourceFactory == null) {
            return false;
        }

        if (handler == null) {
            return false;
        }

        if (adaptiveEventListener == null) {
            return false;
        }

        if (url == null) {
            return false;
        }

        if (url.length() == 0) {
            return false;
        }

        if (licenseURL == null) {
            return false;
        }

        if (licenseURL.length() == 0) {
            return false;
        }

        if (mpxSecurityKey == null) {
            return false;
        }

        if (mpxSecurityKey.length() == 0) {
            return false;
        }

        if (subtitles == null) {
            return false;
        }

        if (subtitles.url.length() == 0) {
            return false;
        }

        if (subtitles.language.length() == 0) {
            return false;
        }

        switch (interfaceType) {
            case VIDEO_DASH:
                playOnlineVideo_DASH(url);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_DASH_WIDEVINE:
                if (initializeWIDEVINE() == false) {
                    return false;
                }

                playOnlineVideo_DASH_WIDEVINE(url, licenseURL, mpxSecurityKey);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS:
                playOnlineVideo_SS(url);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_SS_PLAYREADY:
                playOnlineVideo_SS_PR(url, licenseURL);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
            case VIDEO_FILE:
                playOnlineVideo(url);
                setSubtitles(subtitles);
                setupPlayerAndPlay();
                return true;
        }

        return false;
    }

    /* Play ONLINE VIDEO */
    private void playOnlineVideo(String url) {
        drmSessionManager = null;
        extractorsFactory = new DefaultExtractorsFactory();
        videoSource = new ExtractorMediaSource(Uri.parse(url),
                mediaDataSourceFactory,
                extractorsFactory,
                handler,
                eventListener);
    }

    /* Release player */
    public void release() {
        if (player != null) {
            player.release();
        }
    }

    /* Remove updateControllers callback from Handler */
    public void resetControllersTimer() {
        controllersHandler.removeCallbacks(updateControllers);
    }

    /* Remove updateUI callback from Handler */
    public void resetUITimer() {
        timeHandler.removeCallbacks(updateUI);
    }

    /* Set player position (milliseconds) */
    /* Must only be invoked after initializing player */
    public void seekTo(long time) {
        if (player != null) {
            player.seekTo(time);
        }
    }

    /* Set listeners for specific source media listening */
    public void setAdaptiveEventListner(AdaptiveMediaSourceEventListener aml) {
        adaptiveEventListener = aml;
    }

    /* Set state, video playing on background->true or video playing on foreground->false */
    public void setBackgrounded(boolean value) {
        if (player == null) {
            return;
        }

        if (backgrounded == value) {
            return;
        }

        backgrounded = value;
    }

    /* Put a event in the MessageQueue, to hide the controllers after a specific delay */
    public void setControllersTimer(boolean showDelay) {
        if (showDelay == true) {
            controllersHandler.postDelayed(updateControllers, HIDE_CONTROLLERS_TIME);
        } else {
            controllersHandler.post(updateControllers);
        }
    }

    /* Call this function to set your download status class */
    public void setDownloadStatusInterface(DownloadStatusInterface downloadStatusInterface) {
        this.downloadStatusInterface = downloadStatusInterface;
    }

    /* Call this method to set your own listener to listening video player */
    public void setEventListener(ExtractorMediaSource.EventListener el) {
        eventListener = el;
    }

    /* Set settings */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        View sv = simpleExoPlayerView.getVideoSurfaceView();
        sv.setOnClickListener(onClickListener);
    }

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        View sv = simpleExoPlayerView.getVideoSurfaceView();
        sv.setOnTouchListener(onTouchListener);
    }

    /* Set player callbacks to receive playing status */
    public void setPlayerCallback() {
        if (player != null) {
            player.addListener(this);
        }
    }

    /* Set listeners for specific source media listening */
    public void setStreamingDrmSessionManager(StreamingDrmSessionManager.EventListener sdsm) {
        streamingDrmSessionManagerEventListner = sdsm;
    }

    /* Set subtitles for online video */
    public void setSubtitles(ExternalSubtitles subtitles) {
        if (subtitles == null) {
            subtitleSource = null;
        } else {
            subtitleSource = new SingleSampleMediaSource(Uri.parse(subtitles.url),
                    mediaDataSourceFactory,
                    Format.createTextSampleFormat(null, "application/x-subrip", null, -1, -1, subtitles.language, null),
                    subtitles.durationUs);
        }
    }

    /* Put a event in the MessageQueue, with a delay or not */
    public void setUITimer(boolean showDelay) {
        if (showDelay == true) {
            timeHandler.postDelayed(updateUI, UPDATE_UI_TIME);
        } else {
            timeHandler.post(updateUI);
        }
    }

    /* Call this function to set your video deleter class */
    public void setVideoDeleterInterface(VideoDeleterInterface videoDeleterInterface) {
        this.videoDeleterInterface = videoDeleterInterface;
    }

    /* Stop online video */
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /* UNUSED VIDEO DELETER METHODS */
    @Override
    public void onElementsToDeleteUpdate(int numElements) {
    }

    @Override
    public void onDeletedUpdate(int numElementsDeleted) {
    }

    @Override
    public void onDeletionComplete() {
    }

    /* MediaSource listeners, unused */
    @Override
    public void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
    }

    /**
     * Adaptive source events this class does not act on; only onLoadError below reports anything.
     */
    @Override
    public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
    }

    @Override
    public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
    }

    /**
     * Reports an error only when the load was canceled; other adaptive load errors are not
     * forwarded from here.
     */
    @Override
    public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {
        if (wasCanceled == true) {
            /* Video load failed */
            exoPlayer2InterfaceCallbacks.onError();
        }
    }

    @Override
    public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {
    }

    /**
     * The player events from here to the end are ignored; the host sees only state changes and
     * errors.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPositionDiscontinuity() {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    /**
     * Track changes are not relayed; a host that needs them can call getTrackSelector or add its
     * own listener to getPlayer.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
    }
}
