/*
 * Holds the result of redeeming a coupon: the inherited status code plus coupon type and expiry
 * date.
 */
package com.brinerix.z5.subscription.promocode;

public class RedemptionResponse extends PromoCodeResponse {
    private String coupon_type;
    private String expiry_date;

    public String getCoupon_type() {
        return coupon_type;
    }

    /**
     * The adapter reformats this string for display, expecting "yyyy-MM-dd HH:mm:ss".
     */
    public String getExpiryDate() {
        return expiry_date;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiry_date = expiryDate;
    }
}
