/*
 * Callbacks a payment flow invokes on success with an order id, or on failure or timeout with a
 * message.
 */
package com.brinerix.z5.subscription.common;

public interface PaymentSessionListener {


    void onPaymentSuccess(WeyyakPaymentHandler activity, String orderId);

    void onPaymentFailure(WeyyakPaymentHandler activity, String message);

    void onTimeout(WeyyakPaymentHandler activity, String message);
}
