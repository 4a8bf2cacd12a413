/*
 * Lazily created singleton that sends a payment-start JSON request to the subscription endpoint
 * and turns the result into one InfomediaApiCallback call. A successful response with a body goes
 * to onSuccess. An error body is parsed as a TpayResponse: code 1019 goes to onShowRenewalPopUp
 * with the server's message, and other codes go to onFailure with a message chosen by
 * ErrorMesagesUtil. A transport failure gives onFailure a generic text. The request is enqueued
 * asynchronously, and a null callback discards every outcome.
 */
package com.brinerix.z5.subscription.infomedia;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.InfomediaSeasonResponse;
import com.brinerix.z5.objects.TpayResponse;
import com.brinerix.z5.subscription.ErrorMesagesUtil;
import com.brinerix.z5.subscription.SubscriptionEndpoint;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.SharedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfomediaApiManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static InfomediaApiManager INFOMEDIA;

    private InfomediaApiManager() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized InfomediaApiManager getInstance() {

        if (INFOMEDIA == null) {
            INFOMEDIA = new InfomediaApiManager();
        }

        return INFOMEDIA;
    }

    public void startSession(final Context context, final String mobile, String email,
                             String paymentMode, InfomediaHandler infomediaHandler,
                             final InfomediaApiCallback callback) {

        JsonObject request = new JsonObject();
        // The user language fills both language and shopperLocale; the country comes from saved
        // preferences.
        request.addProperty("language", LocaleUtils.getUserLanguage());
        request.addProperty("channel", "Android");
        request.addProperty("countryCode", SharedPrefs.getCountry());
        request.addProperty("shopperLocale", LocaleUtils.getUserLanguage());
        request.addProperty("email", email);
        request.addProperty("mobile", mobile);
        request.addProperty("paymentmode", paymentMode);
        // The handler must be non-null, because the plan id is read from it.
        request.addProperty("subscription_plan_id", infomediaHandler.getPlan().getId());
        // User id and name are added only for a signed-in user; otherwise these keys are absent.
        if (UserManager.isUserLoggedIn()) {
            request.addProperty("user_id", UserManager.getUserId());
            request.addProperty("user_name", UserManager.getName());
        }
        RetrofitUtil.getInstance("https://subscriptions.example/").create(SubscriptionEndpoint.class).initiateInfomediaPayment(request)
                .enqueue(new Callback<InfomediaSeasonResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<InfomediaSeasonResponse> call, @NonNull Response<InfomediaSeasonResponse> response) {

                        // Success needs both a 2xx status and a non-null body; a 2xx response with
                        // no body falls into the else branch.
                        if (response.isSuccessful() && response.body() != null) {

                            if (callback != null) {
                                callback.onSuccess(response.body());
                            }

                        } else if (callback != null) {

                            // Any exception while reading or parsing the error body is printed,
                            // and no callback method is invoked.
                            try {

                                if (response.errorBody() != null) {

                                    Gson gson = new Gson();
                                    TpayResponse tpayResponse = gson.fromJson(response.errorBody().string(), TpayResponse.class);
                                    // Error code 1019 is routed to the renewal prompt with the
                                    // server's own text rather than a mapped message.
                                    if (tpayResponse.getError_code() == 1019) {
                                        callback.onShowRenewalPopUp(tpayResponse.getError_msg());
                                    } else {
                                        callback.onFailure(ErrorMesagesUtil.getErrorMessage(context, tpayResponse));
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<InfomediaSeasonResponse> call, @NonNull Throwable t) {

                        if (callback != null) {
                            // Network or conversion failures all produce the same generic message.
                            callback.onFailure(context.getString(R.string.something_went_wrong));
                        }
                    }
                });
    }
}
