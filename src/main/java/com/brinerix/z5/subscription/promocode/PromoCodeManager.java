/*
 * A single shared client that sends the two promo-code requests to the subscription endpoint. One
 * request verifies a coupon to learn which plans it covers, and the other redeems it against a
 * chosen plan. Each request builds its body from the user's country and language, adds user
 * details when someone is logged in, enqueues the call asynchronously through Retrofit and reports
 * back through an ApiCallback. One call of each kind is remembered, and starting a new one cancels
 * the previous call of that kind. Failures become user-facing strings taken from resources or from
 * the server's error body.
 */
package com.brinerix.z5.subscription.promocode;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.subscription.SubscriptionEndpoint;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.SharedPrefs;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodeManager {
    /**
     * Created lazily by get() and shared by every caller, so the two call fields below are shared
     * across screens too.
     */
    private static PromoCodeManager INSTANCE;

    /**
     * The latest call of each kind is kept so the next request can cancel it; a cancelled Retrofit
     * call still reaches its own onFailure, so the earlier caller gets the generic error message.
     */
    private Call<RedemptionResponse> redeemCall;
    private Call<PromoPlansResponse> verifyCall;

    public interface ApiCallback {
        void onSuccess(PromoCodeResponse response);

        void onFailure(String errorMsg);
    }

    /**
     * Variant of ApiCallback typed to the verification result; verifyPromoCode takes the general
     * ApiCallback and passes it a PromoPlansResponse.
     */
    public interface VerifyApiCallback {
        void onSuccess(PromoPlansResponse response);

        void onFailure(String errorMsg);
    }

    private PromoCodeManager() {
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot create two
     * instances.
     */
    public static synchronized PromoCodeManager get() {
        if (INSTANCE == null) {
            INSTANCE = new PromoCodeManager();
        }

        return INSTANCE;
    }

    private String getErrorMessage(Context context) {
        // -1 matches no case in the switch, so this always yields the generic payment failure
        // text.
        return getErrorMessage(context, -1);
    }

    /**
     * Codes 1 to 4 and 6 to 9 have their own messages; for example 3 gives the expired-coupon
     * text, while 5 or any other value falls to the generic payment failure message.
     */
    private String getErrorMessage(Context context, int code) {
        switch (code) {
            case 1:
                return context.getString(R.string.please_provide_valid_coupon);
            case 2:
                return context.getString(R.string.coupon_usage_limit_exceeded);
            case 3:
                return context.getString(R.string.coupon_expired);
            case 4:
                return context.getString(R.string.coupon_already_used);
            case 6:
                return context.getString(R.string.voucher_new_sub);
            case 7:
                return context.getString(R.string.voucher_exist_sub);
            case 8:
                return context.getString(R.string.voucher_invalid_country);
            case 9:
                return context.getString(R.string.voucher_invalid_platform);
            default:
                return context.getString(R.string.payment_failure_message);
        }
    }

    /**
     * Redeems couponCode for planId, where planId is normally the plan id found by a prior
     * verifyPromoCode; the callback runs on Retrofit's callback thread.
     */
    public void redeem(final Context context, String planId, String couponCode, final ApiCallback apiCallback) {
        if (redeemCall != null) {
            redeemCall.cancel();
        }

        JsonObject object = new JsonObject();
        object.addProperty("channel", "Android");
        object.addProperty("countryCode", SharedPrefs.getCountry());
        object.addProperty("language", LocaleUtils.getUserLanguage());
        object.addProperty("coupon_code", couponCode);
        object.addProperty("paymentmode", "Adyen");
        object.addProperty("subscription_plan_id", planId);

        // Anonymous users send only the channel, locale, coupon and plan fields; the identity
        // fields are added only after login.
        if (UserManager.isUserLoggedIn()) {
            object.addProperty("user_id", UserManager.getUserId());
            object.addProperty("user_name", UserManager.getName());
            object.addProperty("email", UserManager.getUser().getEmail());
            object.addProperty("mobile", UserManager.getUser().getPhoneNumber());
        }

        redeemCall = RetrofitUtil.getInstance("https://api.service.example/")
                .create(SubscriptionEndpoint.class)
                .redeemPromoCode(object);

        redeemCall.enqueue(new Callback<RedemptionResponse>() {
            @Override
            public void onResponse(@NonNull Call<RedemptionResponse> call, @NonNull Response<RedemptionResponse> response) {
                RedemptionResponse redemptionResponse = response.body();
                // Success needs all three: an HTTP 2xx status, a parsed body, and a body code of
                // 200, so an HTTP 200 whose body carries any other code is treated as a failure.
                if (response.isSuccessful() && redemptionResponse != null && redemptionResponse.getCode() == 200) {
                    if (apiCallback != null) {
                        apiCallback.onSuccess(redemptionResponse);
                    }
                } else {
                    // Sends server-side rejections down the same path as network errors; the
                    // Throwable is only a placeholder, and the caller sees the generic message in
                    // both cases.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(@NonNull Call<RedemptionResponse> call, @NonNull Throwable t) {
                if (apiCallback != null) {
                    // The server's reason is not passed on; every redeem failure shows the same
                    // default text.
                    apiCallback.onFailure(getErrorMessage(context));
                }
            }
        });
    }

    /**
     * Verifies couponCode for the current country, language and user; on success the response
     * carries the plans the coupon applies to.
     */
    public void verifyPromoCode(final Context context, String couponCode, final ApiCallback apiCallback) {
        if (verifyCall != null) {
            verifyCall.cancel();
        }

        HashMap<String, String> requestObj = new HashMap<>();

        requestObj.put("coupon_code", couponCode); //Promocode to verify
        requestObj.put("language", LocaleUtils.getUserLanguage()); //Language of the user
        requestObj.put("platform", "Android");//Channel of the system
        requestObj.put("country", SharedPrefs.getCountry()); //Country code of the user
        if (UserManager.isUserLoggedIn()) {
            requestObj.put("user_id", UserManager.getUserId()); //Logged in user Id
        }

        verifyCall = RetrofitUtil.getInstance("https://api.service.example/")
                .create(SubscriptionEndpoint.class)
                .verifyPromoCode(requestObj);

        verifyCall.enqueue(new Callback<PromoPlansResponse>() {
            @Override
            public void onResponse(@NonNull Call<PromoPlansResponse> call, @NonNull Response<PromoPlansResponse> response) {
                PromoPlansResponse promoCodeResponse = response.body();
                // With a parsed body, a code of 200 is success and any other code gives the
                // failed_to_validate text.
                if (response.isSuccessful() && promoCodeResponse != null) {
                    if (apiCallback != null) {
                        if (promoCodeResponse.getCode() == 200) {
                            apiCallback.onSuccess(promoCodeResponse);
                        } else {
                            apiCallback.onFailure(context.getString(R.string.failed_to_validate));
                        }
                    }
                } else {
                    // An error_msg carried in a parsed body takes precedence over the raw error
                    // body.
                    if (promoCodeResponse != null && promoCodeResponse.error_msg != null) {
                        apiCallback.onFailure(promoCodeResponse.error_msg);
                        return;
                    }

                    try {
                        // The error body is read as JSON, and "message" is preferred over
                        // "error_msg": {"message":"A","error_msg":"B"} reports "A".
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            apiCallback.onFailure(jObjError.getString("message"));
                        } else if (jObjError.has("error_msg")) {
                            apiCallback.onFailure(jObjError.getString("error_msg"));
                        } else {
                            apiCallback.onFailure(context.getString(R.string.failed_to_validate));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        apiCallback.onFailure(context.getString(R.string.failed_to_validate));
                    } catch (IOException e) {
                        e.printStackTrace();
                        apiCallback.onFailure(context.getString(R.string.failed_to_validate));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PromoPlansResponse> call, @NonNull Throwable t) {
                if (apiCallback != null) {
                    // Network errors and cancelled calls end here with the generic payment failure
                    // message.
                    apiCallback.onFailure(getErrorMessage(context));
                }
            }
        });
    }
}
