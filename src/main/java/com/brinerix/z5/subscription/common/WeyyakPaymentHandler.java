/*
 * Contract for a payment method: starts payment for a plan from an activity and exposes its name,
 * its plan and the current order id.
 */
package com.brinerix.z5.subscription.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brinerix.z5.objects.Plan;

public interface WeyyakPaymentHandler {
    void initiatePayment(FragmentActivity activity, Plan item, Bundle bundle);

    String getName();

    String getOrderId();

    void setOrderId(String orderId);

    Plan getPlan();

}
