/*
 * Carries a session reply that extends ErrorResponse with OTP settings (digit count, expiry,
 * message, OTP token and resend-link value). It also holds a token, a transaction id, and the
 * package, subscription plan id and free-trial eligibility tied to it. Each field has a matching
 * getter and setter that store and return the value unchanged. There is no validation and no
 * default beyond Java's zero, false and null.
 */
package com.brinerix.z5.objects;

public class EtisalatSessionResponse extends ErrorResponse {

    /**
     * These OTP fields share names with the OTP response class but are declared separately here,
     * since both classes extend ErrorResponse directly.
     */
    private int enable_resend_link;
    private int otp_digits;
    private int otp_expiry_time;
    private String otp_message;
    private String otp_token;
    private String token;
    private String transaction_id;
    private String package_id;
    private int subscription_plan_id;
    private boolean free_trial_eligibility;

    public int getEnable_resend_link() {
        return enable_resend_link;
    }

    public int getOtp_digits() {
        return otp_digits;
    }

    public int getOtp_expiry_time() {
        return otp_expiry_time;
    }

    public String getOtp_message() {
        return otp_message;
    }

    public String getOtp_token() {
        return otp_token;
    }

    public String getToken() {
        return token;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public int getSubscription_plan_id() {
        return subscription_plan_id;
    }

    /**
     * The boolean uses an is-prefixed getter, while every other field here uses get.
     */
    public boolean isFree_trial_eligibility() {
        return free_trial_eligibility;
    }

    public void setEnable_resend_link(int enable_resend_link) {
        this.enable_resend_link = enable_resend_link;
    }

    public void setFree_trial_eligibility(boolean free_trial_eligibility) {
        this.free_trial_eligibility = free_trial_eligibility;
    }

    public void setOtp_digits(int otp_digits) {
        this.otp_digits = otp_digits;
    }

    public void setOtp_expiry_time(int otp_expiry_time) {
        this.otp_expiry_time = otp_expiry_time;
    }

    public void setOtp_message(String otp_message) {
        this.otp_message = otp_message;
    }

    public void setOtp_token(String otp_token) {
        this.otp_token = otp_token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setSubscription_plan_id(int subscription_plan_id) {
        this.subscription_plan_id = subscription_plan_id;
    }
}
