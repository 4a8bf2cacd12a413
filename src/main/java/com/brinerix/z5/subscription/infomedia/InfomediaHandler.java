/*
 * Payment handler for this flow that holds the plan chosen at construction and an order id set
 * later. getName reports "tpay" as the payment name.
 */
package com.brinerix.z5.subscription.infomedia;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.common.WeyyakPaymentHandler;

public class InfomediaHandler implements WeyyakPaymentHandler {

    /**
     * Null until setOrderId is called.
     */
    private String orderId;
    /**
     * Fixed at construction, so getPlan always returns the same plan.
     */
    private final Plan plan;

    public InfomediaHandler(@NonNull BuySubscriptionActivity activity,
                            @NonNull Plan plan) {
        this.plan = plan;
    }

    @Override
    public String getName() {
        // A constant name that callers use as this payment method's label.
        return "tpay";
    }

    @Override
    public Plan getPlan() {
        return plan;
    }

    @Override
    public void initiatePayment(FragmentActivity activity, @NonNull Plan plan, @NonNull Bundle arguments) {

    }

    @Override
    public void setOrderId(@NonNull String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }
}
