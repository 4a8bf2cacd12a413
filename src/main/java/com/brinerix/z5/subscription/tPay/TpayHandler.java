/*
 * Drives the verification step of the carrier-billing purchase and turns its outcome into UI
 * feedback and analytics. verifyPayment shows a progress dialog and picks the Zain or TPay call on
 * TpayApiManager by mobile number. Each callback hides the dialog before reporting. Outcomes reach
 * the BuySubscriptionActivity through PaymentSessionListener as success or failure, or appear only
 * as a toast, and every failure path logs a subscription_failure event with the plan name. The
 * plan is fixed at construction, and the order id is stored only when set from outside.
 */
package com.brinerix.z5.subscription.tPay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.objects.TpayResponse;
import com.brinerix.z5.objects.ZainResponse;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.OperatorsList;
import com.brinerix.z5.subscription.common.PaymentSessionListener;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.subscription.common.WeyyakPaymentHandler;

public class TpayHandler implements WeyyakPaymentHandler {

    /**
     * The activity passed to the constructor; it receives onPaymentSuccess or onPaymentFailure
     * along with this handler.
     */
    private PaymentSessionListener paymentSessionListener;
    /**
     * Null until setOrderId is called; nothing in this class sets it.
     */
    private String orderId;
    private final Plan plan;

    public TpayHandler(@NonNull BuySubscriptionActivity listener, @NonNull Plan plan) {
        this.plan = plan;
        paymentSessionListener = listener;
    }

    @Override
    public String getName() {
        return "tpay";
    }

    @Override
    public void initiatePayment(FragmentActivity activity, @NonNull Plan plan, @NonNull Bundle args) {

    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(@NonNull String orderId) {
        this.orderId = orderId;
    }

    /**
     * object is the verification body and is passed through unchanged. mobile both selects the
     * operator here and is forwarded as the countryCode argument, so the Zain check inside
     * verifyPaymentZain sees the same value and passes.
     */
    public void verifyPayment(FragmentActivity activity, String mobile, JsonObject object) {
        ProgressDialogFragment.show(activity.getSupportFragmentManager());
        boolean isZain = OperatorsList.isZainOperator(mobile);
        if (isZain) {
            TpayApiManager.getInstance().verifyPaymentZain(activity, mobile, object, new ZainApiCallback() {
                @Override
                public void onSuccess(ZainResponse response) {
                    ProgressDialogFragment.hide(activity.getSupportFragmentManager());
                    // A 2xx body can still carry error_msg. It is then treated as a failure and
                    // mapped through getErrorMessage into a short toast, and the listener is not
                    // notified.
                    if (response != null && response.getError_msg() != null) {
                        logSubscriptionFailure();
                        Z5App.toastShort(TpayApiManager.getErrorMessage(activity, response));
                    } else {
                        paymentSessionListener.onPaymentSuccess(TpayHandler.this, activity.getString(R.string.etisalat_success_message));
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    ProgressDialogFragment.hide(activity.getSupportFragmentManager());
                    logSubscriptionFailure();
                    // A null message, as sent for transport failures, is replaced by
                    // payment_failure_message.
                    paymentSessionListener.onPaymentFailure(TpayHandler.this, errorMsg == null ? activity.getString(R.string.payment_failure_message) : errorMsg);
                }

                @Override
                public void onShowRenewalPopUp(String message) {
                }

                @Override
                public void onShowErrorToast(String errorMsg) {
                    // Error codes routed to onShowErrorToast only log and toast; the listener is
                    // not called, unlike onFailure.
                    logSubscriptionFailure();
                    ProgressDialogFragment.hide(activity.getSupportFragmentManager());
                    Z5App.toastLong(errorMsg == null ? activity.getString(R.string.payment_failure_message) : errorMsg);
                }
            });
        } else {
            TpayApiManager.getInstance().verifyPayment(activity, mobile, object, new TpayApiCallback() {
                @Override
                public void onSuccess(TpayResponse response) {
                    ProgressDialogFragment.hide(activity.getSupportFragmentManager());
                    if (response != null && response.getError_msg() != null) {
                        logSubscriptionFailure();
                        Z5App.toastShort(TpayApiManager.getErrorMessage(activity, response));
                    } else {
                        paymentSessionListener.onPaymentSuccess(TpayHandler.this, activity.getString(R.string.etisalat_success_message));
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    ProgressDialogFragment.hide(activity.getSupportFragmentManager());
                    logSubscriptionFailure();
                    paymentSessionListener.onPaymentFailure(TpayHandler.this, errorMsg == null ? activity.getString(R.string.payment_failure_message) : errorMsg);
                }

                @Override
                public void onShowRenewalPopUp(String message) {
                }

                @Override
                public void onShowErrorToast(String errorMsg) {
                    logSubscriptionFailure();
                    ProgressDialogFragment.hide(activity.getSupportFragmentManager());
                    Z5App.toastLong(errorMsg == null ? activity.getString(R.string.payment_failure_message) : errorMsg);
                }
            });
        }
    }

    /**
     * Logs the failure with the handler name "tpay" and the plan's name; the last two event fields
     * are sent empty.
     */
    private void logSubscriptionFailure() {
        CleverTapAnalytics.getInstance().logSubscriptionStatusEvent("subscription_failure",
                this.getName(), this.plan.getName(), "", "");
    }

    @Override
    public Plan getPlan() {
        return plan;
    }

}
