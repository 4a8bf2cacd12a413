/*
 * Issues the app's account requests (sign-up, password and social login, logout, password reset,
 * OTP send and verify, email and phone verification, country list, and profile read and update)
 * and reports each outcome to a caller-supplied callback while logging analytics events. Most
 * requests go through a Retrofit service built from RetrofitUtil and answer on Retrofit's
 * callback. Three OTP and password flows instead post JSON over HttpsURLConnection inside an
 * AsyncTask. UserManager's stored user is the shared state: its access token authorizes calls, and
 * logins and profile updates replace it. A 401 hands the work to
 * AuthenticationRequests.refreshToken, and social logins finish by chaining into
 * updateUserProfile.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.API;
import com.brinerix.z5.api.oxagile.OxagileEndpointInterface;
import com.brinerix.z5.api.oxagile.OxagileJsonParser;
import com.brinerix.z5.api.oxagile.models.Error;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests.AuthenticationCallbacks;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.JSONUtils;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PrefController;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationRequests {

    /**
     * Package-visible entry to handleFailure, so other code in this package can turn an error body
     * into a Callbacks.onFailed call; with a null callback it does nothing.
     */
    static void reportFailure(Callbacks callback, ResponseBody response) {
        handleFailure(callback, response);
    }

    /**
     * Result of registerUser: onRegistrationSuccess gets back the type value the caller passed in,
     * for example R.id.radio_email for an email sign-up, and onRegistrationFailed gets a message
     * with a code that is empty when the request never got a response.
     */
    public interface RegistrationCallbacks {
        void onRegistrationSuccess(int registrationType);
        void onRegistrationFailed(String errorMessage, String errorCode);
    }

    /**
     * getCountryList calls onResult once per request with an empty list on any failure, so an
     * empty list cannot be told apart from a server that returned no countries.
     */
    public interface CountryListCallbacks {
        void onResult(ArrayList<CountryCode> array);
    }

    /**
     * Shared result type for most flows here. errorCode carries the server's code or an HTTP
     * status as a string, and is empty for the generic something_went_wrong failure.
     */
    public interface Callbacks {
        void onSuccess();
        void onFailed(String errorMessage, String errorCode);
    }


    /**
     * Verifies an OTP by posting phonenumber and otp to users/verify_otp off the main thread. Run
     * it as execute(mobile, otp); doInBackground returns the HTTP status as a string, or null when
     * anything threw, and onPostExecute turns that into one callback call plus analytics events.
     */
    private static class HTTPReqTask extends AsyncTask<String, String, String> {
        private Callbacks callback;
        /**
         * Written in doInBackground and read in onPostExecute for the analytics payload; AsyncTask
         * makes background-thread writes visible to onPostExecute, so no extra synchronization is
         * needed.
         */
        private String mobile = "";

        public HTTPReqTask(Callbacks callback) {
            this.callback = callback;
        }

        /**
         * params[0] is the phone number and params[1] the OTP; fewer arguments throw inside the
         * try and end as a null result, which onPostExecute reports as the generic error.
         */
        protected String doInBackground(String... params) {

            JsonObject data = new JsonObject();
            try {
                data.addProperty("phonenumber", params[0]);
                data.addProperty("otp", params[1]);
                mobile = params[0];
                // The base URL comes from the default shared preferences under the key held in the
                // z5_um_base_url string resource, falling back to API.UM_BASE_URL; the endpoint
                // path is appended with no separator, so the stored value has to end in a slash.
                String url = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.z5_um_base_url), API.UM_BASE_URL);

                // Firebase Performance's instrument wraps the connection so the request is timed;
                // the cast expects an https base URL, and a plain http one makes the cast throw,
                // which the catch turns into a null result.
                HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url + "users/verify_otp").openConnection());

                urlConnection.setRequestMethod("POST");

                urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

                urlConnection.setUseCaches(false);
                urlConnection.setAllowUserInteraction(false);
                // Both timeouts are in milliseconds: 1000000 ms is about 16.7 minutes for
                // connecting and again for reading.
                urlConnection.setConnectTimeout(1000000);
                urlConnection.setReadTimeout(1000000);

                // Output must be enabled before getOutputStream, which otherwise throws a
                // ProtocolException.
                urlConnection.setDoOutput(true);

                // The body is written and the stream closed before the status is read, so the
                // whole JSON document has been sent when the server answers.
                DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.writeBytes(data.toString());
                wr.flush();
                wr.close();
                // getResponseCode connects if needed, sends the request and reads the status line;
                // once it returns the connection is open, and the following connect call is
                // ignored.
                int HttpResult = urlConnection.getResponseCode();
                urlConnection.connect();
                return String.valueOf(HttpResult);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        /**
         * Runs on the main thread, so the callbacks it calls may touch views directly.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // a failed request yields no result and falls through to the generic error
            int responseCode = result != null ? Integer.parseInt(result) : -1;
            // Status mapping: 200 is success, 400 reports otp_does_not_match, 404 reports
            // exceed_limit, and any other status, including the -1 of a failed request, reports
            // something_went_wrong with an empty code. Every branch logs an AppsFlyer and a
            // CleverTap event carrying the phone number.
            if (responseCode == 200) {
                AppsFlyer.trackEvent("otp_verify_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("otp_verify_successful", "mobile", mobile);
                callback.onSuccess();
            } else if (responseCode == 400) {
                AppsFlyer.trackEvent("otp_verify_un_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("otp_verify_un_successful", "mobile", mobile);
                callback.onFailed(Z5App.getInstance().getString(R.string.otp_does_not_match), "400");
            } else if (responseCode == 404) {
                callback.onFailed(Z5App.getInstance().getString(R.string.exceed_limit), "400");
                AppsFlyer.trackEvent("otp_verify_un_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("otp_verify_un_successful", "mobile", mobile);
            } else {
                callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
                AppsFlyer.trackEvent("otp_verify_un_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("otp_verify_un_successful", "mobile", mobile);
            }
        }
    }

    /**
     * Resets a password by phone: execute(mobile, otp, newPassword) posts phoneNumber, otp and
     * password to user/password_otp and maps the returned status in onPostExecute.
     */
    private static class HTTPReqTaskPassword extends AsyncTask<String, String, String> {
        private Callbacks callback;
        private String mobile = "";

        public HTTPReqTaskPassword(Callbacks callback) {
            this.callback = callback;
        }

        protected String doInBackground(String... params) {

            JsonObject data = new JsonObject();
            try {
                // The key here is phoneNumber in camel case, while the OTP send and verify bodies
                // use phonenumber; the bodies differ per endpoint.
                data.addProperty("phoneNumber", params[0]);
                data.addProperty("otp", params[1]);
                data.addProperty("password", params[2]);
                mobile = params[0];
                String url = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.z5_um_base_url), API.UM_BASE_URL);

                // The path starts with user/ here but with users/ for the two OTP endpoints.
                HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url + "user/password_otp").openConnection());

                urlConnection.setRequestMethod("POST");

                urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

                urlConnection.setUseCaches(false);
                urlConnection.setAllowUserInteraction(false);
                urlConnection.setConnectTimeout(1000000);
                urlConnection.setReadTimeout(1000000);

                urlConnection.setDoOutput(true);

                DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.writeBytes(data.toString());
                wr.flush();
                wr.close();
                int HttpResult = urlConnection.getResponseCode();
                urlConnection.connect();
                return String.valueOf(HttpResult);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // a failed request yields no result
            int responseCode = result != null ? Integer.parseInt(result) : -1;
            // A 200 or 400 is reported as such. Any other code, or a request that threw, reports
            // the generic error.
            if (responseCode == 200) {
                AppsFlyer.trackEvent("password_change_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("password_change_successful", "mobile", mobile);
                callback.onSuccess();
            } else if (responseCode == 400) {
                AppsFlyer.trackEvent("password_change_un_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("password_change_un_successful", "mobile", mobile);
                callback.onFailed(Z5App.getInstance().getString(R.string.otp_does_not_match), "400");
            } else {
                // Only the 200 and 400 branches log analytics events here; this branch reports
                // something_went_wrong with an empty code and logs nothing.
                callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
            }
        }
    }

    /**
     * Requests an OTP: execute(phone, requestType, accessToken) posts phonenumber and requestType
     * to users/send_otp with a Basic Authorization header built from the third argument.
     */
    private static class HTTPReqTaskOTP extends AsyncTask<String, String, String> {
        private Callbacks callback;
        private String mobile = "";

        public HTTPReqTaskOTP(Callbacks callback) {
            this.callback = callback;
        }

        protected String doInBackground(String... params) {

            JsonObject data = new JsonObject();
            try {
                data.addProperty("phonenumber", params[0]);
                // sendOtp passes its deviceToken argument in this slot, so that value travels as
                // requestType.
                data.addProperty("requestType", params[1]);
                mobile = params[0];
                String url = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.z5_um_base_url), API.UM_BASE_URL);


                HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url + "users/send_otp").openConnection());

                urlConnection.setRequestMethod("POST");

                urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

                urlConnection.setUseCaches(false);
                urlConnection.setAllowUserInteraction(false);
                urlConnection.setConnectTimeout(1000000);
                urlConnection.setReadTimeout(1000000);

                urlConnection.setDoOutput(true);
                // Request headers must be set before getOutputStream opens the connection; adding
                // them afterwards throws IllegalStateException. sendOtp supplies an empty token
                // when no user is logged in.
                urlConnection.addRequestProperty("Authorization", "Basic " + params[2]);

                DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.writeBytes(data.toString());
                wr.flush();
                wr.close();
                int HttpResult = urlConnection.getResponseCode();
                urlConnection.connect();
                return String.valueOf(HttpResult);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // a failed request yields no result and falls through to the generic error
            int responseCode = result != null ? Integer.parseInt(result) : -1;
            // 400 reports phone_number_not_found with code "400" and 404 reports exceed_limit with
            // code "404"; every outcome, success included, logs the otp_verify_* event names that
            // HTTPReqTask also uses.
            if (responseCode == 200) {
                AppsFlyer.trackEvent("otp_verify_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("otp_verify_successful", "mobile", mobile);
                callback.onSuccess();
            } else if (responseCode == 400) {
                AppsFlyer.trackEvent("otp_verify_un_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("otp_verify_un_successful", "mobile", mobile);
                callback.onFailed(Z5App.getInstance().getString(R.string.phone_number_not_found), "400");
            } else if (responseCode == 404) {
                callback.onFailed(Z5App.getInstance().getString(R.string.exceed_limit), "404");
                AppsFlyer.trackEvent("otp_verify_un_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("otp_verify_un_successful", "mobile", mobile);
            } else {
                callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
                AppsFlyer.trackEvent("otp_verify_un_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("otp_verify_un_successful", "mobile", mobile);
            }
        }
    }

    /**
     * Changes the logged-in user's password by sending password (the new one) and oldPassword with
     * the user's bearer token. Success needs a 2xx with a non-null body; on failure the
     * description and code come from the error body, falling back to something_went_wrong when
     * parsing throws. A stored user is expected, since its token is read while the call is built.
     */
    public static void changePassword(String oldPass, String newPass, Callbacks callback) {
        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);
        Map<String, String> data = new HashMap<>();
        data.put("password", newPass);
        data.put("oldPassword", oldPass);

        // The token is read once, when this call is built; a later token refresh does not change
        // this request.
        service.changePassword("bearer " + UserManager.getUser().getAccessToken(), data).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppsFlyer.trackEvent("password_change_successful");
                    callback.onSuccess();
                } else {
                    AppsFlyer.trackEvent("password_change_un_successful");
                    try {
                        // parseErrorMessage receives the raw error body and the status code and
                        // yields the description and code the caller sees; an exception from it is
                        // caught so the callback still fires.
                        Error error = OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code());
                        callback.onFailed(error.getDescription(), error.getCode());
                    } catch (Exception e) {
                        callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                AppsFlyer.trackEvent("password_change_un_successful");
                callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
            }
        });
    }

    /**
     * Completes an email password reset with the address, the new password and a reset token; no
     * bearer token is sent and no stored user is read. Outcomes are handled as in changePassword,
     * with the same analytics event names.
     */
    public static void resetPassword(String email, String password, String token, Callbacks callback) {
        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);
        Map<String, String> data = new HashMap<>();
        data.put("email", email);
        data.put("password", password);
        data.put("resetPasswordToken", token);


        service.resetPasswordEmail(data).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppsFlyer.trackEvent("password_change_successful");
                    callback.onSuccess();
                } else {
                    AppsFlyer.trackEvent("password_change_un_successful");
                    try {
                        Error error = OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code());
                        callback.onFailed(error.getDescription(), error.getCode());
                    } catch (Exception e) {
                        callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                AppsFlyer.trackEvent("password_change_un_successful");
                callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
            }
        });
    }

    /**
     * Package-visible wrapper over updateSocialPrivacyPolicy for other code in this package.
     */
    static void updateSocialPrivacy(AuthenticationCallbacks authCallback, int requestId, boolean newsLetter) {
        updateSocialPrivacyPolicy(authCallback, requestId, newsLetter);
    }

    /**
     * Package-visible wrapper over updateGdprToUserProfile.
     */
    static void updateGdprProfile(AuthenticationCallbacks authCallback, int requestId, User user) {
        updateGdprToUserProfile(authCallback, requestId, user);
    }
    /**
     * Package-visible wrapper over updateLoginAnalytics.
     */
    static void logLoginMethod(String method) {
        updateLoginAnalytics(method);
    }

        /**
         * Fetches country codes for the language returned by LocaleUtils.getUserLanguage and hands
         * the list to the callback.
         */
        public static void getCountryList(CountryListCallbacks callback) {
        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);
        service.getCountryCodes(LocaleUtils.getUserLanguage()).enqueue(new Callback<ArrayList<CountryCode>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<CountryCode>> call, @NonNull Response<ArrayList<CountryCode>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onResult(response.body());
                } else {
                    // Unsuccessful statuses and empty bodies are routed through onFailure so both
                    // failure paths give the same empty list; the Throwable created here is not
                    // inspected.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<CountryCode>> call, @NonNull Throwable t) {
                // Any failure yields a new empty list rather than null, so callers can iterate the
                // result without a null check.
                callback.onResult(new ArrayList<>());
            }
        });
    }

    /**
     * Same mapping with a null fallback, so an unknown or empty key yields null.
     */
    public static String getErrorMessage(Context context, String errorMessage) {
        return getErrorMessage(context, errorMessage, null);
    }

    /**
     * Maps a server error key to its localized message, e.g. "error_otp_expired" becomes the
     * pin_expired string. Matching is exact and case-sensitive; any key not listed, and an empty
     * or null key, returns errorDescription unchanged. The isEmpty check also keeps null away from
     * the string switch, which would throw NullPointerException on it.
     */
    public static String getErrorMessage(Context context, String errorMessage, String errorDescription) {
        if (!TextUtils.isEmpty(errorMessage)) {
            switch (errorMessage) {
                case "error_user_email_already_exists":
                    return context.getString(R.string.email_already_exists);
                case "error_user_name_registered":
                    return context.getString(R.string.user_name_already_exists);
                case "error_user_email_invalid":
                    return context.getString(R.string.email_invalid);
                case "error_user_email_unregistered":
                    return context.getString(R.string.user_not_found_email);
                case "error_user_email_required":
                    return context.getString(R.string.email_required);
                case "error_user_email_length_invalid":
                    return context.getString(R.string.email_length_invalid);
                case "error_user_password_required":
                    return context.getString(R.string.password_required);
                case "error_user_password_length_invalid":
                    return context.getString(R.string.password_length_invalid);
                case "error_user_invalid_credentials":
                    return context.getString(R.string.creds_invalid);
                case "error_validation_failed":
                    return context.getString(R.string.validation_failed);
                case "error_watching_issue_description_length_invalid":
                    return context.getString(R.string.description_length_error);
                case "error_watching_issue_description_required":
                    return context.getString(R.string.description_required);
                case "error_phone_number_invalid":
                    return context.getString(R.string.phone_number_not_international);
                case "error_phone_number_registered":
                    return context.getString(R.string.phone_number_already_exists);
                case "error_phone_number_verified":
                    return context.getString(R.string.phone_number_already_verified);
                case "error_phone_number_unregistered":
                    return context.getString(R.string.phone_number_not_found);
                case "error_phone_number_unverified":
                    return context.getString(R.string.phone_number_not_confirmed);
                case "error_otp_invalid":
                    return context.getString(R.string.otp_does_not_match);
                case "error_otp_expired":
                    return context.getString(R.string.pin_expired);
            }
        }
        return errorDescription;
    }

    /**
     * Builds an ErrorResponse from a JSON error body. string() consumes the OkHttp body, so it
     * cannot be read again afterwards. The fields error, description, code and requestId and the
     * invalid object are read with get methods that throw when a key is missing, so a body lacking
     * any of them, a malformed body or a null body yields a fresh ErrorResponse with none of the
     * parsed values.
     */
    private static ErrorResponse getErrorResponse(ResponseBody errorBody) {
        ErrorResponse resObj = new ErrorResponse();
        try {
            JSONObject resp = new JSONObject(errorBody.string());
            resObj.setError(resp.getString("error"));
            resObj.setDescription(resp.getString("description"));
            resObj.setCode(resp.getString("code"));
            resObj.setRequestId(resp.getString("requestId"));

            ArrayList<ErrorResponse.Error> invalid = new ArrayList<>();

            // Each member of invalid must be an object holding code and description; only those
            // two values are kept, in the order the keys iterate, and the member names are
            // dropped.
            JSONObject objInvalid = resp.getJSONObject("invalid");
            if (objInvalid != null) {
                Iterator<String> keysInvalid = objInvalid.keys();
                while (keysInvalid.hasNext()) {
                    String keyInvalid = keysInvalid.next();
                    // A member that is not an object makes getJSONObject throw, which fails the
                    // whole parse.
                    JSONObject jsonInvalid = objInvalid.getJSONObject(keyInvalid);
                    if (jsonInvalid != null) {
                        ErrorResponse.Error errorObj = new ErrorResponse.Error();
                        errorObj.setCode(jsonInvalid.getString("code"));
                        errorObj.setDescription(jsonInvalid.getString("description"));
                        invalid.add(errorObj);
                    }
                }
            }

            resObj.setInvalid(invalid);

        } catch (Exception e) {
            e.printStackTrace();
            // Partial results are discarded on any exception, so a caller does not receive
            // half-filled fields.
            resObj = new ErrorResponse();
        }
        return resObj;
    }

    /**
     * Turns an error body into one onFailed call. A field-level error wins over the top-level one:
     * for {"code":"c","description":"d",...,"invalid":{"x":{"code":"xc","description":"xd"}}} the
     * callback gets ("xd", "xc"), while an empty invalid object gives ("d", "c"). When the parsed
     * response has no invalid list, something_went_wrong is sent with an empty code. A null
     * callback returns before the body is read.
     */
    private static void handleFailure(Callbacks callback, ResponseBody errorBody) {
        if (callback == null) {
            return;
        }
        ErrorResponse errorResp = getErrorResponse(errorBody);
        if (errorResp != null && errorResp.getInvalid() != null) {
            String errorStatus = "";
            String errorMessage = "";
            if (!errorResp.getInvalid().isEmpty()) {
                errorStatus = errorResp.getInvalid().get(0).getCode();
                errorMessage = errorResp.getInvalid().get(0).getDescription();
            } else {
                errorStatus = errorResp.getCode();
                errorMessage = errorResp.getDescription();
            }
            callback.onFailed(errorMessage, errorStatus);
        } else {
            callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
        }
    }

    /**
     * Registers by email or phone depending on whether type equals R.id.radio_email; the result
     * reaches registrationCallbacks, and type is echoed back on success. Country, language and the
     * consent flags go into one JSON body together with the recaptcha token.
     */
    public static void registerUser(RegistrationCallbacks registrationCallbacks, String emailAddress, String password, String countryCode, boolean sendNewsLetter, boolean privacy, boolean isAdult, boolean recommend, int type, String reCaptchaToken) {
        AppsFlyer.trackEvent("email_registration_start");
        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);
        Call<RegistrationResponse> responseCall;
        String signupType = "mobile";
        // Read from the default preferences under the user_country_pref string resource key; it is
        // null when unset, and Gson then writes the property as JSON null.
        String userCountryId = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);
        JsonObject data = new JsonObject();
        try {
            if (type == R.id.radio_email) {
                signupType = "email";
                data.addProperty("email", emailAddress);
            } else {
                // For phone sign-up the number is the country code joined to the entered number,
                // e.g. "+1" and "5550100" give "+15550100"; emailAddress holds the local number in
                // this case.
                data.addProperty("phonenumber", countryCode + emailAddress);
            }
            data.addProperty("password", password);
            data.addProperty("languageId", LocaleUtils.getLanguageId());
            data.addProperty("newsletterEnabled", sendNewsLetter);
            data.addProperty("PrivacyPolicy", privacy);
            data.addProperty("isAdult", isAdult);
            data.addProperty("IsRecommend", recommend);
            // The same stored country value fills both Alpha2code and countryName.
            data.addProperty("Alpha2code", userCountryId);
            data.addProperty("countryName", userCountryId);
            data.addProperty("recaptcha_token", reCaptchaToken);
            data.addProperty("DeviceId", "android");

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The same type test as above picks the endpoint, so the body shape and the endpoint
        // always match.
        if (type == R.id.radio_email) {
            responseCall = service.registerViaEmail(data);
        } else {
            responseCall = service.registerViaMobile(data);
        }

        // Anonymous classes can capture only effectively final locals, and signupType is
        // reassigned above, so a final copy is made for the callbacks.
        final String failureSignupType = signupType;
        responseCall.enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(@NonNull Call<RegistrationResponse> call, @NonNull Response<RegistrationResponse> response) {
                RegistrationResponse res = response.body();
                if (response.isSuccessful() && res != null) {
                    AppsFlyer.trackEvent("email_registration_successful");
                    AppsFlyer.trackEvent("complete_registration");
                    registrationCallbacks.onRegistrationSuccess(type);
                } else {
                    // Adapts handleFailure's Callbacks to RegistrationCallbacks; onSuccess stays
                    // empty because handleFailure only calls onFailed. The failure event carries
                    // the signup type, "email" or "mobile".
                    reportFailure(new Callbacks() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailed(String errorMessage, String errorCode) {
                            registrationCallbacks.onRegistrationFailed(errorMessage, errorCode);
                            CleverTapAnalytics.getInstance().logSignupFailureEvent(failureSignupType);
                        }
                    }, response.errorBody());
                }
            }

            // Transport failure with no response to parse: generic message and empty code.
            @Override
            public void onFailure(@NonNull Call<RegistrationResponse> call, @NonNull Throwable t) {
                registrationCallbacks.onRegistrationFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
                AppsFlyer.trackEvent("email_registration_unsuccessful");
                CleverTapAnalytics.getInstance().logSignupFailureEvent(failureSignupType);
            }
        });
    }

    /**
     * Logs the user out and reports through authCallback with request id 3. It returns the
     * enqueued Call so the caller can cancel it, or null when no request was sent: either no user
     * is logged in (reported as an app_error failure) or the user has no refresh token (removed
     * locally and reported as success).
     */
    public static Call logout(AuthenticationCallbacks authCallback) {
        if (!UserManager.isUserLoggedIn()) {
            authCallback.onAuthenticationFailed(3, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return null;
        }

        if (UserManager.getUser().getRefreshToken() == null) {
            UserManager.removeUser();
            authCallback.onAuthenticationSuccessful(3);
            return null;
        }

        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);
        // The body is a JSON object holding the refresh token under refresh_token, built by
        // JSONUtils.convertFieldsToJson; the access token goes in the bearer header.
        Call<ResponseBody> call = service.logout("bearer " + UserManager.getUser().getAccessToken(), JSONUtils.convertFieldsToJson(new String[]{"refresh_token"}, UserManager.getUser().getRefreshToken()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // A 2xx or a 400 both clear the stored user and report success, so a 400 still
                // ends the local session; a 401 hands off to AuthenticationRequests.refreshToken
                // with request id 3; any other status reports the parsed error and keeps the
                // stored user.
                if (response.isSuccessful()) {
                    UserManager.removeUser();
                    authCallback.onAuthenticationSuccessful(3);
                } else if (response.code() == 401) {
                    AuthenticationRequests.refreshToken(authCallback, null, null, 3);
                }else if (response.code() == 400) {
                    UserManager.removeUser();
                    authCallback.onAuthenticationSuccessful(3);
                } else {
                    authCallback.onAuthenticationFailed(3, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A Call cancelled through the returned handle arrives here; it is reported as a
                // no_error failure so callers can tell it from a network_error with code 500.
                if (call.isCanceled()) {
                    authCallback.onAuthenticationFailed(3, new Error("no_error", null, "no_error", -1));
                } else {
                    authCallback.onAuthenticationFailed(3, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
            }
        });
        return call;
    }

    /**
     * Asks the server to send a password reset email for the address, with the stored country
     * value as Alpha2code. Error bodies go through reportFailure; a transport failure gives the
     * generic message.
     */
    public static void resetPasswordEmail(String emailAddress, Callbacks callback) {
        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);
        String userCountryId = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);
        Map<String, String> data = new HashMap<>();
        data.put("email", emailAddress);
        data.put("Alpha2code", userCountryId);
        service.recoverPassword(data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    AppsFlyer.trackEvent("email_password_changed_successful");
                    CleverTapAnalytics.getInstance().logPasswordChangeEvent("email_password_changed_successful", "email");
                    callback.onSuccess();
                } else {
                    AppsFlyer.trackEvent("email_password_changed_unsuccessful");
                    CleverTapAnalytics.getInstance().logPasswordChangeEvent("email_password_changed_unsuccessful", "email");
                    // The failure events are logged before the error body is parsed into the
                    // message the callback receives.
                    reportFailure(callback, response.errorBody());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                AppsFlyer.trackEvent("email_password_changed_unsuccessful");
                CleverTapAnalytics.getInstance().logPasswordChangeEvent("email_password_changed_unsuccessful", "email");
                callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
            }
        });
    }

    /**
     * Starts a fresh HTTPReqTaskPassword each time, since an AsyncTask instance can be executed
     * only once; the callback runs later on the main thread.
     */
    public static void resetPasswordMobile(String mobileNo, String oTP, String password, Callbacks callbacks) {
        new HTTPReqTaskPassword(callbacks).execute(mobileNo, oTP, password);

    }

    /**
     * Starts a fresh HTTPReqTask to check the OTP for this number, for the same single-execution
     * reason.
     */
    public static void verifyOtp(String mobileNo, String oTP, Callbacks callbacks) {
        new HTTPReqTask(callbacks).execute(mobileNo, oTP);

    }

    /**
     * The token holds two parts separated by a single space, e.g. "abc 123" sends
     * confirmationToken "abc" and dateTimeToken "123". With no space, reading the second part
     * throws, the catch swallows it, and only confirmationToken is sent.
     */
    public static void verifyEmail(String token, Callbacks callback) {
        JsonObject data = new JsonObject();
        String[] mode = token.split(" ");
        try {
            if(mode.length>0) {
                data.addProperty("confirmationToken", mode[0]);
                data.addProperty("dateTimeToken", mode[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class).verifyEmail(data).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                // A 2xx with a null body, or a null callback, produces no callback call at all;
                // error statuses go through reportFailure.
                if (response.isSuccessful()) {
                    BaseResponse res = response.body();
                    if (res != null && callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    reportFailure(callback, response.errorBody());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
            }
        });

    }

    /**
     * Asks the server to resend the confirmation email for the address; the caller's Retrofit
     * callback receives the raw response, and no analytics or error mapping happens here.
     */
    public static void resendConfirmation(String email,retrofit2.Callback<BaseResponse> confirmationResponse) {
        String userCountryId = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);
        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);
        JsonObject data = new JsonObject();
        try {
            data.addProperty("email", email);
            data.addProperty("Alpha2code", userCountryId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        service.resendConfirmationEmail(data).enqueue(confirmationResponse);
    }

    /**
     * Confirms a phone number for the logged-in user: deviceToken is sent as otp and the bearer
     * token comes from the stored user. On success the server's message, when the body has one, is
     * shown as a short toast before onSuccess.
     */
    public static void verifyMobileNumber(String phoneNumber, String deviceToken, Callbacks callback) {
        OxagileEndpointInterface service = RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class);
        Map<String, String> data = new HashMap<>();
        data.put("phoneNumber", phoneNumber);
        data.put("otp", deviceToken);
        service.verifyPhoneNumber("bearer " + UserManager.getUser().getAccessToken(), data).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    AppsFlyer.trackEvent("verify_mobile_number_successful");
                    CleverTapAnalytics.getInstance().logSingleEvent("verify_mobile_number_successful", "mobile", phoneNumber);
                    if(response.body()!=null){
                        Z5App.toastShort(response.body().getMessage());
                    }
                    callback.onSuccess();
                } else {
                    AppsFlyer.trackEvent("verify_mobile_number_un_successful");
                    CleverTapAnalytics.getInstance().logSingleEvent("verify_mobile_number_un_successful", "mobile", phoneNumber);
                    reportFailure(callback, response.errorBody());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                AppsFlyer.trackEvent("verify_mobile_number_un_successful");
                CleverTapAnalytics.getInstance().logSingleEvent("verify_mobile_number_un_successful", "mobile", phoneNumber);
                callback.onFailed(Z5App.getInstance().getString(R.string.something_went_wrong), "");
            }
        });
    }

    /**
     * Requests an OTP for the number; the access token is attached only when a user is logged in,
     * and deviceToken travels as requestType.
     */
    public static void sendOtp(String phoneNumber, String deviceToken, Callbacks callback) {
        String token ="";
        if(UserManager.isUserLoggedIn()){
            token=  UserManager.getUser().getAccessToken();
        }
        new HTTPReqTaskOTP(callback).execute(phoneNumber, deviceToken,token);

    }

    /**
     * Logs in with a password. The grant type "password", username, device name, "android", the
     * email or phone and the password are passed to loginUsernamePassword in that order, and every
     * result is reported with request id 2.
     */
    public static void loginUserNamePassword(AuthenticationCallbacks callback, String username, String emailOrPhoneNumber, String password) {
        AppsFlyer.trackEvent("email_signin_start");
        RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class).loginUsernamePassword("password", username, API.DEVICE_NAME, "android", emailOrPhoneNumber, password).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Only status 200 logs the user in; a 201 is reported as a failure parsed from
                    // its body, and any other 2xx status goes through the fallback below.
                    if (response.code() == 200){
                        AppsFlyer.trackEvent("email_signin_successful");
                        // The token response replaces the stored user before any callback runs, so
                        // the caller already sees the new session.
                        UserManager.updateUser(OxagileJsonParser.parseTokenResponse(response.body().getAsJsonObject()));
                        boolean email = emailOrPhoneNumber.contains("@");
                        CleverTapAnalytics.getInstance().onLoginSuccess(email?emailOrPhoneNumber:null, !email?emailOrPhoneNumber:null);
                        logLoginMethod(email?"email":"mobile");
                        callback.onAuthenticationSuccessful(2);
                    } else if (response.code() == 201){
                        callback.onAuthenticationFailed(2, OxagileJsonParser.parseError(response.body().getAsJsonObject(), response.code()));
                    }else {
                        AppsFlyer.trackEvent("email_signin_unsuccessful");
                        try{
                            // Re-reads the body as a JsonObject and parses the error from it; if
                            // that throws, the error body is parsed instead.
                            JsonObject jsonObject = new Gson().fromJson(response.body(),JsonObject.class);
                            callback.onAuthenticationFailed(2, OxagileJsonParser.parseError(jsonObject, response.code()));
                        }catch (Exception e){
                            callback.onAuthenticationFailed(2, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                        }

                    }
                } else {
                    // A non-2xx status, or a 2xx with no body, parses the error body.
                    AppsFlyer.trackEvent("email_signin_unsuccessful");
                    callback.onAuthenticationFailed(2, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                AppsFlyer.trackEvent("email_signin_unsuccessful");
                callback.onAuthenticationFailed(2, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Social login with a token and secret, request id 6. On success the stored user is replaced
     * and updateSocialPrivacy sends the profile and consent fields, so the caller's success
     * arrives only through updateUserProfile.
     */
    public static void loginTwitter(AuthenticationCallbacks callback, String token,String secret, String firstName,String lastName, boolean newslettersEnabled) {
        AppsFlyer.trackEvent("twitter_login_start");
        RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class).loginTwitter(token, secret, API.DEVICE_NAME, "android",firstName,lastName).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppsFlyer.trackEvent("twitter_login_successful");
                    logLoginMethod("social_twitter");
                    // A token equal to "apple_token" selects the apple_login_* CleverTap event
                    // names instead of twitter_login_*.
                    CleverTapAnalytics.getInstance().logSingleEvent(token.equals("apple_token") ?"apple_login_successful":"twitter_login_successful", "User_ADID", Z5App.getInstance().getAdvId());
                    if(response.body().has("email")){
                        CleverTapAnalytics.getInstance().onLoginSuccess(response.body().get("email").toString(),null);
                    }
                    // The tokens must be stored before updateSocialPrivacy, which reads the stored
                    // user and whose updateUserProfile call needs a logged-in user and its access
                    // token.
                    UserManager.updateUser(OxagileJsonParser.parseTokenResponse(response.body().getAsJsonObject()));
                    updateSocialPrivacy(callback,6,newslettersEnabled);
                } else {
                    // The callback fires first; the AppsFlyer event then carries the error
                    // description as reason when there is one.
                    Error error = OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code());
                    callback.onAuthenticationFailed(6, error);
                    if(error.getDescription()!=null){
                        HashMap<String, Object> events = new HashMap<>();
                        events.put( "reason", error.getDescription() );
                        AppsFlyer.trackEvent("twitter_login_unsuccessful", events);
                    }else {
                        AppsFlyer.trackEvent("twitter_login_unsuccessful");
                    }
                    CleverTapAnalytics.getInstance().logSingleEvent(token.equals("apple_token") ?"apple_login_unsuccessful":"twitter_login_unsuccessful", "User_ADID", Z5App.getInstance().getAdvId());
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // On a transport failure the throwable's message is sent as the reason and the
                // caller gets a network_error with code 500.
                HashMap<String, Object> events = new HashMap<>();
                events.put( "reason", t.getMessage() );
                AppsFlyer.trackEvent("twitter_login_unsuccessful", events);
                CleverTapAnalytics.getInstance().logSingleEvent(token.equals("apple_token") ?"apple_login_unsuccessful":"twitter_login_unsuccessful", "User_ADID", Z5App.getInstance().getAdvId());
                callback.onAuthenticationFailed(6, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
                }
        });
    }
    /**
     * Follows the loginTwitter path with an id token and code, request id 51 and its own CleverTap
     * event names.
     */
    public static void loginApple(AuthenticationCallbacks callback, String idToken,String code,String firstName,String lastName, boolean newslettersEnabled) {
        AppsFlyer.trackEvent("apple_login_start");
        RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class).loginApple(idToken, code, API.DEVICE_NAME, "android",firstName,lastName ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppsFlyer.trackEvent("twitter_login_successful");
                    logLoginMethod("social_apple");
                    CleverTapAnalytics.getInstance().logSingleEvent("apple_login_successful", "User_ADID", Z5App.getInstance().getAdvId());
                    if(response.body().has("email")){
                        CleverTapAnalytics.getInstance().onLoginSuccess(response.body().get("email").toString(),null);
                    }
                    UserManager.updateUser(OxagileJsonParser.parseTokenResponse(response.body().getAsJsonObject()));
                    updateSocialPrivacy(callback,51,newslettersEnabled);
                } else {
                    Error error = OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code());
                    callback.onAuthenticationFailed(51, error);
                    if(error.getDescription()!=null){
                        HashMap<String, Object> events = new HashMap<>();
                        events.put( "reason", error.getDescription() );
                        AppsFlyer.trackEvent("apple_login_unsuccessful", events);
                    }else {
                        AppsFlyer.trackEvent("apple_login_unsuccessful");
                    }
                    CleverTapAnalytics.getInstance().logSingleEvent("apple_login_unsuccessful", "User_ADID", Z5App.getInstance().getAdvId());
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                HashMap<String, Object> events = new HashMap<>();
                events.put( "reason", t.getMessage() );
                AppsFlyer.trackEvent("apple_login_unsuccessful", events);
                CleverTapAnalytics.getInstance().logSingleEvent("apple_login_unsuccessful", "User_ADID", Z5App.getInstance().getAdvId());
                callback.onAuthenticationFailed(51, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }
    /**
     * Follows the same social path with request id 5; "facebook_token" is a fixed first argument,
     * followed by the access token and idToken.
     */
    public static void loginFacebook(AuthenticationCallbacks callback, String token, String idToken, boolean newslettersEnabled) {
        AppsFlyer.trackEvent("fb_login_start");
        RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class).loginFacebook("facebook_token", token, API.DEVICE_NAME, "android", idToken).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppsFlyer.trackEvent("fb_login_successful");
                    logLoginMethod("social_fb");
                    CleverTapAnalytics.getInstance().logSingleEvent("fb_login_successful", "User_ADID", Z5App.getInstance().getAdvId());
                    if(response.body().has("email")){
                        // When the token response carries an email, CleverTap records it as the
                        // login email with no phone number.
                        CleverTapAnalytics.getInstance().onLoginSuccess(response.body().get("email").toString(),null);
                    }
                    UserManager.updateUser(OxagileJsonParser.parseTokenResponse(response.body().getAsJsonObject()));
                    updateSocialPrivacy(callback,5,newslettersEnabled);
                } else {
                    Error error = OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code());
                    callback.onAuthenticationFailed(5, error);
                    if(error.getDescription()!=null){
                        HashMap<String, Object> events = new HashMap<>();
                        events.put( "reason", error.getDescription() );
                        AppsFlyer.trackEvent("fb_login_unsuccessful", events);
                    }else {
                        AppsFlyer.trackEvent("fb_login_unsuccessful");
                    }
                    CleverTapAnalytics.getInstance().logSingleEvent("fb_login_unsuccessful", "User_ADID", Z5App.getInstance().getAdvId());
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                HashMap<String, Object> events = new HashMap<>();
                events.put( "reason", t.getMessage() );
                AppsFlyer.trackEvent("fb_login_unsuccessful", events);
                CleverTapAnalytics.getInstance().logSingleEvent("fb_login_unsuccessful", "User_ADID", Z5App.getInstance().getAdvId());
                callback.onAuthenticationFailed(5, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Callers pass "email", "mobile" or a social_* name; logUAEvent receives "login", that method
     * and an empty string.
     */
    private static void updateLoginAnalytics(String method) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        UniversalAnalytics.logUAEvent("login",method,"");
    }
    /**
     * Sends a profile update right after a social login: names, nickname and email are copied from
     * the stored user, countryName is sent empty, newslettersEnabled comes from the caller, and
     * the promotions, privacy policy, adult and recommend flags are set true. With no stored user
     * nothing is sent and authCallback is not called.
     */
    private static void updateSocialPrivacyPolicy(AuthenticationCallbacks authCallback, int requestId, boolean newsLetter) {
        HashMap<String, Object> fields = new HashMap<>();
        User userObj =  UserManager.getUser();
        if(userObj != null) {
            fields.put("firstName", userObj.getFirstName());
            fields.put("lastName", userObj.getLastName());
            fields.put("nickName", userObj.getNickName());
            fields.put("email", userObj.getEmail());
            fields.put("countryName", "");
            fields.put("languageId", LocaleUtils.getLanguageId());

            fields.put("newslettersEnabled", newsLetter);
            fields.put("promotionsEnabled", true);
            fields.put("PrivacyPolicy", true);
            fields.put("isAdult", true);
            fields.put("IsRecommend", true);


            RegistrationRequests.updateUserProfile(authCallback, fields, requestId);
        }
    }
    /**
     * Pushes the profile together with consent fields. Each string getter used below must return
     * non-null, since equalsIgnoreCase is called on its result; an empty string is sent as null,
     * e.g. a nickname of "" becomes a null nickName.
     */
    private static void updateGdprToUserProfile(AuthenticationCallbacks authCallback, int requestId, User userObj) {
        HashMap<String, Object> fields = new HashMap<>();

        if(userObj.getFirstName().equalsIgnoreCase("")){
            fields.put("firstName", null);
        }
        else {
            fields.put("firstName", userObj.getFirstName());
        }

        if(userObj.getLastName().equalsIgnoreCase("")){
            fields.put("lastName", null);
        }
        else {
            fields.put("lastName", userObj.getLastName());
        }

        if(userObj.getEmail().equalsIgnoreCase("")){
            fields.put("email", null);
        }
        else {
            fields.put("email", userObj.getEmail());
        }

        if(userObj.getCountryName().equalsIgnoreCase("")){
            fields.put("countryName", null);
        }
        else {
            fields.put("countryName", userObj.getCountryName());
        }

        if(userObj.getNickName().equalsIgnoreCase("")){
            fields.put("nickName", null);
        }
        else {
            fields.put("nickName", userObj.getNickName());
        }

        if(userObj.getPhoneNumber().equalsIgnoreCase("")){
            fields.put("phoneNumber", null);
        }
        else {
            fields.put("phoneNumber", userObj.getPhoneNumber());
        }

        // A countryId of 0 is sent as 0 rather than null, unlike the string fields above.
        if(userObj.getCountryId() == 0){
            fields.put("countryId", 0);
        }
        else {
            fields.put("countryId", userObj.getCountryId());
        }

        fields.put("languageId", LocaleUtils.getLanguageId());
        fields.put("newslettersEnabled", userObj.isNewsletterEnabled());
        fields.put("promotionsEnabled", userObj.isPromotionsEnabled());
        fields.put("PrivacyPolicy", userObj.isPrivacyPolicy());
        fields.put("isAdult", userObj.isAdult());
        fields.put("IsRecommend", userObj.isRecommend());

        fields.put("emailConfirmed", userObj.isEmailConfirmed());
        fields.put("phoneNumberConfirmed", userObj.isPhoneNumberConfirmed());

        // When GDPR is already enabled on the user, the eight consent flags come from the user;
        // otherwise they come from PrefController, defaulting to false when unset.
        if(userObj.isGdprEnabled() ){
            fields.put("performance", userObj.isPerforanceEnabled());
            fields.put("advertising", userObj.isAdsEnabled());
            fields.put("cleverTap", userObj.isCleverTapEnabled());
            fields.put("googleAds", userObj.isGoogleAdsEnabled());
            fields.put("facebookAds", userObj.isFacebookAdsEnabled());
            fields.put("googleAnalytics", userObj.isGoogleAnalyticsEnabled());
            fields.put("firebase", userObj.isFirebaseEnabled());
            fields.put("appFlyer", userObj.isAppsFlyerEnabled());
        }
        else {
            fields.put("performance", PrefController.getBoolean("performance",false));
            fields.put("advertising", PrefController.getBoolean("advertising",false));
            fields.put("cleverTap", PrefController.getBoolean("cleverTap",false));
            fields.put("googleAds", PrefController.getBoolean("googleAds",false));
            fields.put("facebookAds", PrefController.getBoolean("facebookAds",false));
            fields.put("googleAnalytics", PrefController.getBoolean("googleAnalytics",false));
            fields.put("firebase", PrefController.getBoolean("firebase",false));
            fields.put("appFlyer", PrefController.getBoolean("appFlyer",false));
        }
        // isGdprAccepted is sent as true, and on success updateUserProfile copies it into the
        // stored user's gdpr flag.
        fields.put("isGdprAccepted", true);


        RegistrationRequests.updateUserProfile(authCallback, fields, requestId);
    }

    /**
     * Sends any subset of profile fields with the bearer token and, on success, merges the same
     * fields into the stored user. Keys must match the names checked below and values must have
     * the types cast there; requestID is echoed to the callback.
     */
    public static void updateUserProfile(AuthenticationCallbacks callback, HashMap<String, Object> fields, int requestID) {
        if (!UserManager.isUserLoggedIn()) {
            callback.onAuthenticationFailed(requestID, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return;
        }

        // Keys and values are copied in the same entry order, so index i in one list pairs with
        // index i in the other for convertFieldsToJson.
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<Object> values = new ArrayList<>();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            keys.add(entry.getKey());
            values.add(entry.getValue());
        }

        RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class).updateUserProfile("bearer " + UserManager.getUser().getAccessToken(), JSONUtils.convertFieldsToJson(keys, values)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                //update local user object
                if (response.isSuccessful()) {
                    try {
                        // Builds the new local user: each field takes the sent value when its key
                        // is present and the current stored value otherwise. The casts need String
                        // for names, email, phone and country or language names, boolean for flags
                        // and int for countryId, languageId and registrationSource; a wrong type
                        // or a null flag throws, is caught, and leaves the stored user as it was.
                        User user = new User(fields.containsKey("firstName") ? (String) fields.get("firstName") : UserManager.getUser().getFirstName(),
                                fields.containsKey("lastName") ? (String) fields.get("lastName") : UserManager.getUser().getLastName(),
                                fields.containsKey("nickName") ? (String) fields.get("nickName") : UserManager.getUser().getNickName(),
                                fields.containsKey("email") ? (String) fields.get("email") : UserManager.getUser().getEmail(),
                                fields.containsKey("newslettersEnabled") ? (boolean) fields.get("newslettersEnabled") : UserManager.getUser().isNewsletterEnabled(),
                                fields.containsKey("promotionsEnabled") ? (boolean) fields.get("promotionsEnabled") : UserManager.getUser().isPromotionsEnabled(),
                                fields.containsKey("countryId") ? (int) fields.get("countryId") : UserManager.getUser().getCountryId(),
                                fields.containsKey("languageId") ? (int) fields.get("languageId") : UserManager.getUser().getLanguageId(),
                                fields.containsKey("countryName") ? (String) fields.get("countryName") : UserManager.getUser().getCountryName(),
                                fields.containsKey("languageName") ? (String) fields.get("languageName") : UserManager.getUser().getLanguageName(),
                                fields.containsKey("registrationSource") ? (int) fields.get("registrationSource") : UserManager.getUser().getRegistrationSource(),
                                fields.containsKey("phoneNumber") ? (String) fields.get("phoneNumber") : UserManager.getUser().getPhoneNumber(),
                                fields.containsKey("emailConfirmed") ? (boolean) fields.get("emailConfirmed") : UserManager.getUser().isEmailConfirmed(),
                                fields.containsKey("phoneNumberConfirmed") ? (boolean) fields.get("phoneNumberConfirmed") : UserManager.getUser().isPhoneNumberConfirmed());
                        // Both PrivacyPolicy and privacyPolicy are accepted, the capitalized key
                        // taking precedence; the same holds for IsRecommend and isRecommend.
                        user.setPrivacyPolicy(fields.containsKey("PrivacyPolicy") ? (boolean) fields.get("PrivacyPolicy") : fields.containsKey("privacyPolicy") ? (boolean) fields.get("privacyPolicy") : UserManager.getUser().isPrivacyPolicy());
                        user.setAdult(fields.containsKey("isAdult") ? (boolean) fields.get("isAdult") : UserManager.getUser().isAdult());
                        user.setRecommend(fields.containsKey("IsRecommend") ? (boolean) fields.get("IsRecommend") : fields.containsKey("isRecommend") ? (boolean) fields.get("isRecommend") : UserManager.getUser().isRecommend());

                        user.setAdsEnabled(fields.containsKey("advertising") ? (boolean) fields.get("advertising") : UserManager.getUser().isAdsEnabled());
                        user.setPerforanceEnabled(fields.containsKey("performance") ? (boolean) fields.get("performance") : UserManager.getUser().isPerforanceEnabled());
                        user.setCleverTapEnabled(fields.containsKey("cleverTap") ? (boolean) fields.get("cleverTap") : UserManager.getUser().isCleverTapEnabled());
                        // The consent flags are read under the same keys sent to the server, e.g.
                        // appFlyer and cleverTap, so only those spellings update them.
                        user.setAppsFlyerEnabled(fields.containsKey("appFlyer") ? (boolean) fields.get("appFlyer") : UserManager.getUser().isAppsFlyerEnabled());
                        user.setFacebookAdsEnabled(fields.containsKey("facebookAds") ? (boolean) fields.get("facebookAds") : UserManager.getUser().isFacebookAdsEnabled());
                        user.setGoogleAdsEnabled(fields.containsKey("googleAds") ? (boolean) fields.get("googleAds") : UserManager.getUser().isGoogleAdsEnabled());
                        user.setGoogleAnalyticsEnabled(fields.containsKey("googleAnalytics") ? (boolean) fields.get("googleAnalytics") : UserManager.getUser().isGoogleAnalyticsEnabled());
                        user.setFirebaseEnabled(fields.containsKey("firebase") ? (boolean) fields.get("firebase") : UserManager.getUser().isFirebaseEnabled());
                        user.setGdprEnabled(fields.containsKey("isGdprAccepted") ? (boolean) fields.get("isGdprAccepted") : UserManager.getUser().isGdprEnabled());
                        user.setEmailConfirmed(fields.containsKey("emailConfirmed") ? (boolean) fields.get("emailConfirmed") : UserManager.getUser().isEmailConfirmed());
                        user.setPhoneNumberConfirmed(fields.containsKey("phoneNumberConfirmed") ? (boolean) fields.get("phoneNumberConfirmed") : UserManager.getUser().isPhoneNumberConfirmed());

                        // The merged user replaces the stored one, and CleverTap's profile
                        // receives its email and phone number.
                        UserManager.updateUser(user);
                        CleverTapAnalytics.getInstance().updateUserProfile(user.getEmail(),user.getPhoneNumber());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Success is reported even when the local merge threw, since the server
                    // accepted the update.
                    callback.onAuthenticationSuccessful(requestID);
                } else if (response.code() == 401) {
                    // A 401 passes the same fields and request id to
                    // AuthenticationRequests.refreshToken.
                    AuthenticationRequests.refreshToken(callback, null, null, requestID, fields);
                } else {
                    // Other error statuses report the parsed error body and leave the stored user
                    // untouched.
                    callback.onAuthenticationFailed(requestID, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                callback.onAuthenticationFailed(requestID, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }

    /**
     * Fetches the profile with request id 13. Without managed cookies the profile replaces the
     * stored user and success is reported at once; with managed cookies it goes through
     * updateGdprProfile, which reports through updateUserProfile.
     */
    public static void getUserProfile(AuthenticationCallbacks callback) {
        if (!UserManager.isUserLoggedIn()) {
            callback.onAuthenticationFailed(13, new Error("app_error", API.FAILED_LOCAL_RESPONSE_DESCRIPTION, "app_error", -1));
            return;
        }

        RetrofitUtil.getRetrofitInstance().create(OxagileEndpointInterface.class).getUserProfile("bearer " + UserManager.getUser().getAccessToken()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    User user = OxagileJsonParser.parseUserProfile(response.body().getAsJsonObject());
                    if (!PrefController.isManagedCookies()) {
                        UserManager.updateUser(user);
                        // The AppsFlyer customer id is the email, or the phone number when the
                        // email is empty, and is set only when the freshly stored user has
                        // AppsFlyer enabled.
                        if(UserManager.getUser() !=null && UserManager.getUser().isAppsFlyerEnabled()) {
                            if(!TextUtils.isEmpty(user.getEmail())) {
                                AppsFlyerLib.getInstance().setCustomerUserId(user.getEmail());
                                AppsFlyerLib.getInstance().setUserEmails(user.getEmail());
                            }else if(!TextUtils.isEmpty(user.getPhoneNumber())){
                                AppsFlyerLib.getInstance().setCustomerUserId(user.getPhoneNumber());
                                AppsFlyerLib.getInstance().setUserEmails(user.getEmail());
                            }
                        }
                        callback.onAuthenticationSuccessful(13);
                    }else {
                        // The fetched profile, marked as GDPR accepted, is pushed back to the
                        // server and merged locally; request id 13 reaches the callback from
                        // updateUserProfile.
                        updateGdprProfile(callback, 13, user);
                    }
                } else if (response.code() == 401) {
                    // A 401 hands off to AuthenticationRequests.refreshToken with request id 13.
                    AuthenticationRequests.refreshToken(callback, null, null, 13);
                } else {
                    callback.onAuthenticationFailed(13, OxagileJsonParser.parseErrorMessage(response.errorBody(), response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                callback.onAuthenticationFailed(13, new Error("network_error", API.FAILED_SERVER_RESPONSE_DESCRIPTION, "network_error", 500));
            }
        });
    }
}
