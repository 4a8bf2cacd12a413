package com.brinerix.z5.subscription.adyen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brinerix.z5.R;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.ApiService;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.SubscriptionEndpoint;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.subscription.common.WeyyakPaymentHandler;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PlanUtils;
import com.brinerix.z5.utils.SharedPrefs;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import checkout.CardEntry;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Card payments through Adyen: preparecall opens the order, the payment service's card entry
 * takes the card, ApiService's jobs send it (the callback, with the result kept for the user
 * through SubscriptionUtils) and then ask the order's status, whatever the callback answered. The
 * status decides the outcome that the activity hears.
 */
public class AdyenHandler implements WeyyakPaymentHandler {

    private final Plan plan;
    private final BuySubscriptionActivity activity;
    /**
     * Null until preparecall answers with an order_id; pay and checkStatus send it as it is then.
     */
    private String orderId;

    public AdyenHandler(@NonNull BuySubscriptionActivity activity, @NonNull Plan plan) {
        this.plan = plan;
        this.activity = activity;
    }

    @Override
    public void initiatePayment(FragmentActivity activity, Plan item, Bundle bundle) {
        this.activity.setIsLoading(true);
        JsonObject request = new JsonObject();
        request.addProperty("language", LocaleUtils.getUserLanguage());
        request.addProperty("channel", "Android");
        request.addProperty("countryCode", SharedPrefs.getCountry());
        request.addProperty("paymentmode", getName());
        request.addProperty("subscription_plan_id", item.getId());
        request.addProperty("user_id", UserManager.getUserId());
        // An empty email is sent when no user is held.
        request.addProperty("email", UserManager.getUser() != null ? UserManager.getUser().getEmail() : "");
        RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class)
                .getPaymentMethods(headers(), request).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        // A successful reply without order_id counts as a failure, just like a
                        // transport error.
                        if (response.isSuccessful() && response.body() != null && response.body().has("order_id")) {
                            setOrderId(response.body().get("order_id").getAsString());
                            // Also kept in SubscriptionUtils, outside this handler.
                            SubscriptionUtils.getInstance().tempOrderIdForAdyenDropIn = orderId;
                            // Loading ends before card entry opens; pay turns it on again.
                            AdyenHandler.this.activity.setIsLoading(false);
                            CardEntry.show(activity, PlanUtils.getAmount(item), new CardEntry.Listener() {
                                @Override
                                public void onCard(JsonObject paymentMethod) {
                                    pay(paymentMethod);
                                }

                                // A cancelled card entry reports neither success nor failure to
                                // the activity.
                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            onFailure(call, new Exception());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        // The text comes from the parameter activity, but the outcome goes to the
                        // field.
                        AdyenHandler.this.activity.onPaymentFailure(AdyenHandler.this, activity.getString(R.string.payment_failure_message));
                    }
                });
    }

    /**
     * The card goes to the callback as the payment result kept for this user; the status is asked
     * once the callback has answered.
     */
    private void pay(JsonObject paymentMethod) {
        // Stays on until checkStatus reports an outcome.
        activity.setIsLoading(true);
        JsonObject result = new JsonObject();
        result.addProperty("order_id", orderId);
        result.addProperty("user_id", UserManager.getUserId());
        result.add("paymentMethod", paymentMethod);
        // Must come before verifyApiResult, since the callback sends the result kept here.
        SubscriptionUtils.savePaymentResult(activity, result);
        ApiService.verifyApiResult(activity, new ApiService.ApiCallback(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onSuccess(String errorMessage, Bundle resultData) {
                checkStatus();
            }

            // The callback's error message is dropped; checkStatus reports its own.
            @Override
            public void onFailure(String errorMessage) {
                checkStatus();
            }
        });
    }

    private void checkStatus() {
        JsonObject request = new JsonObject();
        request.addProperty("order_id", orderId);
        request.addProperty("user_id", UserManager.getUserId());
        ApiService.PaymentStatus(request, activity, new ApiService.ApiCallback(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onSuccess(String errorMessage, Bundle resultData) {
                activity.onPaymentSuccess(AdyenHandler.this, activity.getString(R.string.etisalat_success_message));
            }

            @Override
            public void onFailure(String errorMessage) {
                // A null message falls back to the generic failure text.
                activity.onPaymentFailure(AdyenHandler.this, errorMessage != null ? errorMessage : activity.getString(R.string.payment_failure_message));
            }
        });
    }

    private static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    @Override
    public String getName() {
        return "Adyen";
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * Nothing clears this, so a second initiatePayment overwrites the previous order.
     */
    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Plan getPlan() {
        return plan;
    }
}
