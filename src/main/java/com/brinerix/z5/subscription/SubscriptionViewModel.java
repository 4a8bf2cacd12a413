/*
 * Holds the subscription screen's state: it connects to Google Play Billing, loads subscription
 * product details and the server's plan list, and exposes both as LiveData, together with
 * acknowledged purchases, order lists and error messages. A purchase runs in steps.
 * startSubscription creates a server order and keeps its id in orderId, launchPurchaseFlow opens
 * the Play purchase sheet, and queryPurchases acknowledges finished purchases and posts them.
 * sendPurchaseCallback then reports a purchase with the stored orderId before the order list is
 * fetched. initializeBilling must run before any method that uses billingClient, because that
 * field is assigned only there.
 */
package com.brinerix.z5.subscription;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.ErrorResponse;
import com.brinerix.z5.objects.OrderList;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.objects.SubscriptionOrderResponse;
import com.brinerix.z5.objects.SvodPlan;
import com.brinerix.z5.subscription.gplay.GPlayApiManager;
import com.brinerix.z5.subscription.gplay.GPlayCallback;
import com.brinerix.z5.subscription.gplay.PlanInfo;
import com.brinerix.z5.subscription.gplay.SubscriptionCallBack;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionViewModel extends ViewModel {

    /**
     * Built in initializeBilling and replaced on each reconnect; launchPurchaseFlow,
     * queryPurchases and acknowledgePurchase use whichever instance is current.
     */
    private BillingClient billingClient;
    private final MutableLiveData<List<SvodPlan>> plans = new MutableLiveData<>();
    private final MutableLiveData<List<ProductDetails>> productDetails = new MutableLiveData<>();
    private final MutableLiveData<Purchase> purchaseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<OrderList> orderListMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Written only by startSubscription's success callback and read by sendPurchaseCallback, so a
     * callback sent before any order succeeded passes null.
     */
    private String orderId;
    private final String TAG = getClass().getName();

    public void initializeBilling(Context context) {
        try {
            PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {

            };
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
            // The connection is asynchronous, so product details are requested only after setup
            // reports a result.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    // On disconnect the whole client is rebuilt and reconnected by calling this
                    // method again with the same context.
                    initializeBilling(context);
                }

                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    System.out.println("*** initializeBilling(SVM) - A = "+billingResult.getResponseCode());
                    // The product query runs on OK and also on BILLING_UNAVAILABLE; any other
                    // response code leaves productDetails without a value.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK||billingResult.getResponseCode()==BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                        getGooglePlayPlans();
                    }
                }
            });
        } catch (Exception e) {
            System.out.println("*** initializeBilling(SVM) - Ex = "+e.getLocalizedMessage());
        }
    }

    /**
     * Builds one SUBS-type product entry per id in productIds and asks Play for their details;
     * postValue lets the callback publish the resulting list from any thread.
     */
    private void getGooglePlayPlans() {
        List<String> productIds = Arrays.asList(
            "weyyak_non_mena"
        );
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        Log.e(TAG, "getGooglePlayPlans:  = " + productIds.size());
        for (String productId : productIds) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
        }
        Log.e(TAG, "*** getGooglePlayPlans(SVM) - 1 = "+productList.size());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        Log.e(TAG, "getGooglePlayPlans: " + productList.size() + " and " + queryProductDetailsParams.zzb());
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult1, list) -> {
            Log.w("TAG", "getGooglePlayPlans: " + billingResult1 + " and " + list);
            productDetails.postValue(list);
        });
    }

    /**
     * Needs planInfo's ProductDetails and the offer token of the chosen offer; the BillingResult
     * returned by launchBillingFlow is not read here.
     */
    public void launchPurchaseFlow(PlanInfo planInfo, Activity activity) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
            ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(planInfo.getProductDetails())
                    .setOfferToken(planInfo.getOfferToken())
                    .build()
            );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);

    }

    /**
     * Maps a Play offer back to a server Plan by flattening the plans of all SvodPlan groups and
     * taking the first plan whose payment provider product reference appears in planInfo's tags.
     * For example, with tags ["a","b"], a plan whose provider reference is "b" is chosen. Returns
     * null for null or empty input, when nothing matches, and on API levels below N, where the
     * matching code is skipped.
     */
    Plan getSelectedPlan(PlanInfo  planInfo,List<SvodPlan> svodPlans) {
        Plan selected = null;

        if (svodPlans == null || svodPlans.isEmpty()) {
            return null;
        }

        List<Plan> plans = new ArrayList<>();
        for (SvodPlan svodPlan : svodPlans) {
            plans.addAll(svodPlan.getPlans());
        }

        // Inside MENA, plans whose billing frequency is the string "7" are dropped before
        // matching, so such a plan can never be selected there.
        if (SubscriptionUtils.userInsideMENA(Z5App.getInstance())
            && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            plans.removeIf(plan -> Objects.equals(plan.getBilling_frequency(), "7"));
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            selected = plans.stream().filter(plan ->
                plan.getPayment_providers().stream().anyMatch(providers ->
                    planInfo.getTags().contains(providers.getProduct_reference()))
            ).findFirst().orElse(null);
        }

        return selected;
    }

    /**
     * Lists owned subscriptions and acknowledges each one that is in PURCHASED state and not yet
     * acknowledged, which skips pending ones; a failed query is ignored.
     */
    public void queryPurchases() {

        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            (billingResult, list) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged()) {
                                acknowledgePurchase(purchase);
                            }
                        }
                    }
                }
            });
    }

    /**
     * The purchase is posted to purchaseMutableLiveData only when acknowledgement succeeds, so
     * observers see a purchase only after Play has recorded it.
     */
    public void acknowledgePurchase(Purchase purchase) {

        AcknowledgePurchaseParams acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
            billingResult -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    purchaseMutableLiveData.postValue(purchase);
                }

            });
    }

    /**
     * Country falls back to the device locale's country when the saved one is empty; for example,
     * a null saved country on a device set to en_US sends "US".
     */
    public void fetchPlans() {
        Map<String, String> data = new HashMap<>();
        String country = SharedPrefs.getCountry();
        data.put("country", TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country);
        data.put("platform", "Android");
        data.put("system", "weyyak");
        data.put("language", LocaleUtils.getUserLanguage());
        fetchData(data);
    }

    /**
     * Requests plans from the server with the query map and publishes the body in plans; failures
     * and exceptions are only logged, so plans then keeps its previous value.
     */
    private void fetchData(Map<String, String> data) {
        try {
            SubscriptionEndpoint weyyakApi = RetrofitUtil.getInstance("https://plans-api.example/").create(SubscriptionEndpoint.class);
            Call<List<SvodPlan>> weyyakPlans = weyyakApi.getPlans(data);
            weyyakPlans.enqueue(new Callback<List<SvodPlan>>() {
                @Override
                public void onFailure(@NonNull Call<List<SvodPlan>> call, @NonNull Throwable t) {

                    Log.d("Error", t.getMessage() + "--" + Arrays.toString(t.getStackTrace()));
                }

                @Override
                public void onResponse(@NonNull Call<List<SvodPlan>> call, @NonNull Response<List<SvodPlan>> response) {
                    // setValue fits here because Retrofit on Android delivers onResponse on the
                    // main thread; the body is null for unsuccessful HTTP responses.
                    plans.setValue(response.body());
                    Log.d("Response", "*** fetchData(SVM) - Plans Size = "+Objects.requireNonNull(plans.getValue()).size());
                }

            });
        } catch (Exception exception) {
            Log.d("Exception", Objects.requireNonNull(exception.getLocalizedMessage()));
        }
    }

    public LiveData<List<ProductDetails>> getGooglePlayProductDetailsLiveData() {
        return productDetails;
    }

    public LiveData<Purchase> getPurchaseLiveData() {
        return purchaseMutableLiveData;
    }

    public LiveData<List<SvodPlan>> getPlans() {
        return plans;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<OrderList> gerOrderResponse() {
        return orderListMutableLiveData;
    }

    /**
     * Creates the server order for the plan picked by getSelectedPlan. On success it only stores
     * the order id for sendPurchaseCallback, failures post their message to errorMessage, and
     * renewal pop-up requests are ignored.
     */
    void startSubscription(Context context, PlanInfo planInfo, List<SvodPlan> list) {
        try {
            GPlayApiManager.getInstance().initiateSubscription(context, "", "", getSelectedPlan(planInfo,list), new SubscriptionCallBack() {
                @Override
                public void onSuccess(SubscriptionOrderResponse subscriptionOrderResponse) {
                    orderId = subscriptionOrderResponse.getOrder_id();
                }

                @Override
                public void onFailure(String message) {
                    errorMessage.postValue(message);
                }

                @Override
                public void onShowRenewalPopUp(String message) {

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports a purchase to the server with the order id saved by startSubscription; on success
     * the order list is fetched and posted to orderListMutableLiveData, and on failure the message
     * goes to errorMessage.
     */
    void sendPurchaseCallback(Context context, Purchase purchase) {
        GPlayApiManager.getInstance().initiateCallback(context, purchase, orderId,
            new GPlayCallback() {
                @Override
                public void onSuccess(ErrorResponse errorResponse) {
                    SubscriptionUtils.getInstance().callOrderApi(data -> orderListMutableLiveData.postValue(data));
                }

                @Override
                public void onFailure(String message) {
                    errorMessage.postValue(message);
                }
            });
    }
}
