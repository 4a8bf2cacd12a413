/*
 * Carries out the Etisalat one-time-code payment for a single plan and reports the result to the
 * purchase activity, which it stores as its PaymentSessionListener. verifyPayment checks the code
 * and token, shows progress, and sends them through EtisalatApiManager. It then turns the callback
 * into a listener failure, a toast, or a listener success. Each failure path also logs a
 * subscription failure event with the plan name.
 */
package com.brinerix.z5.subscription.etisalat;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.objects.ErrorResponse;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.common.PaymentSessionListener;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.subscription.common.WeyyakPaymentHandler;
import com.brinerix.z5.utils.LocaleUtils;

public class EtisalatHandler implements WeyyakPaymentHandler {

    private final Plan plan;
    private PaymentSessionListener paymentSessionListener;
    /**
     * Null until setOrderId is called; this class never sets it itself.
     */
    private String orderId;

    public EtisalatHandler(@NonNull BuySubscriptionActivity context, @NonNull Plan plan) {
        this.plan = plan;
        paymentSessionListener = context;
    }

    @Override
    public String getName() {
        return "Etisalat";
    }

    @Override
    public void initiatePayment(FragmentActivity activity, @NonNull Plan mPlan, @NonNull Bundle savedInstanceState) {
    }

    @Override
    public Plan getPlan() {
        return plan;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(@NonNull String orderId) {
        this.orderId = orderId;
    }

    public void verifyPayment(FragmentActivity activity, String otp, String token) {
        // An empty code or token fails at once, without a request or a progress dialog.
        if (TextUtils.isEmpty(otp) || TextUtils.isEmpty(token)) {
            logSubscriptionFailure();
            paymentSessionListener.onPaymentFailure(this, activity.getString(R.string.payment_failure_message));
            return;
        }
        ProgressDialogFragment.show(activity.getSupportFragmentManager());
        JsonObject object = new JsonObject();
        object.addProperty("token", token);
        object.addProperty("otp", otp);
        object.addProperty("language", LocaleUtils.getUserLanguage());

        EtisalatApiManager.getInstance().verifyPayment(activity, object, new EtisalatApiCallback() {
            @Override
            public void onFailure(String msg) {
                ProgressDialogFragment.hide(activity.getSupportFragmentManager());
                logSubscriptionFailure();
                // A null message, as from a network failure, is replaced by the generic
                // payment-failure text.
                paymentSessionListener.onPaymentFailure(EtisalatHandler.this, msg == null ? activity.getString(R.string.payment_failure_message) : msg);
            }

            @Override
            public void onSuccess(ErrorResponse response) {
                // A response that carries an error message, such as the verification codes the
                // manager passes as success, is a soft failure. The dialog is hidden, the mapped
                // message is toasted and the failure is logged, but the listener is not called.
                if (response != null && response.getError_msg() != null) {
                    ProgressDialogFragment.hide(activity.getSupportFragmentManager());
                    Z5App.toastShort(EtisalatApiManager.getErrorMessage(activity, response));
                    logSubscriptionFailure();
                } else {
                    // Only a response without an error message counts as a completed payment.
                    paymentSessionListener.onPaymentSuccess(EtisalatHandler.this, activity.getString(R.string.etisalat_success_message));
                }
            }
        });
    }

    private void logSubscriptionFailure() {
        CleverTapAnalytics instance = CleverTapAnalytics.getInstance();
        // The two trailing fields are sent empty.
        instance.logSubscriptionStatusEvent("subscription_failure", getName()
                , plan.getName(), "", "");
    }
}
