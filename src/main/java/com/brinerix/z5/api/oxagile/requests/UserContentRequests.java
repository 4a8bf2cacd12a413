/*
 * Wraps the user-content endpoints of one backend (ratings, watched history, playlist, resume
 * points, content lookup, bookmarks) in static methods that each send one asynchronous Retrofit
 * call and report back through a listener. Each method checks login, builds a "bearer " header
 * from the current user's access token, enqueues the call and sorts the reply into one of the
 * listener methods under a fixed integer call code. A 401 reply hands the call code and the
 * original arguments to AuthenticationRequests.refreshToken, which presumably replays the request
 * after a token refresh. Replies of 503, 308 or 410 go to the raw-error callback, other errors to
 * a parsed Error, and transport failures to a synthesized network error.
 */
package com.brinerix.z5.api.oxagile.requests;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.API;
import com.brinerix.z5.api.oxagile.OxagileEndpointInterface;
import com.brinerix.z5.api.oxagile.OxagileJsonParser;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.models.Error;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.JSONUtils;
import com.brinerix.z5.api.utils.RetrofitUtil;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Stateless apart from the TAG constant; every method reads the signed-in user from UserManager at
 * call time, so a token that changes later is not seen by a request already enqueued.
 */
public class UserContentRequests {

    /**
     * Receiver for most methods here; the int passed to each callback is the call code, which is
     * the only thing telling one request's answer from another's when a listener serves several.
     */
    public interface ContentCallbacks {
        /**
         * The list is null for the write operations (rate, add to playlist, remove from playlist,
         * bookmark), and a one-item list holding only the id for the two removal methods, so
         * callers must not assume a populated list.
         */
        void onContentInfoSuccessful(int call, ArrayList<ContentInfo> contentInfoList);

        /**
         * Called with a locally made Error of code -1 when no user is logged in, a parsed server
         * Error for most HTTP failures, and a made-up Error with code 500 when the call never got
         * a response.
         */
        void onContentInfoFailed(int call, Error error);

        /**
         * Gets the Retrofit instance along with the raw response so the receiver can convert the
         * error body itself; used only for status codes 503, 308 and 410.
         */
        void onErrors(int call, Retrofit retrofit, Response<JsonObject> response);
    }

    /**
     * Same three outcomes as ContentCallbacks with distinct method names, so a single class can
     * implement both interfaces and still tell continue-watching replies apart from the rest.
     */
    public interface ContinueWatchingCallbacks {
        void onCwContentInfoSuccessful(int call, ArrayList<ContentInfo> contentInfoList);

        void onCwContentInfoFailed(int call, Error error);

        /**
         * Reached for 503, 308 and 410 only, as with onErrors.
         */
        void onCwErrors(int call, Retrofit retrofit, Response<JsonObject> response);
    }

    /**
     * Fetches one page of the user's rated items and reports under call code 8. The listener must
     * be non-null, as every branch calls it without a check.
     */
    public static void getRatedContents(final ContentCallbacks listener, final int page, final int pageSize) {
        // Fails fast without a network call when nobody is logged in, using code -1 to mark a
        // local error rather than an HTTP status.
        if (!UserManager.isUserLoggedIn()) {
            listener.onContentInfoFailed(8, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return;
        }
        // A Retrofit proxy for the endpoint interface is created on every call; the final Retrofit
        // reference is kept because the 503/308/410 branch passes it to the listener.
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        // The scheme word is lowercase "bearer" followed by a space and the raw token.
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // page and pageSize are forwarded unchanged; no range check is done here, so validation of
        // zero or negative values is left to the server.
        Call<JsonObject> call = apiInterface.getRatedContents(token, page, pageSize);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // A 2xx reply with a null body does not count as success; it falls through and,
                // not being 401/503/308/410, ends in onContentInfoFailed with whatever
                // parseErrorMessage makes of a null error body.
                if (response.isSuccessful() && response.body() != null) {
                    listener.onContentInfoSuccessful(8, OxagileJsonParser.parseContentInfos(response.body().getAsJsonObject()));
                } else if (response.code() == 401) {
                    // page and pageSize are passed along with code 8 so the same page can be
                    // requested again once a new token is in hand; the listener itself is not
                    // called here.
                    AuthenticationRequests.refreshToken(null, listener, null, 8, page, pageSize);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    // Covers every remaining non-2xx code, for example 400, 403, 404 or 500,
                    // turning the error body into an Error.
                    listener.onContentInfoFailed(8, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                } else {
                    // 503, 308 and 410 are set aside for the listener's generic handler instead of
                    // being parsed.
                    listener.onErrors(8, retrofit, response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // Connection, timeout or parse failures have no HTTP status, so 500 is put in as
                // the code; the Throwable is not passed on.
                listener.onContentInfoFailed(8, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }


    /**
     * Rate a single vod
     *
     * @param id       value from the 'Id' field of the content
     */
    public static void rateContent(final ContentCallbacks listener,
                                   String id,
                                   String type,
                                   String title,
                                   long value,
                                   float rating) {
        // Unlike getRatedContents, this method accepts a null listener; every callback below is
        // guarded, so a null listener makes the request fire-and-forget.
        if (!UserManager.isUserLoggedIn()) {
            if (listener != null) {
                listener.onContentInfoFailed(10, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            }
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // The float rating is cast to int before it goes into the request body, truncating toward
        // zero: 4.7f becomes 4 and 0.9f becomes 0.
        Call<ResponseBody> call = apiInterface.rateContent(token, JSONUtils.convertFieldsToRatingFormat(id, type, title, value, (int) rating));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (listener != null) {
                        // Success carries no content list; the server reply body is not read.
                        listener.onContentInfoSuccessful(10, null);
                    }

                } else if (response.code() == 401) {
                    // The original float rating, not the truncated int, is handed to refreshToken
                    // together with code 10 and the other fields.
                    AuthenticationRequests.refreshToken(null, listener, null, 10, id, type, title, value, rating);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    if (listener != null) {
                        listener.onContentInfoFailed(10, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    }
                } else {
                    if (listener != null) {
                        // Response.error rebuilds an error Response from the raw OkHttp response
                        // so it fits the Response<JsonObject> parameter of onErrors, since this
                        // call was typed to ResponseBody. Response.error rejects a raw response
                        // with a 2xx code, which cannot reach this branch because only 503, 308
                        // and 410 get here.
                        listener.onErrors(10, retrofit, Response.error(response.errorBody(), response.raw()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onContentInfoFailed(10, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
            }
        });
    }

    /**
     * Fetches a page of watched items under call code 15; the listener must be non-null.
     */
    public static void getWatchedContents(final ContentCallbacks listener, final int page, final int pageSize) {
        if (!UserManager.isUserLoggedIn()) {
            listener.onContentInfoFailed(15, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // The endpoint method is getWatchingContents while the public name says watched; both map
        // to call code 15.
        Call<JsonObject> call = apiInterface.getWatchingContents(token, page, pageSize);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onContentInfoSuccessful(15, OxagileJsonParser.parseContentInfos(response.body().getAsJsonObject()));
                } else if (response.code() == 401) {
                    AuthenticationRequests.refreshToken(null, listener, null, 15, page, pageSize);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    listener.onContentInfoFailed(15, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                } else {
                    listener.onErrors(15, retrofit, response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                listener.onContentInfoFailed(15, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Pages through the user's playlist under call code 18, with every callback guarded so a null
     * listener is allowed.
     */
    public static void getPlaylistContents(final ContentCallbacks listener, final int page, final int pageSize) {
        if (!UserManager.isUserLoggedIn()) {
            if (listener != null) {
                listener.onContentInfoFailed(18, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            }
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // The playlist is requested without a playlist id, only page and pageSize.
        Call<JsonObject> call = apiInterface.getPlaylist(token, page, pageSize);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (listener != null) {
                        listener.onContentInfoSuccessful(18, OxagileJsonParser.parseContentInfos(response.body().getAsJsonObject()));
                    }
                } else if (response.code() == 401) {
                    AuthenticationRequests.refreshToken(null, listener, null, 18, page, pageSize);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    if (listener != null) {
                        listener.onContentInfoFailed(18, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    }
                } else {
                    if (listener != null) {
                        listener.onErrors(18, retrofit, response);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onContentInfoFailed(18, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
            }
        });

    }

    /**
     * Looks up one item under call code 9 and, unlike the other methods, runs for guests too; the
     * listener must be non-null.
     */
    public static void getContentInfo(final ContentCallbacks listener,
                                      String id,
                                      String type) {
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        // When logged out the header is just "bearer " with nothing after it, and the request is
        // still sent rather than rejected locally.
        String token = "bearer " + (UserManager.isUserLoggedIn() ? UserManager.getUser().getAccessToken() : "");
        // Id and type are joined with a comma into a single parameter, so "123" and "movie" become
        // "123,movie"; a comma inside either value would shift the split.
        String param = id + "," + type;
        Call<JsonObject> call = apiInterface.getContentInfo(token, param);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onContentInfoSuccessful(9, OxagileJsonParser.parseContentInfos(response.body().getAsJsonObject()));
                } else if (response.code() == 401) {
                    // A 401 here can also come from the guest case above, where refreshToken is
                    // then called with no logged-in user.
                    AuthenticationRequests.refreshToken(null, listener, null, 9, id, type);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    // Both branches make the same call, so a 404 reaches the listener exactly like
                    // any other error status.
                    if (response.code() == 404) {
                        listener.onContentInfoFailed(9, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    } else {
                        listener.onContentInfoFailed(9, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    }
                } else {
                    listener.onErrors(9, retrofit, response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                listener.onContentInfoFailed(9, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Remove rating for a single vod
     *
     * @param id       The content id
     * @param type     The content type
     */
    public static void removeRatedContent(final ContentCallbacks listener, String id, String type) {
        // Clears the user's rating for one item under call code 14; null listener allowed.
        if (!UserManager.isUserLoggedIn()) {
            if (listener != null) {
                listener.onContentInfoFailed(14, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            }
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // Same "id,type" joining as getContentInfo.
        String param = id + "," + type;
        Call<ResponseBody> call = apiInterface.removeRating(token, param);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (listener != null) {
                        // The reply carries no content, so a list holding just a ContentInfo built
                        // from the id is returned to tell the listener which item was removed.
                        ArrayList<ContentInfo> contents = new ArrayList<>();
                        contents.add(new ContentInfo(id));
                        listener.onContentInfoSuccessful(14, contents);
                    }

                } else if (response.code() == 401) {
                    AuthenticationRequests.refreshToken(null, listener, null, 14, id, type);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    if (listener != null) {
                        listener.onContentInfoFailed(14, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    }
                } else {
                    if (listener != null) {
                        listener.onErrors(14, retrofit, Response.error(response.errorBody(), response.raw()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onContentInfoFailed(14, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
            }
        });
    }

    /**
     * Adds an item to a playlist under call code 11; null listener allowed.
     */
    public static void addToPlaylist(final ContentCallbacks listener, String playlistId, String contentId, String type, long value) {
        // The AppsFlyer and CleverTap events are logged before the login check, so they are
        // recorded even when the user is logged out and no request is sent.
        AppsFlyer.trackAddToPlayList(contentId,type);
        CleverTapAnalytics.getInstance().logAddToPlaylist(contentId,type);
        // Checked after tracking; see above.
        if (!UserManager.isUserLoggedIn()) {
            if (listener != null) {
                listener.onContentInfoFailed(11, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            }
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // The playlist id, content id, type and the long value are packed into the request body by
        // JSONUtils; nothing here checks them for null.
        Call<ResponseBody> call = apiInterface.addToPlaylist(token, JSONUtils.convertFieldsToPlaylistFormat(playlistId, contentId, type, value));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.e("Log_first", "addtoPlayList_status");
                if (response.isSuccessful() && response.body() != null) {
                    if (listener != null) {
                        listener.onContentInfoSuccessful(11, null);
                    }

                } else if (response.code() == 401) {
                    // All four request fields go to refreshToken with code 11, while the analytics
                    // above are not repeated by this method.
                    AuthenticationRequests.refreshToken(null, listener, null, 11, playlistId, contentId, type, value);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    if (listener != null) {
                        listener.onContentInfoFailed(11, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    }
                } else {
                    if (listener != null) {
                        listener.onErrors(11, retrofit, Response.error(response.errorBody(), response.raw()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onContentInfoFailed(11, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
            }
        });
    }

    /**
     * Removes one item from a playlist under call code 12; null listener allowed.
     */
    public static void removeFromPlaylist(final ContentCallbacks listener, String playlistId, String contentId) {
        if (!UserManager.isUserLoggedIn()) {
            if (listener != null) {
                listener.onContentInfoFailed(12, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            }
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // The playlist id comes first in the comma-joined parameter: playlist "p1" and content
        // "c9" give "p1,c9".
        String param = playlistId + "," + contentId;
        Call<ResponseBody> call = apiInterface.removeFromPlaylist(token, param);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.e("Log_first", "removePlaylist_status");
                if (response.isSuccessful() && response.body() != null) {
                    if (listener != null) {
                        listener.onContentInfoSuccessful(12, null);
                    }
                } else if (response.code() == 401) {
                    AuthenticationRequests.refreshToken(null, listener, null, 12, playlistId, contentId);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    if (listener != null) {
                        listener.onContentInfoFailed(12, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    }
                } else {
                    if (listener != null) {
                        listener.onErrors(12, retrofit, Response.error(response.errorBody(), response.raw()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onContentInfoFailed(12, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
            }
        });
    }

    /**
     * Fetches a page of resumable items and reports under call code 15, the same number
     * getWatchedContents and getContinueWatchingContents use, so a shared listener cannot separate
     * these by code alone.
     */
    public static void getResumableContents(final ContentCallbacks listener, final int page, final int pageSize) {
        if (!UserManager.isUserLoggedIn()) {
            // listener must be non-null here, including on the not-logged-in path.
            listener.onContentInfoFailed(15, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        // Marked final but used only within this method.
        final String token = "bearer " + UserManager.getUser().getAccessToken();
        Call<JsonObject> call = apiInterface.getResumableContents(token, page, pageSize);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Logs the whole JSON body at debug level before parsing; TAG is the static
                    // constant declared at the end of the class, which Java allows.
                    Log.d(TAG, "onResponse: " + response.body());
                    listener.onContentInfoSuccessful(15, OxagileJsonParser.parseContentInfos(response.body().getAsJsonObject()));
                } else if (response.code() == 401) {
                    AuthenticationRequests.refreshToken(null, listener, null, 15, page, pageSize);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    listener.onContentInfoFailed(15, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                } else {
                    listener.onErrors(15, retrofit, response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                listener.onContentInfoFailed(15, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Same endpoint as getResumableContents but reports through ContinueWatchingCallbacks, still
     * under code 15; the listener must be non-null.
     */
    public static void getContinueWatchingContents(final ContinueWatchingCallbacks listener, final int page, final int pageSize) {
        if (!UserManager.isUserLoggedIn()) {
            listener.onCwContentInfoFailed(15, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // Shares getResumableContents on the endpoint interface, so both methods receive the same
        // data.
        Call<JsonObject> call = apiInterface.getResumableContents(token, page, pageSize);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onCwContentInfoSuccessful(15, OxagileJsonParser.parseContentInfos(response.body().getAsJsonObject()));
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    listener.onCwContentInfoFailed(15, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                } else {
                    listener.onCwErrors(15, retrofit, response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                listener.onCwContentInfoFailed(15, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }


    /**
     * Remove a content from the watched list
     *
     * @param id       the content ID
     */
    public static void removeWatchedContent(final ContentCallbacks listener, String id, String type) {
        // Removes one item from the watched list under call code 16; null listener allowed.
        if (!UserManager.isUserLoggedIn()) {
            if (listener != null) {
                listener.onContentInfoFailed(16, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            }
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // Joined as "id,type", as in removeRatedContent.
        String param = id + "," + type;
        Call<ResponseBody> call = apiInterface.removeWatched(token, param);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (listener != null) {
                        ArrayList<ContentInfo> contents = new ArrayList<>();
                        // As with removeRatedContent, the only data returned is a ContentInfo
                        // built from the id that was removed.
                        contents.add(new ContentInfo(id));
                        listener.onContentInfoSuccessful(16, contents);
                    }
                } else if (response.code() == 401) {
                    AuthenticationRequests.refreshToken(null, listener, null, 16, id, type);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    if (listener != null) {
                        listener.onContentInfoFailed(16, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    }
                } else {
                    if (listener != null) {
                        listener.onErrors(16, retrofit, Response.error(response.errorBody(), response.raw()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onContentInfoFailed(16, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
            }
        });
    }

    /**
     * Add or Update metadata for a single vod
     *
     * @param id       value from the 'Id' field of the content
     */
    public static void bookmarkContent(final ContentCallbacks listener, String id, String type, String title, long value, long vodDuration, String epDuration) {
        // Saves playback metadata for one item under call code 19; null listener allowed.
        if (!UserManager.isUserLoggedIn()) {
            if (listener != null) {
                listener.onContentInfoFailed(19, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            }
            return;
        }
        final Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface apiInterface = retrofit.create(OxagileEndpointInterface.class);
        String token = "bearer " + UserManager.getUser().getAccessToken();
        // Note the mixed types: vodDuration is a long while epDuration is a String, and both are
        // handed unchanged to JSONUtils to build the body.
        Call<ResponseBody> call = apiInterface.bookmark(token, JSONUtils.convertContentToBookmarkFormat(id, type, title, value, vodDuration, epDuration));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // The server reply body is not inspected; any non-null 2xx body counts as saved.
                if (response.isSuccessful() && response.body() != null) {
                    if (listener != null) {
                        listener.onContentInfoSuccessful(19, null);
                    }
                } else if (response.code() == 401) {
                    // All six bookmark fields are forwarded with code 19 so the same body can be
                    // rebuilt after a token refresh.
                    AuthenticationRequests.refreshToken(null, listener, null, 19, id, type, title, value, vodDuration, epDuration);
                } else if (response.code() != 503 && response.code() != 308 && response.code() != 410) {
                    if (listener != null) {
                        listener.onContentInfoFailed(19, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    }
                } else {
                    if (listener != null) {
                        listener.onErrors(19, retrofit, Response.error(response.errorBody(), response.raw()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onContentInfoFailed(19, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
            }
        });
    }

    /**
     * Fully qualified class name used as the log tag, e.g.
     * "com.brinerix.z5.api.oxagile.requests.UserContentRequests"; it is longer than the
     * 23-character tag limit that older Android versions enforce for Log.isLoggable.
     */
    public static final String TAG = UserContentRequests.class.getName();
}
