/*
 * Wraps a Play Billing client. initializeBilling builds the client and connects it, and when setup
 * reports OK it asks Play for the details of one subscription product, replacing the contents of
 * plans with the answer. A service disconnect runs initializeBilling again with the same context,
 * which builds a new client and reconnects. billingClient is shared by every method, so
 * acknowledgePurchase and queryPlanDetails need initializeBilling to have run first.
 * onPurchasesUpdated acknowledges each purchased but unacknowledged purchase in an OK result.
 */
package com.brinerix.z5.subscription.gplay;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("unchecked")
public class GooglePlayBillingClient {
    /**
     * Replaced on each initializeBilling call; the methods below act on whichever client is
     * current.
     */
    BillingClient billingClient;
    /**
     * Raw list that receives the ProductDetails objects from queryPlanDetails; each answer
     * replaces the earlier contents.
     */
    List plans;

    private void initializeBilling(Context context) {
        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        };

        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Only an OK setup result starts the product query; any other code leaves plans as
                // it was.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPlanDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Reconnect to Google Play right away.
                reinitializeBilling(GooglePlayBillingClient.this, context);

            }
        });
    }

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK result skips the whole list, and within an OK result only PURCHASED entries
        // without an acknowledgement are sent on.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged()) {
                        acknowledgePurchase(purchase);
                    }
                }
            }
        }
    }
    /**
     * The acknowledgement is asynchronous: the response code is read inside the listener, while
     * the log lines below run as soon as the request is queued, before Play answers.
     */
    void acknowledgePurchase(Purchase purchase) {

        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            int responseCode = billingResult.getResponseCode();
        });

        Log.d("Google Play", "Purchase Token received");
        Log.d("Google Play", "Purchase Time: " + purchase.getPurchaseTime());
        Log.d("Google Play", "Purchase OrderID: " + purchase.getOrderId());
    }
    /**
     * Asks Play about a single subscription product id. The async callback clears plans and then
     * adds every returned ProductDetails, so plans holds only the latest answer, and the log line
     * records how many came back.
     */
    void queryPlanDetails() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("weyyak_non_mena")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult, productDetailsList) -> {
                    plans.clear();
                    Log.d("Product",  productDetailsList.size() + " number of products");
                    plans.addAll(productDetailsList);
                });
    }

    /**
     * Package-visible way to run the private initializeBilling on a given instance; the disconnect
     * handler also uses it to reconnect.
     */
    static void reinitializeBilling(GooglePlayBillingClient googlePlayBillingClient, Context context){
        googlePlayBillingClient.initializeBilling(context);
    }
}
