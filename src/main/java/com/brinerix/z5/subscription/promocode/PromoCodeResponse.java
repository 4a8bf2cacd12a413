package com.brinerix.z5.subscription.promocode;

/**
 * Common part of the promo code replies: code is the status inside the body, 200 on success, and
 * discount_coupon_message the text shown for a discount coupon.
 */
public class PromoCodeResponse {
    /**
     * 0 when the body has no code, so it does not read as 200.
     */
    private int code;
    private String discount_coupon_message;

    public int getCode() {
        return code;
    }

    public String getDiscount_coupon_message() {
        return discount_coupon_message;
    }
}
