/*
 * Listener for a subscription order: created order, error message, or renewal-popup text.
 */
package com.brinerix.z5.subscription.gplay;

import com.brinerix.z5.objects.SubscriptionOrderResponse;

public interface SubscriptionCallBack {
    void onSuccess(SubscriptionOrderResponse response);

    void onFailure(String msg);

    void onShowRenewalPopUp(String msg);
}
