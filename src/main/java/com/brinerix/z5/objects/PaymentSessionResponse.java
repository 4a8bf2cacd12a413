/*
 * Holds an order id and a payment session string as plain serializable data; both stay null until
 * their setters run, and nothing is checked.
 */
package com.brinerix.z5.objects;

import java.io.Serializable;

public class PaymentSessionResponse implements Serializable {

    private String order_id;
    private String paymentSession;

    public String getOrder_id() {
        return order_id;
    }

    public String getPaymentSession() {
        return paymentSession;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPaymentSession(String paymentSession) {
        this.paymentSession = paymentSession;
    }
}
