/*
 * Sends the competition requests for registration, the current user's status, the top-ten ranking
 * and the winners list, each as an asynchronous Retrofit call whose outcome goes to a
 * caller-supplied callback interface. Each call passes a "bearer " string built from UserManager's
 * access token. Registration failures flow through forwardFailure into handleFailure, which parses
 * the JSON error body via getErrorResponse and prefers the first invalid entry's code and
 * description. The two leaderboard requests share one pattern: a successful body is parsed by
 * OxagileJsonParser, statuses 503, 308 and 410 are handed raw to onErrors, and all other failures
 * become an Error. The fixed request codes 36, 37 and 38 tell callers which request a result
 * belongs to.
 */
package com.brinerix.z5.api.oxagile.requests;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.API;
import com.brinerix.z5.api.oxagile.OxagileEndpointInterface;
import com.brinerix.z5.api.oxagile.OxagileJsonParser;
import com.brinerix.z5.api.oxagile.models.Error;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.MarathonRankingLeaderBoardResponse;
import com.brinerix.z5.objects.MarathonUser;
import com.brinerix.z5.registration.ErrorResponse;
import com.brinerix.z5.registration.RegistrationRequests;
import com.brinerix.z5.registration.RegistrationResponse;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserCompetitionRequests {
    /**
     * ResponseBody.string() consumes the body, so it can be read only once. org.json's getString
     * and getJSONObject throw when a key is absent, so a body lacking error, description, code,
     * requestId or invalid, or a null body, lands in the catch and yields a fresh ErrorResponse
     * instead.
     */
    private static ErrorResponse getErrorResponse(ResponseBody response) {

        ErrorResponse errorResponse = new ErrorResponse();

        try {
            JSONObject jsonObject = new JSONObject(response.string());
            errorResponse.setError(jsonObject.getString("error"));
            errorResponse.setDescription(jsonObject.getString("description"));
            errorResponse.setCode(jsonObject.getString("code"));
            errorResponse.setRequestId(jsonObject.getString("requestId"));

            // One entry per key of the invalid object, in the order keys() yields them; each value
            // must itself be an object with code and description.
            ArrayList<ErrorResponse.Error> errorArray = new ArrayList<>();
            JSONObject invalidErrorObject = jsonObject.getJSONObject("invalid");

            if (invalidErrorObject != null) {
                Iterator<String> keys = invalidErrorObject.keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    JSONObject value = invalidErrorObject.getJSONObject(key);
                    if (value != null) {
                        ErrorResponse.Error errorItem = new ErrorResponse.Error();
                        errorItem.setCode(value.getString("code"));
                        errorItem.setDescription(value.getString("description"));
                        errorArray.add(errorItem);
                    }
                }
            }

            // Set even when empty; handleFailure then falls back to the top-level code and
            // description.
            errorResponse.setInvalid(errorArray);

        }catch (Exception ex) {
            ex.printStackTrace();
            errorResponse = new ErrorResponse();
        }

        return errorResponse;
    }

    /**
     * Turns an error body into exactly one onFailed call; with a null callback the body is not
     * parsed at all.
     */
    private static void handleFailure(RegistrationRequests.Callbacks callback, ResponseBody errorResponse) {
        if (callback == null) {
            return;
        }

        ErrorResponse errorResp = getErrorResponse(errorResponse);

        // A missing invalid list gets the generic localized message and an empty code.
        if (errorResp == null || errorResp.getInvalid() == null) {
            callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
            return;
        }

        String code = errorResp.getCode();
        String description = errorResp.getDescription();

        // The first invalid entry wins over the top-level pair: a body with code "A" whose first
        // invalid entry has code "B" reports "B" with B's description.
        if (!errorResp.getInvalid().isEmpty()) {
            code = errorResp.getInvalid().get(0).getCode();
            description = errorResp.getInvalid().get(0).getDescription();
        }
        callback.onFailed(description, code);
    }


    /**
     * Package-private entry to the private handleFailure, used by the registration response
     * handler below.
     */
    static void forwardFailure(RegistrationRequests.Callbacks callback, ResponseBody errorResponse) {
        handleFailure(callback, errorResponse);
    }

    /**
     * Returns the raw error text, or "" for a null body or a failed read, so the status callbacks
     * never receive null.
     */
    private static String readErrorBody(ResponseBody body) {
        try {
            return body == null ? "" : body.string();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * On success the caller's successCode is echoed back, so the caller can tell which
     * registration finished.
     */
    public static void registerCompetitionMarathon(final CompetitionRegistrationCallbacks callbacks,
                                                   String username,
                                                   String firstname,
                                                   String lastname,
                                                   String email,
                                                   String countryName,
                                                   String countryCode,
                                                   String phoneNumber,
                                                   boolean isTvaLive,
                                                   boolean isColors,
                                                   boolean notificationsOptIn,
                                                   final int successCode,
                                                   final int registrationType) {

        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);
        // The id comes from UserManager's current user; any exception while building the body is
        // printed, and the request is still sent with the properties added so far.
        User user = UserManager.getUser();

        JsonObject resourceBody = new JsonObject();
        try {
            resourceBody.addProperty("id", user.getUserId());
            resourceBody.addProperty("firstName", firstname);
            resourceBody.addProperty("lastName", lastname);
            resourceBody.addProperty("email", email);
            resourceBody.addProperty("userName", username);

            // registrationType picks the phone formatting: type 11 sends phoneNumber as given,
            // type 3 prefixes countryCode, and any other type sends no phoneNumber or
            // nationalNumber.
            if (registrationType == 11) {
                resourceBody.addProperty("phoneNumber", phoneNumber);
            } else if (registrationType == 3) {
                resourceBody.addProperty("phoneNumber", countryCode + phoneNumber);
            }
            // country is always sent empty; countryName and callingCode carry the country instead.
            resourceBody.addProperty("country", "");
            resourceBody.addProperty("countryName", countryName);
            resourceBody.addProperty("callingCode", countryCode);
            resourceBody.addProperty("languageId", LocaleUtils.getLanguageId());
            // For type 11, every occurrence of countryCode is removed from phoneNumber:
            // countryCode "44" with phoneNumber "447700900123" gives "7700900123". Type 3 sends
            // phoneNumber unchanged as the national part.
            if (registrationType == 11) {
                resourceBody.addProperty("nationalNumber", phoneNumber.replace(countryCode, ""));
            } else if(registrationType == 3){
                resourceBody.addProperty("nationalNumber", phoneNumber);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // A logged-out user sends the bare "bearer " prefix with no token.
        service.registerCompetitionMarathon("bearer " + (UserManager.isUserLoggedIn() ? UserManager.getUser().getAccessToken() : ""),resourceBody)
                .enqueue(new Callback<RegistrationResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<RegistrationResponse> call, @NonNull Throwable t) {
                        // A transport failure has no server error text, so the generic message and
                        // an empty code are reported.
                        callbacks.onCompetitionRegistrationFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
                    }

                    @Override
                    public void onResponse(@NonNull Call<RegistrationResponse> call, @NonNull Response<RegistrationResponse> response) {
                        RegistrationResponse responseBody = response.body();
                        // An HTTP error or an empty body goes through forwardFailure with an
                        // adapter whose onFailed relays to the competition callback; handleFailure
                        // only ever calls onFailed, so the empty onSuccess is not reached.
                        if (!response.isSuccessful() || responseBody == null) {

                            forwardFailure(new RegistrationRequests.Callbacks() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFailed(String errorMessage, String errorCode) {
                                    callbacks.onCompetitionRegistrationFailed(errorMessage, errorCode);
                                }
                            }, response.errorBody());

                        } else {
                            callbacks.onCompetitionRegistrationSuccess(successCode);
                        }
                    }
                });
    }

    /**
     * Results of registerCompetitionMarathon; success receives the successCode the caller passed
     * in.
     */
    public interface CompetitionRegistrationCallbacks {
        void onCompetitionRegistrationSuccess(int requestCode);

        void onCompetitionRegistrationFailed(String errorMessage, String errorCode);
    }

    /**
     * Unlike the other requests, this one reads the access token without first checking that a
     * user is logged in.
     */
    public static void getUserMarathonStatus(final CompetitionMarathonStatusCallback callback) {
        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);

        service.getUserMarathonStatus("bearer " + UserManager.getUser().getAccessToken()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                try {
                    // body() is null whenever the response is unsuccessful, so the failure calls
                    // below pass the raw error body text instead, or "" when there is none.
                    if (!response.isSuccessful() || response.body() == null) {
                        // Only HTTP 401 gets a code, "401", so callers can single it out from
                        // other failures.
                        if (response.code() == 401) {
                            callback.onCompetitionStatusFailedCallback(readErrorBody(response.errorBody()), "401");
                        } else {
                            callback.onCompetitionStatusFailedCallback(readErrorBody(response.errorBody()), "");
                        }

                    } else {
                        // Request code 37 tags this result.
                        callback.onCompetitionSuccessCallback(37, response.body().getAsJsonObject());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // A transport failure is reported with code "401" and an empty message, the same
                // code an HTTP 401 gets above.
                callback.onCompetitionStatusFailedCallback("", "401");
            }
        });
    }

    /**
     * Status results; the failure message is raw error text or "".
     */
    public interface CompetitionMarathonStatusCallback {
        void onCompetitionSuccessCallback(int requestCode, JsonObject response);

        void onCompetitionStatusFailedCallback(String errorMessage, String errorCode);
    }

    /**
     * Uses the Oxagile Retrofit instance rather than the default one; every outcome carries
     * request code 36.
     */
    public static void getCompetitionMarathonTopTenUsers(final CompetitionLeaderBoardRankingCallbacks callback) {

        // Kept in a final local so the response handler can pass this exact instance to onErrors.
        final Retrofit oxagileRetrofitInstance = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface service = oxagileRetrofitInstance.create(OxagileEndpointInterface.class);
        service.getCompetitionMarathonTopTenUsers("bearer " + (UserManager.isUserLoggedIn() ? UserManager.getUser().getAccessToken() : ""))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onContentInfoSuccessful(36, OxagileJsonParser.parseCompetitionLeaderBoardRankingData(response.body()));
                        } else if (response.code() == 503 || response.code() == 308 || response.code() == 410) {
                            callback.onErrors(36, oxagileRetrofitInstance, response);
                        } else if (response.code() == 404) {
                            callback.onContentInfoFailed(36, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                        } else {
                            callback.onContentInfoFailed(36, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        // A transport failure has no HTTP status, so a synthetic Error is built
                        // with tag and code "network_error" and status 500.
                        callback.onContentInfoFailed(36,
                                new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                    }
                });
    }

    /**
     * Same flow as the ranking request, but with a JSON array body and request code 38.
     */
    public static void getCompetitionMarathonWinners(final CompetitionLeaderBoardCallbacks callback) {

        final Retrofit oxagileRetrofitInstance = RetrofitUtil.getOxagileRetrofitInstance();
        OxagileEndpointInterface service = oxagileRetrofitInstance.create(OxagileEndpointInterface.class);
        service.getCompetitionMarathonWinners("bearer " + (UserManager.isUserLoggedIn() ? UserManager.getUser().getAccessToken() : ""))
                .enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onContentInfoSuccessful(38, OxagileJsonParser.parseCompetitionLeaderBoardUsers(response.body().getAsJsonArray()));
                        } else if (response.code() == 503 || response.code() == 308 || response.code() == 410) {
                            callback.onErrors(38, oxagileRetrofitInstance, response);
                        } else if (response.code() == 404) {
                            callback.onContentInfoFailed(38, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                        } else {
                            callback.onContentInfoFailed(38, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {
                        callback.onContentInfoFailed(38,
                                new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                    }
                });
    }

    /**
     * Winners-list results; onErrors receives the array-typed response.
     */
    public interface CompetitionLeaderBoardCallbacks {
        void onContentInfoSuccessful(int requestCode, ArrayList<MarathonUser> marathonUsers);

        void onContentInfoFailed(int requestCode, Error error);

        void onErrors(int requestCode, Retrofit retrofit, Response<JsonArray> response);

    }

    /**
     * Ranking results; differs from CompetitionLeaderBoardCallbacks only in the success payload
     * and in taking an object-typed response.
     */
    public interface CompetitionLeaderBoardRankingCallbacks {
        void onContentInfoSuccessful(int requestCode, MarathonRankingLeaderBoardResponse marathonUser);

        void onContentInfoFailed(int requestCode, Error error);

        void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response);

    }
}
