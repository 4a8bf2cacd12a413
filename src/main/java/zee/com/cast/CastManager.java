/*
 * Connects a FragmentActivity to a Google Cast session and moves the selected media from the local
 * player to the receiver. The constructor puts a media route button into the activity's cast
 * container and observes the activity lifecycle. It also reads the shared CastContext and any
 * current session, and builds a session listener that onResume registers and onPause removes. A
 * cast begins in one of two ways: castVideo runs while a session is connected, or the listener
 * sees a session start or resume while media is selected. Either way, local playback is stopped
 * through CastPlayerCallback, the media is loaded at its saved position, and the expanded controls
 * screen opens.
 */
package zee.com.cast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.WebImage;

public class CastManager implements LifecycleObserver {

    /**
     * Custom metadata key that stores the media id on the receiver, so sameMediaPlaying can tell
     * whether the selected item is already loaded.
     */
    private static final String MEDIA_ID = "zee.com.cast.MEDIA_ID";

    /**
     * Set to REMOTE when castVideo or onResume finds a connected session, and to LOCAL otherwise
     * or when a session ends or fails.
     */
    private PlaybackLocation mLocation;
    private CastContext mCastContext;
    /**
     * Replaced by the listener when a session starts or resumes; castVideo and onResume also check
     * isConnected before treating it as live.
     */
    private CastSession mCastSession;
    /**
     * Last media passed to castVideo; while it is null, startCasting does nothing.
     */
    private CastMedia mSelectedMedia;

    private IntroductoryOverlay mIntroductoryOverlay;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    /**
     * Taken from the activity when it implements CastPlayerCallback, or set through
     * setPlayerCallback; it may be null, so each use is guarded.
     */
    private CastPlayerCallback playerCallback;
    private FragmentActivity activity;
    /**
     * Null when the activity layout has no cast_layout container.
     */
    private MediaRouteButton castButton;

    /**
     * The button must be inflated by addCastButton before findViewById can return it. The current
     * session is read here so castVideo can cast at once when a session already exists, while the
     * listener is only built here and attached in onResume.
     */
    public CastManager(FragmentActivity activity) {
        if(activity instanceof CastPlayerCallback) {
            this.playerCallback = (CastPlayerCallback) activity;
        }
        this.activity = activity;
        if(addCastButton(activity)) {
            castButton = (MediaRouteButton) activity.findViewById(R.id.media_route_button);
        }
        activity.getLifecycle().addObserver(this);
        mCastContext = CastContext.getSharedInstance(activity.getApplicationContext());
        mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        setupCastListener();
    }

    /**
     * Clears the cast_layout container, inflates custom_cast_button into it and wires the
     * MediaRouteButton to the Cast framework. Returns false after logging when the container is
     * missing, so the constructor skips looking up the button.
     */
    public static boolean addCastButton(FragmentActivity activity) {
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(R.id.cast_layout);
        if(viewGroup == null) {
            Log.e("Cast Failed","Please provide a viewgroup with id = R.id.cast_button");
            return false;
        }
        viewGroup.removeAllViews();
        View parent = LayoutInflater.from(activity).inflate(R.layout.custom_cast_button,viewGroup);
        MediaRouteButton button = parent.findViewById(R.id.media_route_button);
        button.setVisibility(View.VISIBLE);
        CastButtonFactory.setUpMediaRouteButton(activity.getApplicationContext(),button);
        return true;
    }

    /**
     * Requires mSelectedMedia to be non-null. The id goes under MEDIA_ID so later loads can be
     * matched, the icon is added before the poster, and the total duration is passed through
     * unchanged.
     */
    private MediaInfo buildMediaInfo() {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MEDIA_ID, mSelectedMedia.getId());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, mSelectedMedia.getDescription());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, mSelectedMedia.getTitle());

        movieMetadata.addImage(new WebImage(Uri.parse(mSelectedMedia.getUrlIcon())));
        movieMetadata.addImage(new WebImage(Uri.parse(mSelectedMedia.getUrlPoster())));

        return new MediaInfo.Builder(mSelectedMedia.getMediaUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("videos/mp4")
                .setMetadata(movieMetadata)
                .setStreamDuration(mSelectedMedia.getDuration()).build();
    }

    /**
     * Returns true only when Play Services report SUCCESS and the shared CastContext has a session
     * that is connected or still connecting; every other outcome gives false. The availability
     * check comes first, so the CastContext is only requested when Play Services are usable.
     */
    public static boolean isCastingEnabled(FragmentActivity activity) {
        boolean castConnected = false;
        int val = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);

        if (val == ConnectionResult.SUCCESS){
            CastContext mCastContext = CastContext.getSharedInstance(activity.getApplicationContext());
            if (mCastContext != null) {

                Session mCastSession = mCastContext.getSessionManager()
                        .getCurrentCastSession();
                if (mCastSession != null && (mCastSession.isConnected() || mCastSession.isConnecting())) {
                    castConnected = true;
                }
            }
        }

        return castConnected;
    }

    /**
     * position comes from the media's currentDuration. Returns without action when there is no
     * session or no remote client. If the receiver already holds media with the same id, only the
     * controls are opened; otherwise the media is loaded.
     */
    private void loadRemoteMedia(long position) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient client = mCastSession.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        if(sameMediaPlaying(client,mSelectedMedia.getId())){
            showExpandedControls(activity);
        } else {
            // Registered before load so the first status update is caught; it stops local
            // playback, opens the controls and unregisters itself, so later updates do not reopen
            // the screen.
            client.registerCallback(new RemoteMediaClient.Callback() {
                @Override
                public void onStatusUpdated() {
                    if (playerCallback != null) {
                        playerCallback.stopPlay();
                    }
                    showExpandedControls(activity);
                    client.unregisterCallback(this);
                }
            });
            // Autoplay starts at the given offset in milliseconds; for example, a currentDuration
            // of 30000 starts the receiver 30 seconds in.
            client.load(buildMediaInfo(), new MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(position).build());
        }
    }

    /**
     * Returns false when the client, the selected media, the media info or its metadata is
     * missing, or when the MEDIA_ID key is absent. Media loaded without that key therefore never
     * matches.
     */
    private boolean sameMediaPlaying(RemoteMediaClient client, String id) {
        if(client != null && mSelectedMedia != null
                && client.getMediaInfo() != null && client.getMediaInfo().getMetadata() != null){
            MediaMetadata metadata = client.getMediaInfo().getMetadata();
            return metadata.containsKey(MEDIA_ID) && metadata.getString(MEDIA_ID).equals(id);
        }
        return false;
    }

    /**
     * Builds the listener but does not register it; because onPause removes it, session events
     * arriving while paused never reach this manager. Started and resumed sessions are stored and
     * cast the selected media, ended or failed sessions set the location to LOCAL, and in-between
     * states only log.
     */
    private void setupCastListener() {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
                Log.e("Session","Starting");
            }

            @Override
            public void onSessionEnding(CastSession session) {
                Log.e("Session","Ending");
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                Log.e("Session","Resuming");
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                Log.e("Session","Suspended");
            }

            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;
                startCasting();
            }

            private void onApplicationDisconnected() {
                updatePlaybackLocation(PlaybackLocation.LOCAL);
                mLocation = PlaybackLocation.LOCAL;
            }
        };
    }

    /**
     * Callers pass the host activity as the context that starts ExpandedControlsActivity.
     */
    private void showExpandedControls(Context context) {
        Intent intent = new Intent(context, ExpandedControlsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Removes any overlay still shown. If the menu item exists and is visible, building is posted
     * to a Handler on the calling thread's Looper, so it runs after this call returns. Dismissing
     * the overlay clears the field.
     */
    private void showIntroductoryOverlay(final Activity hostActivity, final MenuItem menuItem) {
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay.remove();
        }
        if ((menuItem != null) && menuItem.isVisible()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // setSingleTime lets the framework show this overlay only once.
                    mIntroductoryOverlay = new IntroductoryOverlay.Builder(
                            hostActivity, menuItem)
                            .setTitleText("Introducing Cast")
                            .setSingleTime()
                            .setOnOverlayDismissedListener(
                                    new IntroductoryOverlay.OnOverlayDismissedListener() {
                                        @Override
                                        public void onOverlayDismissed() {
                                            mIntroductoryOverlay = null;
                                        }
                                    })
                            .build();
                    mIntroductoryOverlay.show();
                }
            });
        }


    }

    /**
     * With media selected, stops local playback first and then loads the media from its saved
     * position.
     */
    private void startCasting() {
        if(mSelectedMedia != null) {
            if (playerCallback != null) {
                playerCallback.stopPlay();
            }
            loadRemoteMedia(mSelectedMedia.getCurrentDuration());
        }
    }

    private void updatePlaybackLocation(PlaybackLocation location) {
        this.mLocation = location;
    }

    /**
     * Stores the media even when it cannot cast now, so a session that starts later picks it up
     * through the listener. It casts at once only when the session is connected and the media has
     * a URL; otherwise it marks playback LOCAL and sends nothing.
     */
    public void castVideo(CastMedia media) {
        this.mSelectedMedia = media;
        if(mCastSession != null && mCastSession.isConnected() && media.getMediaUrl() != null) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
            startCasting();
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }
    }

    /**
     * Stops this manager from receiving further lifecycle events from the activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        activity.getLifecycle().removeObserver(this);
    }

    /**
     * Pairs with onResume, so the listener is attached only while the activity is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        mCastContext.getSessionManager().removeSessionManagerListener(
                mSessionManagerListener, CastSession.class);
    }

    /**
     * Re-registers the listener and refreshes the location from the stored session; it does not
     * start a cast by itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mCastContext.getSessionManager().addSessionManagerListener(
                mSessionManagerListener, CastSession.class);
        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }
    }

    /**
     * Replaces any callback taken from the activity; passing null disables stop notifications.
     */
    public void setPlayerCallback(CastPlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    /**
     * Where playback is considered to run, as tracked in mLocation.
     */
    public  enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    public  enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }
}
