/*
 * Sends two kinds of subscription requests to the backend through one lazily created shared
 * instance: one reports a finished Google Play purchase, the other opens a subscription order for
 * a chosen plan. Each method builds a JSON body from its arguments, adds the user id when a user
 * is logged in, then queues an asynchronous Retrofit call and answers through a caller-supplied
 * callback. onSuccess fires only for a 2xx response with a non-null body, and a transport failure
 * yields a localized generic error message. An HTTP error status reaches neither callback method,
 * and exceptions thrown while the request is built are printed and swallowed.
 */
package com.brinerix.z5.subscription.gplay;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.ErrorResponse;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.objects.SubscriptionOrderResponse;
import com.brinerix.z5.subscription.SubscriptionEndpoint;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.SharedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GPlayApiManager {

    /**
     * Created on the first getInstance call; the synchronized accessor stops two threads that race
     * on that first call from making two instances.
     */
    private static GPlayApiManager gPlayApiManager = null;

    /**
     * Private so that instances come only from getInstance.
     */
    private GPlayApiManager() {
    }

    public static synchronized GPlayApiManager getInstance() {
        if (gPlayApiManager == null) {
            gPlayApiManager = new GPlayApiManager();
        }
        return gPlayApiManager;
    }

    /**
     * Links a Play purchase to the backend's own order: the body carries Play's order id, token,
     * auto-renew and acknowledgement flags next to orderID. purchase must be non-null, because its
     * getters run inside the try and a null would only be printed.
     */
    public void initiateCallback(final Context context, Purchase purchase, final String orderID,
                                 final GPlayCallback resultCallback) {
        try {
            JsonObject jsonBody = new JsonObject();
            // Two similar keys hold different ids: orderId is Play's id and order_id is the
            // orderID argument.
            jsonBody.addProperty("orderId", purchase.getOrderId());
            jsonBody.addProperty("order_id", orderID);
            jsonBody.addProperty("purchaseToken", purchase.getPurchaseToken());
            jsonBody.addProperty("autoRenewing", purchase.isAutoRenewing());
            jsonBody.addProperty("acknowledged", purchase.isAcknowledged());
            // Anonymous purchases are sent without a user_id key.
            if (UserManager.isUserLoggedIn())
                jsonBody.addProperty("user_id", UserManager.getUserId());

            RetrofitUtil.getInstance("https://api.streaming.example/").
                    create(SubscriptionEndpoint.class).updateSubscription(jsonBody)
                    .enqueue(new Callback<ErrorResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ErrorResponse> call,
                                               @NonNull Response<ErrorResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // Both callbacks are optional; a null resultCallback makes the
                                // call fire-and-forget.
                                if (resultCallback != null) {
                                    resultCallback.onSuccess(response.body());
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ErrorResponse> call, @NonNull Throwable t) {
                            // context is used when the failure arrives, not when the call is made,
                            // so it must still resolve string resources at that later time.
                            if (resultCallback != null)
                                resultCallback.onFailure(context.getString(R.string.something_went_wrong));
                        }
                    });
        } catch (Exception e) {
            // Errors thrown while the body is built end here, and no callback method is invoked.
            e.printStackTrace();
        }
    }

    /**
     * Creates a backend order for plan, sending language, a fixed Android channel, the stored
     * country, the contact details and the plan and provider ids. plan must be non-null; otherwise
     * the exception is printed by the outer catch and nothing is sent.
     */
    public void initiateSubscription(final Context context, String mobile, String email,
                                     Plan plan, final SubscriptionCallBack subscriptionCallback) {
        try {
            JsonObject jsonBody = new JsonObject();
            jsonBody.addProperty("language", LocaleUtils.getUserLanguage());
            jsonBody.addProperty("channel", "Android");
            jsonBody.addProperty("countryCode", SharedPrefs.getCountry());
            jsonBody.addProperty("email", email);
            jsonBody.addProperty("mobile", mobile);
            jsonBody.addProperty("subscription_plan_id", plan.getId());
            jsonBody.addProperty("provider_id", Integer.valueOf(plan.getProvider_id()));

            if (UserManager.isUserLoggedIn()) {
                jsonBody.addProperty("user_id", UserManager.getUserId());
            }

            RetrofitUtil.getInstance("https://api.streaming.example/").
                    create(SubscriptionEndpoint.class).initiateSubscription(jsonBody)
                    .enqueue(new Callback<SubscriptionOrderResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<SubscriptionOrderResponse> call,
                                               @NonNull Response<SubscriptionOrderResponse> response) {
                            // Exceptions thrown inside the caller's onSuccess are caught here, so
                            // they do not escape into Retrofit's callback thread.
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    if (subscriptionCallback != null) {
                                        subscriptionCallback.onSuccess(response.body());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SubscriptionOrderResponse> call, @NonNull Throwable t) {
                            if (subscriptionCallback != null)
                                subscriptionCallback.onFailure(context.getString(R.string.something_went_wrong));
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
