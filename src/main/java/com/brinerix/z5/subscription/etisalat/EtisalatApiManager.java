/*
 * Sends the Etisalat payment requests (session start, code resend and code verification) through
 * Retrofit and turns each result into one EtisalatApiCallback call. All three requests are
 * enqueued asynchronously. A successful HTTP response with a body goes to onSuccess, and a
 * transport failure goes to onFailure with null. An HTTP error body is parsed into an
 * ErrorResponse, and its code is mapped to a localized message. Verification differs in that some
 * known error codes are passed to onSuccess, so the caller can show the message itself. One shared
 * instance is created on first use.
 */
package com.brinerix.z5.subscription.etisalat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.ErrorResponse;
import com.brinerix.z5.objects.EtisalatOtpResponse;
import com.brinerix.z5.objects.EtisalatSessionResponse;
import com.brinerix.z5.subscription.SubscriptionEndpoint;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.SharedPrefs;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EtisalatApiManager {

    /**
     * Created lazily by getInstance; the class keeps no other state, so all callers share one
     * instance.
     */
    private static EtisalatApiManager ETISALAT;

    private EtisalatApiManager() {
    }

    /**
     * Maps a server error code to a localized message and falls back to the server's own error
     * text for unlisted codes; a null response yields null. Example: code 2020 gives the
     * code-mismatch string, while code 9999 returns getError_msg() as it is.
     */
    public static String getErrorMessage(Context mContext, ErrorResponse response) {
        if (response != null) {
            switch (response.getError_code()) {
                case 2019:
                    return mContext.getString(R.string.empty_pin_or_token);

                case 2020:
                    return mContext.getString(R.string.otp_does_not_match);

                case 2021:
                    return mContext.getString(R.string.alread_subscribed_to);

                case 2023:
                    return mContext.getString(R.string.insufficient_balance);

                case 2017:
                    return mContext.getString(R.string.youre_not_an_etisalat_user);

                case 2011:
                    return mContext.getString(R.string.mobile_invalid_etisalat);

                case 2027:
                    return mContext.getString(R.string.pin_expired);

                case 2024:
                    return mContext.getString(R.string.youre_not_eligible_to_use_this_plan);

                case 2015:
                    return mContext.getString(R.string.pin_generation_error);

                case 1101:
                    return mContext.getString(R.string.phone_number_already_used);

                case 2022:
                    return mContext.getString(R.string.network_error);

                default:
                    return response.getError_msg();
            }
        }

        return null;
    }

    /**
     * Reads the error body and converts it to a message. Code 1019 is handled here instead: the
     * progress dialog is hidden, a popup with the server message is shown, and null is returned so
     * the caller shows nothing further. Any read or parse exception, including one from a null
     * body or a null parse result, also returns null.
     */
    private static String getErrorMessage(Context mContext, ResponseBody responseBody) {
        try {
            ErrorResponse response = new Gson().fromJson(responseBody.string(), ErrorResponse.class);
            if (response.getError_code() == 1019) {
                ProgressDialogFragment.hide(mContext);
                String msg = response.getError_msg();
                PopupUtil.showSubscriptionPopup(mContext, msg, mContext.getString(R.string.ok), () -> {
                });
            } else {
                return getErrorMessage(mContext, response);
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * synchronized keeps two threads from each building an instance on first use.
     */
    public static synchronized EtisalatApiManager getInstance() {
        if (ETISALAT == null)
            ETISALAT = new EtisalatApiManager();

        return ETISALAT;
    }

    /**
     * Asks the server to send a new code for the session token, in the user's language.
     */
    public void resendOtp(Context mContext, String token, EtisalatApiCallback apiCallback) {
        JsonObject object = new JsonObject();
        object.addProperty("token", token);
        object.addProperty("language", LocaleUtils.getUserLanguage());

        RetrofitUtil.getInstance("https://payments-api.example/").create(SubscriptionEndpoint.class)
                .resendOtp(object)
                .enqueue(new Callback<EtisalatOtpResponse>() {

                    @Override
                    public void onResponse(@NonNull Call<EtisalatOtpResponse> call, @NonNull
                            Response<EtisalatOtpResponse> response) {
                        // A 2xx response with no body is treated like an HTTP error and goes
                        // through the error-body path.
                        if (response.isSuccessful() && response.body() != null) {
                            if (apiCallback != null)
                                apiCallback.onSuccess(response.body());
                        } else {
                            if (apiCallback != null)
                                apiCallback.onFailure(getErrorMessage(mContext, response.errorBody()));
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<EtisalatOtpResponse> call, @NonNull Throwable t) {
                        // Network or conversion failures carry no message; callers substitute
                        // their own text or show nothing.
                        if (apiCallback != null)
                            apiCallback.onFailure(null);
                    }
                });
    }

    /**
     * Starts an Etisalat payment session for the given number and email. The handler supplies the
     * payment mode name and the plan id, so it must not be null; the user id and name are added
     * only for a logged-in user.
     */
    public void startSession(Context mContext, String msisdn, String email, EtisalatHandler etisalatHandler, EtisalatApiCallback apiCallback) {
        JsonObject object = new JsonObject();
        object.addProperty("language", LocaleUtils.getUserLanguage());
        object.addProperty("channel", "Android");
        object.addProperty("countryCode", SharedPrefs.getCountry());
        object.addProperty("shopperLocale", LocaleUtils.getUserLanguage());
        object.addProperty("email", email);
        object.addProperty("mobile", msisdn);
        object.addProperty("paymentmode", etisalatHandler.getName());
        // getPlan() must return a plan, since its id is read directly.
        object.addProperty("subscription_plan_id", etisalatHandler.getPlan().getId());

        if (UserManager.isUserLoggedIn()) {
            object.addProperty("user_id", UserManager.getUserId());
            object.addProperty("user_name", UserManager.getName());
        }

        RetrofitUtil.getInstance("https://payments-api.example/").create(SubscriptionEndpoint.class)
                .initiatePayment(object)
                .enqueue(new Callback<EtisalatSessionResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<EtisalatSessionResponse> call, @NonNull Response<EtisalatSessionResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (apiCallback != null)
                                apiCallback.onSuccess(response.body());
                        } else {
                            if (apiCallback != null)
                                apiCallback.onFailure(getErrorMessage(mContext, response.errorBody()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<EtisalatSessionResponse> call, @NonNull Throwable t) {
                        if (apiCallback != null)
                            apiCallback.onFailure(null);
                    }
                });
    }

    public void verifyPayment(Context mContext, JsonObject object, EtisalatApiCallback apiCallback) {
        // Posts the body built by the caller (token, code and language from EtisalatHandler) for
        // verification.
        RetrofitUtil.getInstance("https://payments-api.example/").create(SubscriptionEndpoint.class)
                .verifyPayment(object)
                .enqueue(new Callback<ErrorResponse>() {

                    @Override
                    public void onResponse(@NonNull Call<ErrorResponse> call, @NonNull Response<ErrorResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (apiCallback != null)
                                apiCallback.onSuccess(response.body());
                        } else {
                            // Stays null when the body is missing or cannot be parsed, which leads
                            // to onFailure with a null message.
                            ErrorResponse errorResponse = null;
                            try {
                                // The body can be read once; the message below comes from this parse.
                                errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                            } catch (Exception ignored) {
                            }
                            // Codes 2019, 2020, 2021 and 2027 go to onSuccess with the error
                            // object, so the verify caller can toast the mapped message itself;
                            // every other error becomes a failure message.
                            if (errorResponse != null && (errorResponse.getError_code() == 2019
                                    || errorResponse.getError_code() == 2020
                                    || errorResponse.getError_code() == 2021
                                    || errorResponse.getError_code() == 2027)) {
                                if (apiCallback != null)
                                    apiCallback.onSuccess(errorResponse);
                            } else {
                                if (apiCallback != null)
                                    apiCallback.onFailure(getErrorMessage(mContext, errorResponse));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ErrorResponse> call, @NonNull Throwable t) {
                        if (apiCallback != null)
                            apiCallback.onFailure(null);
                    }
                });
    }
}
