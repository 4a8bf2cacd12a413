/*
 * Downloads the episodes of a series on an IntentService worker thread, taking a parcel-wrapped
 * episode list and a series title from the intent. For each eligible episode it makes sure there
 * is a video URL and then loads its thumbnail. Episodes without a URL are fetched through
 * VideoRequests, whose answers arrive in onVideoSuccessful or onVideoFailed. Two shared counters
 * track progress: numEpisodesToDownload is fixed before any work starts, and numEpisodesSoFar
 * grows as each episode is answered. When the two are equal, finish broadcasts completion and
 * stops the service.
 */
package com.brinerix.z5.services;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.video.requests.VideoRequests;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.utils.GlideApp;

import java.util.ArrayList;

import org.parceler.Parcels;

public class EpisodeDownloadService extends IntentService implements VideoRequests.VideoForDownloadCallback {

    private static final String TAG = EpisodeDownloadService.class.getSimpleName();

    public EpisodeDownloadService() {
        super("Z5 - EpisodeDownloadService");
        Log.i(TAG, "DownloadMainService() " + TAG);
    }

    /**
     * Number of episodes that are not geo-blocked and have a non-empty video id; computed before
     * any progress is counted.
     */
    private int numEpisodesToDownload = 0;
    private int numEpisodesSoFar = 0;

    /**
     * Extra keys and broadcast actions shared between this service and its callers.
     */
    public static final String EPISODE_LIST_TAG = "EPISODE_LIST_TAG";
    public static final String SERIES_TITLE_TAG = "SERIES_TAG";
    public static final String BROADCAST_ACTION_DOWNLOADS_COMPLETED = "BROADCAST_ACTION_DOWNLOADS_COMPLETED";
    public static final String BROADCAST_ACTION_DOWNLOADS_STARTED = "BROADCAST_ACTION_DOWNLOADS_STARTED";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind: " + TAG);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: " + TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: " + TAG + " destroyed");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i(TAG, "onHandleIntent: " + TAG);

        // Sent before the null check, so listeners see a start even when the intent carries
        // nothing to do.
        Intent broadcastIntent = new Intent(BROADCAST_ACTION_DOWNLOADS_STARTED);
        sendBroadcast(broadcastIntent);

        if (intent == null) {
            return;
        }

        ArrayList<Episode> episodes = Parcels.unwrap(intent.getParcelableExtra(EPISODE_LIST_TAG));
        String seriesTitle = intent.getStringExtra(SERIES_TITLE_TAG);

        // A missing list returns here without sending the completed broadcast.
        if (episodes == null) {
            return;
        }

        // Only episodes that are not geo-blocked and have a video id count toward this total.
        numEpisodesToDownload = 0;
        for (Episode episode : episodes) {
            if (!episode.isGeoBlocked() && episode.getVideo() != null && episode.getVideo().getId() != null && !episode.getVideo().getId().isEmpty()) {
                numEpisodesToDownload++;
            }
        }
        // When nothing is eligible, finish runs at once, so the start broadcast is still followed
        // by a completion.
        if (numEpisodesToDownload == 0) {
            finish();
            return;
        }

        // Second pass: it uses the same eligibility test as the count above, so the number of
        // episodes answered can reach numEpisodesToDownload.
        for (Episode episode : episodes) {
            if (episode.isGeoBlocked()) {
                continue;
            }

            // For example, series "Show" and episode number 3 give "Show - " plus the localized
            // episode string plus " 3".
            episode.setDownloadTitle(seriesTitle + " - " + getString(R.string.episode) + " " + episode.getEpisodeNumber());

            if (episode.getVideo() != null && episode.getVideo().getId() != null && !episode.getVideo().getId().isEmpty()) {
                if (episode.getVideo().getUrl() == null || episode.getVideo().getUrl().isEmpty()) {
                    // The request is asynchronous; the counter is incremented in the callback
                    // instead of here.
                    VideoRequests.getVideoForDownload(this, episode);
                } else {
                    // Episodes that already have a URL are counted before their thumbnail is loaded.
                    numEpisodesSoFar++;
                    downloadEpisode(episode);
                }
            }
        }
    }

    /**
     * Loads the thumbnail as a 200 by 200 bitmap when the image map has a "thumbnail" entry. Every
     * outcome then checks whether the counters match, so whichever episode is answered last
     * triggers finish. Example: three eligible episodes, two with URLs, leave the counter at 2
     * after the loop, and the third episode's video callback brings it to 3, which equals the
     * total.
     */
    private void downloadEpisode(Episode episode) {
        Log.i(TAG, "downloadEpisode: " + episode.getDownloadTitle());

        if (episode.getImages() != null && episode.getImages().get("thumbnail") != null) {
            GlideApp.with(this)
                    .asBitmap()
                    .load(episode.getImages().get("thumbnail"))
                    .into(new SimpleTarget<Bitmap>(200, 200) {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            BitmapFactory.decodeResource(Z5App.getInstance().getResources(),
                                    R.drawable.square_placeholder);

                            // The completion check also runs on failure, so a missing thumbnail
                            // cannot hold back the completed broadcast.
                            if (numEpisodesSoFar == numEpisodesToDownload) {
                                finish();
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (numEpisodesSoFar == numEpisodesToDownload) {
                                finish();
                            }
                        }
                    });
        } else {
            BitmapFactory.decodeResource(getResources(),
                    R.drawable.square_placeholder);
            // With no thumbnail, the completion check runs immediately.
            if (numEpisodesSoFar == numEpisodesToDownload) {
                finish();
            }
        }
    }

    /**
     * Broadcasts completion, then stops the service.
     */
    private void finish() {
        Intent broadcastIntent = new Intent(BROADCAST_ACTION_DOWNLOADS_COMPLETED);
        sendBroadcast(broadcastIntent);
        stopSelf();
    }

    @Override
    public void onVideoSuccessful(int requestCode, Episode episode) {
        // Counts the episode before the thumbnail load, which performs the completion check.
        numEpisodesSoFar++;
        Log.i(TAG, "onVideoSuccessful: " + episode.getId());

        downloadEpisode(episode);
    }

    @Override
    public void onVideoFailed(int requestCode, int errorMessage, Episode episode) {
        // A failure counts as answered and also checks for completion.
        numEpisodesSoFar++;
        Log.i(TAG, "onVideoFailed: " + episode.getId());
        if (numEpisodesSoFar == numEpisodesToDownload) {
            finish();
        }
    }
}
