/*
 * Holds the reply to an OTP request, adding a resend-link value, an expiry time and a message to
 * the fields inherited from ErrorResponse, each with a plain getter and setter.
 */
package com.brinerix.z5.objects;

public class EtisalatOtpResponse extends ErrorResponse {

     private int enable_resend_link;
     private int otp_expiry_time;
     private String otp_message;

    public int getEnable_resend_link() {
        return enable_resend_link;
    }

    public int getOtp_expiry_time() {
        return otp_expiry_time;
    }

    public String getOtp_message() {
        return otp_message;
    }

    public void setEnable_resend_link(int enable_resend_link) {
        this.enable_resend_link = enable_resend_link;
    }

    public void setOtp_expiry_time(int otp_expiry_time) {
        this.otp_expiry_time = otp_expiry_time;
    }

    public void setOtp_message(String otp_message) {
        this.otp_message = otp_message;
    }
}
