/*
 * Sends account requests to the server through Retrofit and reports each outcome through
 * AuthenticationCallbacks, tagged with an integer request id. These cover registration, password
 * recovery, sign-in by password or social token, logout, token refresh, and profile read and
 * update. Every call is enqueued asynchronously, so each method returns before its result is
 * delivered. Successful sign-ins and refreshes store the parsed user in UserManager, and the
 * authenticated calls later read the bearer access token and refresh token from there. On a 401
 * those calls hand their own request id and arguments to refreshToken, which replays the call
 * after new tokens arrive or removes the local user when the refresh is refused.
 */
package com.brinerix.z5.api.oxagile.requests;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.api.API;
import com.brinerix.z5.api.oxagile.OxagileEndpointInterface;
import com.brinerix.z5.api.oxagile.OxagileJsonParser;
import com.brinerix.z5.api.oxagile.models.Error;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.JSONUtils;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.api.video.requests.VideoRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds only static methods and keeps no state of its own; the shared session lives in
 * UserManager, and each request builds its own endpoint proxy.
 */
public class AuthenticationRequests {
    public static final String TAG = AuthenticationRequests.class.getName();

    /**
     * Posts the registration form and reports id 1. With autoLogin set, a successful registration
     * is not reported as id 1; it chains into loginUserNamePassword with the same email and
     * password, so the caller receives that sign-in's id 2 result instead.
     */
    public static void registerUser(final AuthenticationCallbacks callback, String firstName, String lastName,
                                    String email, final String password, final int countryId,
                                    final int languageId, boolean promotions, boolean newsletter,
                                    final boolean autoLogin, final Context context) {
        // Recorded before the request is built, so every attempt is counted, including ones that
        // fail on the network.
        AppsFlyer.trackEvent("email_registration_start");
        OxagileEndpointInterface serverRequest = RetrofitUtil.getOxagileRetrofitInstance().create(OxagileEndpointInterface.class);

        // Field names and values are paired by position, so the name array and the value arguments
        // must stay in the same order. For example, promotions is sent as "promotionsEnabled" only
        // because both are sixth-from-last in their lists.
        JsonObject json = JSONUtils.convertFieldsToJson(
                new String[]{"firstName", "lastName", "email",
                        "password", "countryId", "languageId",
                        "promotionsEnabled", "newsletterEnabled"}, firstName, lastName, email, password,
                countryId, languageId, promotions, newsletter);

        // enqueue returns at once; all outcomes reach the caller later through the anonymous
        // Callback, never as a return value.
        Call<ResponseBody> call = serverRequest.register(json);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Any 2xx status counts as success here; the response body is not read.
                if (response.isSuccessful()) {
                    AppsFlyer.trackEvent("email_registration_successful");

                    AppsFlyer.trackEvent("complete_registration");

                    // Auto sign-in needs the device id that the token endpoint expects, so it is
                    // read from the secure settings first.
                    if (autoLogin) {
                        String user_uid = "Unknown";
                        try {
                            // If the lookup throws, "Unknown" is sent as the device id rather than
                            // aborting the sign-in.
                            user_uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        } catch (Exception e) {
                            // keep "Unknown" as device id
                        }
                        // The caller's callback is passed through, so its next event is the
                        // sign-in result with id 2.
                        loginUserNamePassword(callback, user_uid, email, password);
                    } else {
                        callback.onAuthenticationSuccessful(1);
                    }
                } else {
                    AppsFlyer.trackEvent("email_registration_unsuccessful");
                    // The server's error body and status code are turned into an Error, so the
                    // caller sees the server's reason for a rejected registration.
                    callback.onAuthenticationFailed(1,
                            OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A transport failure has no HTTP status, so a synthetic Error with code 500 and
                // the generic server-failure description stands in for it.
                callback.onAuthenticationFailed(1,
                        new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                AppsFlyer.trackEvent("email_registration_unsuccessful");
            }
        });
    }

    /**
     * Sends only the email address and reports id 7 for success or failure; no session is needed
     * or changed.
     */
    public static void recoverPassword(final AuthenticationCallbacks callback, String email) {
        OxagileEndpointInterface serverRequest = RetrofitUtil.getOxagileRetrofitInstance().create(OxagileEndpointInterface.class);

        JsonObject json = JSONUtils.convertFieldsToJson(new String[]{"email"}, email);

        Call<ResponseBody> call = serverRequest.recoverPassword(json);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    AppsFlyer.trackEvent("email_password_changed_successful");
                    // No body is read on success; the status code alone decides the outcome.
                    callback.onAuthenticationSuccessful(7);
                } else {
                    AppsFlyer.trackEvent("email_password_changed_unsuccessful");
                    callback.onAuthenticationFailed(7,
                            OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                AppsFlyer.trackEvent("email_password_changed_unsuccessful");
                callback.onAuthenticationFailed(7,
                        new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Exchanges email and password for tokens using the "password" grant, plus the device id,
     * API.DEVICE_NAME and the platform "android". It reports id 2, and it is also the step that
     * registerUser chains into.
     */
    public static void loginUserNamePassword(final AuthenticationCallbacks callback, String deviceId, final String email, final String password) {
        Log.d(TAG, "onResponse: loginUserNamePassword ");
        AppsFlyer.trackEvent("email_signin_start");
        OxagileEndpointInterface serverRequest = RetrofitUtil.getOxagileRetrofitInstance().create(OxagileEndpointInterface.class);

        // Unlike the other calls, this returns parsed JSON, because the token response must be
        // read.
        Call<JsonObject> call = serverRequest.loginUsernamePassword("password", deviceId,
                API.DEVICE_NAME, "android", email, password);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Success needs both a 2xx status and a body, since the tokens come from the body.
                if (response.isSuccessful() && response.body() != null) {
                    AppsFlyer.trackEvent("email_signin_successful");
                    Log.d(TAG, "onResponse: login successful");
                    // The user is stored before the callback fires, so a caller reacting to id 2
                    // can already read tokens from UserManager. The email is passed to the parser
                    // here, unlike in the social sign-ins.
                    UserManager.updateUser(OxagileJsonParser.parseTokenResponse(response.body().getAsJsonObject(), email));
                    callback.onAuthenticationSuccessful(2);
                } else {
                    AppsFlyer.trackEvent("email_signin_unsuccessful");
                    callback.onAuthenticationFailed(2,
                            OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                AppsFlyer.trackEvent("email_signin_unsuccessful");
                callback.onAuthenticationFailed(2,
                        new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Signs in with a social access token under the "facebook_token" grant and reports id 5. The
     * stored user is built from the token body alone, with no email argument.
     */
    public static void loginFacebook(final AuthenticationCallbacks callback, String deviceId, String token) {
        AppsFlyer.trackEvent("fb_login_start");
        OxagileEndpointInterface serverRequest = RetrofitUtil.getOxagileRetrofitInstance().create(OxagileEndpointInterface.class);

        Call<JsonObject> call = serverRequest.loginFacebook("facebook_token", deviceId,
                API.DEVICE_NAME, "android", token);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppsFlyer.trackEvent("fb_login_successful");
                    UserManager.updateUser(OxagileJsonParser.parseTokenResponse(response.body().getAsJsonObject()));
                    callback.onAuthenticationSuccessful(5);
                } else {
                    // The parsed error is reused for both the callback and the analytics reason,
                    // so the body is read only once.
                    Error error = OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code());
                    callback.onAuthenticationFailed(5, error);
                    // The failure event carries a "reason" value only when the server supplied a
                    // description. Otherwise the plain event is sent without values.
                    if (error.getDescription() != null) {
                        Map<String, Object> eventValues = new HashMap<>();
                        eventValues.put("reason", error.getDescription());
                        AppsFlyer.trackEvent("fb_login_unsuccessful", eventValues);
                    } else
                        AppsFlyer.trackEvent("fb_login_unsuccessful");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Map<String, Object> eventValues = new HashMap<>();
                // On a transport failure the reason is the throwable's message, which may be null;
                // HashMap accepts null values.
                eventValues.put("reason", t.getMessage());
                AppsFlyer.trackEvent("fb_login_unsuccessful", eventValues);

                callback.onAuthenticationFailed(5,
                        new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Mirrors loginFacebook under the "twitter_token" grant, sending the OAuth token and verifier
     * pair, and reports id 6.
     */
    public static void loginTwitter(final AuthenticationCallbacks callback, String deviceId, String oauthToken, String oauthVerifier) {
        AppsFlyer.trackEvent("twitter_login_start");
        OxagileEndpointInterface serverRequest = RetrofitUtil.getOxagileRetrofitInstance().create(OxagileEndpointInterface.class);

        Call<JsonObject> call = serverRequest.loginTwitter("twitter_token", deviceId,
                API.DEVICE_NAME, "android", oauthToken, oauthVerifier);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppsFlyer.trackEvent("twitter_login_successful");
                    UserManager.updateUser(OxagileJsonParser.parseTokenResponse(response.body().getAsJsonObject()));
                    callback.onAuthenticationSuccessful(6);
                } else {
                    // Server rejections are sent to the caller first, then recorded with the
                    // description as the reason when one exists.
                    Error error = OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code());
                    callback.onAuthenticationFailed(6, error);
                    if (error.getDescription() != null) {
                        Map<String, Object> eventValues = new HashMap<>();
                        eventValues.put("reason", error.getDescription());
                        AppsFlyer.trackEvent("twitter_login_unsuccessful", eventValues);
                    } else
                        AppsFlyer.trackEvent("twitter_login_unsuccessful");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Map<String, Object> eventValues = new HashMap<>();
                eventValues.put("reason", t.getMessage());
                AppsFlyer.trackEvent("twitter_login_unsuccessful", eventValues);

                callback.onAuthenticationFailed(6,
                        new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Ends the session and reports id 3. It returns the enqueued Call so the caller can cancel it,
     * or null when no network request was made.
     */
    public static Call logout(final AuthenticationCallbacks callback) {
        // Without a signed-in user nothing is sent, and the failure is reported synchronously with
        // the local app_error code -1.
        if (!UserManager.isUserLoggedIn()) {
            callback.onAuthenticationFailed(3,
                    new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return null;
        }

        // no refresh token available - just drop the local user
        if (UserManager.getUser().getRefreshToken() == null) {
            UserManager.removeUser();
            // This path reports success synchronously, before logout returns, so callers must not
            // assume the callback comes later.
            callback.onAuthenticationSuccessful(3);
            return null;
        }

        OxagileEndpointInterface serverRequest = RetrofitUtil.getOxagileRetrofitInstance().create(OxagileEndpointInterface.class);
        // Builds the Authorization value as "bearer <access token>" from the current user.
        String header_value = "bearer" + " " + UserManager.getUser().getAccessToken();

        // The refresh token travels in the JSON body, so the server can revoke that token along
        // with the session.
        JsonObject json = JSONUtils.convertFieldsToJson(
                new String[]{"refresh_token"}, UserManager.getUser().getRefreshToken());

        Call<ResponseBody> call = serverRequest.logout(header_value, json);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Both 2xx and 400 end with the local user removed and success reported. With a
                // 400, the server has rejected the session anyway.
                if (response.isSuccessful()) {
                    UserManager.removeUser();
                    callback.onAuthenticationSuccessful(3);
                } else if (response.code() == 401) {
                    // An expired access token leads to a refresh with id 3, which replays logout.
                    // For example: 401 here, then the refresh succeeds, then logout runs again,
                    // gets a 2xx, and the user is removed and success(3) is reported. Cancelling
                    // the Call returned by the first logout does not reach the replayed one.
                    refreshToken(callback, null, null, 3);
                } else if (response.code() == 400) {
                    UserManager.removeUser();
                    callback.onAuthenticationSuccessful(3);
                } else {
                    callback.onAuthenticationFailed(3,
                            OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A cancelled call is reported with "no_error", a null description and code -1, so
                // callers can tell a cancel from a network error.
                if (call.isCanceled()) {
                    callback.onAuthenticationFailed(3, new Error("no_error", null, "no_error", -1));
                } else {
                    callback.onAuthenticationFailed(3,
                            new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
            }
        });

        return call;
    }

    /**
     * Trades the stored refresh token for new tokens, then replays the request whose id is given.
     * Every outcome goes to the first non-null of callback, contentCallbacks and videoCallbacks,
     * in that order. The refresh's own results use id 4, and params carries the original call's
     * arguments by position.
     */
    public static void refreshToken(final AuthenticationCallbacks callback, UserContentRequests.ContentCallbacks contentCallbacks,
                                    VideoRequests.VideoCallbacks videoCallbacks, final int request, Object... params) {
        // With no user there is nothing to refresh; the video callback receives status 401, while
        // the other two receive an app_error.
        if (!UserManager.isUserLoggedIn()) {
            if (callback != null) {
                callback.onAuthenticationFailed(4,
                        new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            } else {
                if (contentCallbacks != null) {
                    contentCallbacks.onContentInfoFailed(4,
                            new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
                } else {
                    if (videoCallbacks != null) {
                        videoCallbacks.onContentFailed(4, 401);
                    }
                }
            }
            return;
        }

        OxagileEndpointInterface serverRequest = RetrofitUtil.getOxagileRetrofitInstance().create(OxagileEndpointInterface.class);

        // The refresh call sends no bearer header, only the "refresh_token" grant and the stored
        // refresh token.
        Call<JsonObject> call = serverRequest.refreshToken("refresh_token", UserManager.getUser().getRefreshToken());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // New tokens are stored before the replay, so the replayed method builds its
                    // header from the fresh access token.
                    UserManager.updateUser(OxagileJsonParser.parseTokenResponse(response.body().getAsJsonObject()));

                    // repeat the request that failed because of the expired token
                    switch (request) {
                        // Each case casts params back to the replayed method's argument types, so
                        // callers must pass matching boxed types in order. For id 10 that is
                        // String, String, String, Long, Float; an Integer where a long is expected
                        // throws ClassCastException. An id with no case is neither replayed nor
                        // reported.
                        case 3:
                            logout(callback);
                            break;
                        case 13:
                            getUserProfile(callback);
                            break;
                        case 17:
                            // The map sent by updateUserProfile comes back as params[0] and is
                            // resent unchanged.
                            updateUserProfile(callback, (HashMap<String, Object>) params[0]);
                            break;
                        case 8:
                            UserContentRequests.getRatedContents(contentCallbacks, (int) params[0], (int) params[1]);
                            break;
                        case 15:
                            UserContentRequests.getWatchedContents(contentCallbacks, (int) params[0], (int) params[1]);
                            break;
                        case 18:
                            UserContentRequests.getPlaylistContents(contentCallbacks, (int) params[0], (int) params[1]);
                            break;
                        case 31:
                            // The only video replay; its outcome goes to videoCallbacks, not to
                            // the authentication callback.
                            VideoRequests.getVideo(videoCallbacks, (String) params[0]);
                            break;
                        case 9:
                            UserContentRequests.getContentInfo(contentCallbacks, (String) params[0], (String) params[1]);
                            break;
                        case 10:
                            UserContentRequests.rateContent(contentCallbacks, (String) params[0],
                                    (String) params[1], (String) params[2], (long) params[3], (float) params[4]);
                            break;
                        case 14:
                            UserContentRequests.removeRatedContent(contentCallbacks, (String) params[0],
                                    (String) params[1]);
                            break;
                        case 19:
                            UserContentRequests.bookmarkContent(contentCallbacks, (String) params[0],
                                    (String) params[1], (String) params[2], (long) params[3],
                                    (long) params[4], (String) params[5]);
                            break;
                        case 11:
                            UserContentRequests.addToPlaylist(contentCallbacks, (String) params[0],
                                    (String) params[1], (String) params[2], (long) params[3]);
                            break;
                        case 12:
                            UserContentRequests.removeFromPlaylist(contentCallbacks, (String) params[0],
                                    (String) params[1]);
                            break;
                        case 16:
                            UserContentRequests.removeWatchedContent(contentCallbacks, (String) params[0],
                                    (String) params[1]);
                            break;
                    }
                } else if (request != 3 && response.code() != 400 && response.errorBody() != null) {
                    if (callback != null) {
                        callback.onAuthenticationFailed(4,
                                OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                    } else {
                        if (contentCallbacks != null) {
                            contentCallbacks.onContentInfoFailed(4,
                                    OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                        } else {
                            if (videoCallbacks != null) {
                                videoCallbacks.onContentFailed(4, response.code());
                            }
                        }
                    }
                } else {
                    // Every other failure, such as a 400 or a response without an error body,
                    // removes the local user before anyone is notified. Any call that follows then
                    // sees a signed-out state.
                    UserManager.removeUser();
                    // A logout replay whose refresh is refused still ends signed out, so it is
                    // reported as logout success with id 3. For example, 401 on logout, then 400
                    // on refresh, then success(3).
                    if (request == 3) {
                        callback.onAuthenticationSuccessful(request);
                    } else {
                        if (callback != null) {
                            // the session is no longer valid, the user has been logged out
                            callback.onAuthenticationFailed(4,
                                    new Error("invalid_session", API.FORCED_LOGOUT_RESPONSE_DESCRIPTION, "invalid_session", response.code()));
                        } else {
                            if (contentCallbacks != null) {
                                contentCallbacks.onContentInfoFailed(4,
                                        new Error("invalid_session", API.FORCED_LOGOUT_RESPONSE_DESCRIPTION, "invalid_session", response.code()));
                            } else {
                                if (videoCallbacks != null) {
                                    videoCallbacks.onContentFailed(4, response.code());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // Transport failures keep the stored user and tokens, and replay nothing.
                if (callback != null) {
                    callback.onAuthenticationFailed(4,
                            new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                } else {
                    if (contentCallbacks != null) {
                        contentCallbacks.onContentInfoFailed(4,
                                new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                    } else {
                        if (videoCallbacks != null) {
                            videoCallbacks.onContentFailed(4, 500);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the map's entries as JSON fields with the bearer token and reports id 17. Because the
     * response body is not read, a success rebuilds the local User from the sent values merged
     * over the current user.
     */
    public static void updateUserProfile(final AuthenticationCallbacks callback, HashMap<String, Object> userProfileParams) {
        if (!UserManager.isUserLoggedIn()) {
            callback.onAuthenticationFailed(17,
                    new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return;
        }

        OxagileEndpointInterface serverRequest = RetrofitUtil.getOxagileRetrofitInstance().create(OxagileEndpointInterface.class);
        String header_value = "bearer" + " " + UserManager.getUser().getAccessToken();
        // Keys and values are copied into parallel lists in one pass over the map, so position i
        // in both lists always belongs to the same entry, whatever order the HashMap yields.
        ArrayList<String> fields = new ArrayList<>();
        ArrayList<Object> values = new ArrayList<>();
        for (Map.Entry<String, Object> entry : userProfileParams.entrySet()) {
            fields.add(entry.getKey());
            values.add(entry.getValue());
        }
        JsonObject json = JSONUtils.convertFieldsToJson(fields, values);

        Call<ResponseBody> call = serverRequest.updateUserProfile(header_value, json);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // currentUser may be null, in which case unsent fields fall back to "", false
                    // or 0.
                    User currentUser = UserManager.getUser();

                    // Every sent value is cast to its field type: String for names, email and
                    // phone, Boolean for flags, Integer for ids and registrationSource. For
                    // example, a map of firstName "X" and countryId 5 gives a user with that first
                    // name and country 5, with every other field copied from currentUser.
                    User user = new User(fields.contains("firstName") ? (String) userProfileParams.get("firstName") :
                            (currentUser != null ? currentUser.getFirstName() : ""),
                            fields.contains("lastName") ? (String) userProfileParams.get("lastName") :
                                    (currentUser != null ? currentUser.getLastName() : ""),
                            fields.contains("nickName") ? (String) userProfileParams.get("nickName") :
                                    (currentUser != null ? currentUser.getNickName() : ""),
                            fields.contains("email") ? (String) userProfileParams.get("email") :
                                    (currentUser != null ? currentUser.getEmail() : ""),
                            fields.contains("newslettersEnabled") ? (boolean) userProfileParams.get("newslettersEnabled") :
                                    (currentUser != null && currentUser.isNewsletterEnabled()),
                            fields.contains("promotionsEnabled") ? (boolean) userProfileParams.get("promotionsEnabled") :
                                    (currentUser != null && currentUser.isPromotionsEnabled()),
                            fields.contains("countryId") ? (int) userProfileParams.get("countryId") :
                                    (currentUser != null ? currentUser.getCountryId() : 0),
                            fields.contains("languageId") ? (int) userProfileParams.get("languageId") :
                                    (currentUser != null ? currentUser.getLanguageId() : 0),
                            fields.contains("countryName") ? (String) userProfileParams.get("countryName") :
                                    (currentUser != null ? currentUser.getCountryName() : ""),
                            fields.contains("languageName") ? (String) userProfileParams.get("languageName") :
                                    (currentUser != null ? currentUser.getLanguageName() : ""),
                            fields.contains("registrationSource") ? (int) userProfileParams.get("registrationSource") :
                                    (currentUser != null ? currentUser.getRegistrationSource() : 0),
                            fields.contains("phoneNumber") ? (String) userProfileParams.get("phoneNumber") :
                                    (currentUser != null ? currentUser.getPhoneNumber() : ""),

                            fields.contains("emailConfirmed") ? (boolean) userProfileParams.get("emailConfirmed") :
                                    (currentUser != null && currentUser.isEmailConfirmed()),

                            fields.contains("phoneNumberConfirmed") ? (boolean) userProfileParams.get("phoneNumberConfirmed") :
                                    (currentUser != null && currentUser.isPhoneNumberConfirmed()));
                    // Both "PrivacyPolicy" and "privacyPolicy" are accepted, and the capitalized
                    // key wins if both are present.
                    user.setPrivacyPolicy(fields.contains("PrivacyPolicy") ? (boolean) userProfileParams.get("PrivacyPolicy") : fields.contains("privacyPolicy") ? (boolean) userProfileParams.get("privacyPolicy") :
                            (currentUser != null && currentUser.isPrivacyPolicy()));
                    // Only the exact key "isAdult" is recognized for this flag.
                    user.setAdult(fields.contains("isAdult") ? (boolean) userProfileParams.get("isAdult") :
                            (currentUser != null && currentUser.isAdult()));
                    // As with the privacy flag, "IsRecommend" takes precedence over "isRecommend".
                    user.setRecommend(fields.contains("IsRecommend") ? (boolean) userProfileParams.get("IsRecommend") : fields.contains("isRecommend") ? (boolean) userProfileParams.get("isRecommend") :
                            (currentUser != null && currentUser.isRecommend()));
                    user.setEmailConfirmed(fields.contains("emailConfirmed") ? (boolean) userProfileParams.get("emailConfirmed") :
                            (currentUser != null && currentUser.isEmailConfirmed()));
                    user.setPhoneNumberConfirmed(fields.contains("phoneNumberConfirmed") ? (boolean) userProfileParams.get("phoneNumberConfirmed") :
                            (currentUser != null && currentUser.isPhoneNumberConfirmed()));
                    // The rebuilt user replaces the stored one before success is reported, so the
                    // caller reads the updated values.
                    UserManager.updateUser(user);
                    callback.onAuthenticationSuccessful(17);
                } else if (response.code() == 401) {
                    // The same map is handed over so case 17 can resend exactly these fields after
                    // the refresh.
                    refreshToken(callback, null, null, 17, userProfileParams);
                } else {
                    callback.onAuthenticationFailed(17,
                            OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                callback.onAuthenticationFailed(17,
                        new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Fetches the current profile with the bearer token, stores the parsed user, and reports id
     * 13; a 401 leads to a refresh and replay.
     */
    public static void getUserProfile(final AuthenticationCallbacks callback) {
        if (!UserManager.isUserLoggedIn()) {
            callback.onAuthenticationFailed(13,
                    new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return;
        }

        OxagileEndpointInterface serverRequest = RetrofitUtil.getOxagileRetrofitInstance().create(OxagileEndpointInterface.class);
        String header_value = "bearer" + " " + UserManager.getUser().getAccessToken();

        Call<JsonObject> call = serverRequest.getUserProfile(header_value);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The whole profile body is parsed into a User and replaces the stored one.
                    User user = OxagileJsonParser.parseUserProfile(response.body().getAsJsonObject());

                    UserManager.updateUser(user);
                    // The flag is read back through UserManager after the update, and the email is
                    // sent to AppsFlyerLib only when that flag is on and the email is non-empty.
                    // TextUtils.isEmpty treats null as empty.
                    if (UserManager.getUser() != null && UserManager.getUser().isAppsFlyerEnabled() && !TextUtils.isEmpty(user.getEmail())) {
                        AppsFlyerLib.getInstance().setCustomerUserId(user.getEmail());
                        AppsFlyerLib.getInstance().setUserEmails(user.getEmail());
                    }
                    callback.onAuthenticationSuccessful(13);
                } else if (response.code() == 401) {
                    // After a successful refresh, case 13 calls getUserProfile again with the same
                    // callback.
                    refreshToken(callback, null, null, 13);
                } else {
                    callback.onAuthenticationFailed(13,
                            OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                callback.onAuthenticationFailed(13,
                        new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Receives results of the methods above, with requestId naming the operation: 1 register, 2
     * password sign-in, 3 logout, 4 refresh, 5 and 6 social sign-ins, 7 recovery, 13 profile read,
     * 17 profile update.
     */
    public interface AuthenticationCallbacks {

        /**
         * A refresh that succeeds reports no id 4 success here; the replayed request reports its
         * own id instead.
         */
        void onAuthenticationSuccessful(int requestId);

        void onAuthenticationFailed(int requestId, Error error);

        void onErrors(int requestId, Retrofit retrofit, Response<JsonObject> response);
    }
}
