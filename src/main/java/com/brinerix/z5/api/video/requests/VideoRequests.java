package com.brinerix.z5.api.video.requests;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.api.video.VideoEndpointInterface;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Video;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the stream URL of a video from the video API, whose base URL comes from the remote
 * config. Request id 31; failures report the HTTP status, 401 when no user is logged in and 500
 * for a network failure.
 */
public class VideoRequests {

    private static Call<JsonObject> getVideoCall(Retrofit retrofit, String videoId) {
        VideoEndpointInterface service = retrofit.create(VideoEndpointInterface.class);
        // The header is "bearer " plus the access token read at call time. Both callers check the
        // login first, so getUser is reached only with a user logged in.
        return service.getVideo("bearer " + UserManager.getUser().getAccessToken(), videoId);
    }

    /**
     * The body holds the video id, its URL and the subtitles URL.
     */
    private static Video parseVideo(JsonObject jsonVideo) {
        // A missing or JSON-null field gives an empty id, or a null URL or subtitles. The last
        // argument is always false here.
        return new Video(
                jsonVideo.has(Video.TAG_JSON_ID) && !jsonVideo.get(Video.TAG_JSON_ID).isJsonNull() ? jsonVideo.get(Video.TAG_JSON_ID).getAsString() : "",
                jsonVideo.has(Video.TAG_JSON_URL) && !jsonVideo.get(Video.TAG_JSON_URL).isJsonNull() ? jsonVideo.get(Video.TAG_JSON_URL).getAsString() : null,
                jsonVideo.has(Video.TAG_JSON_SUBTITLES) && !jsonVideo.get(Video.TAG_JSON_SUBTITLES).isJsonNull() ? jsonVideo.get(Video.TAG_JSON_SUBTITLES).getAsString() : null,
                false);
    }

    /**
     * A 401 refreshes the token and repeats the request; 503, 308 and 410 go to onErrors.
     */
    public static void getVideo(final VideoCallbacks callbacks, final String videoId) {
        // This check runs before the call is built, since building the call reads the logged-in
        // user's token.
        if (!UserManager.isUserLoggedIn()) {
            callbacks.onContentFailed(31, 401);
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getVideoRetrofitInstance();
        getVideoCall(retrofit, videoId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // A 2xx with a null body falls through to the checks below and ends in
                // onContentFailed with its 2xx code.
                if (response.isSuccessful() && response.body() != null) {
                    callbacks.onVideoSuccessful(31, parseVideo(response.body()));
                } else if (response.code() == 401) {
                    // The callbacks, request id and videoId are handed over so the refresh can
                    // answer the same caller.
                    AuthenticationRequests.refreshToken(null, null, callbacks, 31, videoId);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    callbacks.onContentFailed(31, response.code());
                } else {
                    callbacks.onErrors(31, retrofit, response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // A transport or conversion failure has no HTTP status, so 500 is reported.
                callbacks.onContentFailed(31, 500);
            }
        });
    }

    /**
     * Same request for an episode about to be downloaded: the URL and subtitles are stored on the
     * episode's own video before the callback.
     */
    public static void getVideoForDownload(final VideoForDownloadCallback callback, final Episode episode) {
        if (!UserManager.isUserLoggedIn()) {
            callback.onVideoFailed(31, 401, episode);
            return;
        }
        // This uses the id of the episode's own video. Unlike getVideo, a 401 is not refreshed
        // here and every failing status goes to onVideoFailed.
        getVideoCall(RetrofitUtil.getVideoRetrofitInstance(), episode.getVideo().getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Video video = parseVideo(response.body());
                    // Only the URL and subtitles are copied, so the episode keeps its own video
                    // object and id.
                    episode.getVideo().setUrl(video.getUrl());
                    episode.getVideo().setSubtitles(video.getSubtitles());
                    callback.onVideoSuccessful(31, episode);
                } else {
                    callback.onVideoFailed(31, response.code(), episode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                callback.onVideoFailed(31, 500, episode);
            }
        });
    }

    public interface VideoCallbacks {
        void onVideoSuccessful(int requestId, Video video);

        /**
         * responseCode is the HTTP status of the failure, e.g. 401 or 403 when the user has to sign
         * in.
         */
        void onContentFailed(int requestId, int responseCode);

        void onErrors(int requestId, Retrofit retrofit, Response<JsonObject> response);
    }

    public interface VideoForDownloadCallback {
        void onVideoSuccessful(int requestId, Episode episode);

        void onVideoFailed(int requestId, int responseCode, Episode episode);
    }
}
