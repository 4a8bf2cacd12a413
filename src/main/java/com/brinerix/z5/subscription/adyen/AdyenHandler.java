package com.brinerix.z5.subscription.adyen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brinerix.z5.R;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.common.PaymentSessionListener;
import com.brinerix.z5.subscription.common.WeyyakPaymentHandler;

/**
 * Card payments through Adyen. The card entry needs Adyen's checkout component, which this build
 * does not carry, so every attempt ends as unpaid and the listener hears a failure.
 */
public class AdyenHandler implements WeyyakPaymentHandler {

    private final Plan plan;
    private final PaymentSessionListener paymentSessionListener;
    private String orderId;

    public AdyenHandler(@NonNull BuySubscriptionActivity activity, @NonNull Plan plan) {
        this.plan = plan;
        paymentSessionListener = activity;
    }

    @Override
    public void initiatePayment(FragmentActivity activity, Plan item, Bundle bundle) {
        paymentSessionListener.onPaymentFailure(this, activity.getString(R.string.payment_failure_message));
    }

    @Override
    public String getName() {
        return "Adyen";
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Plan getPlan() {
        return plan;
    }
}
