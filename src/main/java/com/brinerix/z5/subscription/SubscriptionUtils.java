/*
 * Process-wide holder of the user's subscription state, plus static helpers for payment results,
 * browser launches and analytics events. callOrderApi fetches the user's orders, parses them into
 * an OrderList and passes it to setSubscriptionStatus. That method sets the subscribed flag, plan
 * name, validity, end date and user type from the first active order. The callback last passed in
 * then gets the list. isSubscribed combines that flag with the login state, so other screens rely
 * on the order call having finished. A payment result is kept in default SharedPreferences
 * together with the owning user id, and is read back only for that same user.
 */
package com.brinerix.z5.subscription;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.R;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.DuResponse;
import com.brinerix.z5.objects.Order;
import com.brinerix.z5.objects.OrderList;
import com.brinerix.z5.utils.DateUtils;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SubscriptionUtils {

    /**
     * Created lazily by getInstance; all instance state below lives as long as the process.
     */
    private static SubscriptionUtils mInstance;
    private static final String PAYMENT_RESULT = "PAYMENT_RESULT";
    private static final String USER_ID = "USER_ID";
    /**
     * Matched exactly against the stored country code, so the code must be upper case to match.
     */
    private static final ArrayList<String> MENA_COUNTRIES = ArrayUtils.toArrayList(new String[]{"IN", "IQ", "JO", "KW", "LB", "OM", "PS", "QA", "SA", "SY",
            "AE", "YE", "BH", "DZ", "EG", "LY", "MA", "SD", "SO", "DJ", "TN"});
    /**
     * Set by other code; clearPaymentResult resets it to null.
     */
    public String tempOrderIdForAdyenDropIn;
    public String planName;
    public String validity;
    public String endDate;
    /**
     * Starts as the not-subscribed label and changes only through setSubscriptionUserType or
     * getUserSubscriptionType.
     */
    private String subscriptionUserType = "Not_a_Subscribed_User";
    private boolean isRunning;
    private boolean mSubscribed;
    private Call<ResponseBody> orderListCall;
    /**
     * A single slot: each callOrderApi call replaces it, and responses read it when they arrive,
     * so a pending response goes to the most recently passed callback.
     */
    private Callback callback;

    private SubscriptionUtils() {
    }

    public static void clearPaymentResult(Context context) {
        getInstance().tempOrderIdForAdyenDropIn = null;
        // Only the owner id is blanked, not the result itself; getPaymentResult requires a
        // non-empty user id that matches, so the stored result can no longer be read.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(USER_ID, "")
                .apply();
    }

    public static String getDuPaymentRedirectionUrl(DuResponse duResponse) {
        // Each DuResponse field is appended as a query parameter in a fixed order; string
        // concatenation turns any null getter value into the text "null".
        return "https://video.example/" + LocaleUtils.getUserLanguage() + "/du-success-mobile?url=" + duResponse.getUrl()
                + "&customerAccountNumber=" + duResponse.getCustomerAccountNumber()
                + "&msisdn=" + duResponse.getMsisdn()
                + "&operatorCode=" + duResponse.getOperatorCode()
                + "&subscriptionPlanId=" + duResponse.getSubscriptionPlanId()
                + "&initialPaymentproductId=" + duResponse.getInitialPaymentproductId()
                + "&initialPaymentDate=" + duResponse.getInitialPaymentDate()
                + "&executeInitialPaymentNow=" + duResponse.getExecuteInitialPaymentNow()
                + "&recurringPaymentproductId=" + duResponse.getRecurringPaymentproductId()
                + "&productCatalogName=" + duResponse.getProductCatalogName()
                + "&executeRecurringPaymentNow=" + duResponse.getExecuteRecurringPaymentNow()
                + "&contractStartDate=" + duResponse.getContractStartDate()
                + "&contractEndDate=" + duResponse.getContractEndDate()
                + "&autoRenewContract=" + duResponse.getAutoRenewContract()
                + "&language=" + duResponse.getLanguage()
                + "&signature=" + duResponse.getSignature()
                + "&redirectUrl=" + duResponse.getRedirectUrl();

    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized SubscriptionUtils getInstance() {
        if (mInstance == null) {
            mInstance = new SubscriptionUtils();
        }

        return mInstance;
    }

    public static String getPaymentResult(Context context) {
        String userId = PreferenceManager.getDefaultSharedPreferences(context).getString(USER_ID, "");
        // Example: stored USER_ID "42" and a logged-in user "42" give the saved JSON string;
        // another user, no user, or a cleared id gives "".
        if (UserManager.getUser() != null && !TextUtils.isEmpty(UserManager.getUser().getUserId()) && UserManager.getUser().getUserId().equals(userId))
            return PreferenceManager.getDefaultSharedPreferences(context).getString(PAYMENT_RESULT, "");
        else
            return "";
    }

    private boolean isActive(@NonNull Order order) {
        // State is lower-cased before comparing, so "ACTIVE" and "Active" both count; a null or
        // empty state does not.
        return !TextUtils.isEmpty(order.getState()) && order.getState().toLowerCase().equals("active");
    }

    public static void loadUrlInBrowser(Context context, String url) {
        // Strings that URLUtil does not accept as a URL are ignored without any feedback.
        if (URLUtil.isValidUrl(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // NEW_TASK is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // If Chrome is missing, the package restriction is removed so any app that handles
                // the view intent can open the URL.
                intent.setPackage(null);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Sends the label to Universal Analytics and AppsFlyer under the same event name and key, and
     * to CleverTap under the action pay_button_clicked.
     */
    public static void logSubscriptionBillingProceedEvent(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("pay_button_billing", label);
        UniversalAnalytics.logUAEvent("Subscription_billing",
                "pay_button_billing",
                label);
        AppsFlyer.trackEvent("Subscription_billing", bundle);
        CleverTapAnalytics.getInstance().logSingleEvent("Subscription_billing", "pay_button_clicked", label);
    }

    public static void logSubscriptionClick(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("clicked", label);
        UniversalAnalytics.logUAEvent("Subscription",
                "clicked",
                label);
        AppsFlyer.trackEvent("Subscription", bundle);
        // CleverTap gets different event and key names here (subscribe_button and page) than the
        // other two services.
        CleverTapAnalytics.getInstance().logSingleEvent("subscribe_button", "page", label);
    }

    /**
     * Unlike the billing and click events, this and the two plan events go to Universal Analytics
     * and AppsFlyer only.
     */
    public static void logSubscriptionPayEvent(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("pay_button_clicked", label);
        UniversalAnalytics.logUAEvent("Subscription_Paid",
                "pay_button_clicked",
                label);
        AppsFlyer.trackEvent("Subscription_Paid", bundle);
    }

    public static void logSubscriptionPlanClick(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("plan_selected", label);
        UniversalAnalytics.logUAEvent("Subscription_Plan",
                "plan_selected",
                label);
        AppsFlyer.trackEvent("Subscription_Plan", bundle);
    }

    public static void logSubscriptionPlanProceedEvent(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("proceed_button_clicked", label);
        UniversalAnalytics.logUAEvent("Subscription_Plan",
                "proceed_button_clicked",
                label);
        AppsFlyer.trackEvent("Subscription_Plan", bundle);
    }

    public static void savePaymentResult(Context context, JsonObject resultHashMap) {
        // A null result is not saved, so any previously stored result and owner stay as they were.
        if (resultHashMap != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(USER_ID, UserManager.getUser() != null ? UserManager.getUser().getUserId() : "")
                    .putString(PAYMENT_RESULT, resultHashMap.toString())
                    .apply();
        }
    }

    private void setSubscriptionStatus(@NonNull OrderList orderList) {
        // An empty list clears the flag but leaves the user type and the plan fields as they were,
        // and does not update CleverTap.
        if (!orderList.isEmpty()) {
            mSubscribed = false;
            // Only the first active non-null order is used; later orders are skipped by the break.
            for (Order order : orderList) {

                if (order == null || !isActive(order)) {
                    continue;
                }

                Order.SubscriptionPlan subscription_plan = order.getSubscription_plan();
                if (subscription_plan != null) {
                    planName = subscription_plan.getTitle();
                    // Joins frequency and cycle type with a space, e.g. 1 and "month" give "1
                    // month".
                    validity = subscription_plan.getBilling_frequency() + " " + subscription_plan.getBilling_cycle_type();
                    setSubscriptionUserType(subscription_plan.getCoupon_type());

                }
                // Converts the end timestamp from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd. It is set
                // even when the plan is null, while the plan fields then keep older values.
                endDate = DateUtils.getDateString(order.getSubscription_end(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                mSubscribed = true;
                break;
            }
            if (!mSubscribed) {
                /*No active subscription*/
                getUserSubscriptionType();
            }
            CleverTapAnalytics.getInstance().updateSubscriptionUserType();
        } else {
            mSubscribed = false;
        }
    }

    private void setSubscriptionUserType(String subscriptionType) {

        if (!TextUtils.isEmpty(subscriptionType)) {
            // Matched ignoring case: "voucher" or "coupon" set their labels, any other non-empty
            // type leaves the previous label, and an empty or null type means a plain subscriber.
            if (subscriptionType.equalsIgnoreCase("voucher"))
                subscriptionUserType = "Discounted_Coupon_User";
            else if (subscriptionType.equalsIgnoreCase("coupon")) {
                subscriptionUserType = "Coupon_Subscribed_User";
            }
        } else {
            subscriptionUserType = "Subscribed_User";
        }
    }

    public static boolean userInsideMENA(Context context) {
        String countryCode = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.user_country_pref), null);
        // A missing preference gives null, which is never in the list, so the result is false.
        return MENA_COUNTRIES.contains(countryCode);
    }

    public void callOrderApi() {
        callOrderApi(null);
    }

    public void cancelOrderApi() {
        // Cancels only when isOrderCallRunning reports true.
        if (isOrderCallRunning()) {
            orderListCall.cancel();
        }
    }

    public String getUserSubscriptionType() {
        if (!isSubscribed())
            subscriptionUserType = "Not_a_Subscribed_User";
        return subscriptionUserType;
    }

    public boolean isOrderCallRunning() {
        // Checks the stored call's own state together with the isRunning flag, which the response
        // handlers clear.
        return orderListCall != null && !orderListCall.isExecuted() && !orderListCall.isCanceled() && isRunning;
    }

    public boolean isSubscribed() {
        // Even with the flag set, a logged-out user reads as not subscribed.
        return UserManager.isUserLoggedIn() && mSubscribed;
    }

    public void onLogout() {
        mSubscribed = false;
    }

    public void setSubscribed() {
        mSubscribed = true;
    }

    public void verifyFreeTrial(Callback callback) {
        // Same order call, but with include_all set to true.
        callOrderApi(callback, true);
    }

    public void callOrderApi(Callback callback) {
        callOrderApi(callback, false);
    }

    public void callOrderApi(Callback callback, boolean checkForFreeTrial) {
        // Stored before the running check, so even a call that returns early redirects the pending
        // response to this callback.
        this.callback = callback;
        if (isOrderCallRunning()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", UserManager.getUserId());
        // Sends the boolean as the text "true" or "false".
        map.put("include_all", "" + checkForFreeTrial);
        map.put("language", LocaleUtils.getUserLanguage());

        orderListCall = RetrofitUtil.getInstance("https://api.video.example/")
                .create(SubscriptionEndpoint.class)
                .getSubscription(map);

        orderListCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // On a network failure the listener gets an empty list, but setSubscriptionStatus
                // is not called, so the previous subscription state stays.
                isRunning = false;
                if (SubscriptionUtils.this.callback != null) {
                    SubscriptionUtils.this.callback.onResponse(new OrderList());
                }
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                isRunning = false;
                OrderList list = new OrderList();
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String res = response.body().string();
                        // Gson can return null for an empty body; that case and a parse exception
                        // both end up as an empty list below.
                        list = new Gson().fromJson(res, OrderList.class);
                    } catch (Exception e) {
                        list = new OrderList();
                        e.printStackTrace();
                    }
                    if (list == null || list.isEmpty()) {
                        list = new OrderList();
                    }
                } else {
                    // On an unsuccessful response the list is still the empty one created above,
                    // so setSubscriptionStatus clears the subscribed flag.
                    if (list != null && list.isEmpty()) {
                        list = new OrderList();
                    }
                }

                // State is updated before the callback runs, so the callback can read isSubscribed
                // and the plan fields right away.
                setSubscriptionStatus(list);
                if (SubscriptionUtils.this.callback != null) {
                    SubscriptionUtils.this.callback.onResponse(list);
                }
            }
        });
        // Set after enqueue; the response handlers reset it to false when the call ends.
        isRunning = true;
    }

    private boolean isOrderList(Response<Response> response) {

        return false;
    }

    public interface Callback {
        void onResponse(OrderList orderList);
    }

}
