package com.brinerix.z5.objects;

/**
 * Reply to starting a subscription order; order_id mirrors the response key.
 */
public class SubscriptionOrderResponse {

    /**
     * This is null when the reply carries no order_id.
     */
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
