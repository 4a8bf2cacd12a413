package com.brinerix.z5.subscription.tPay;

import com.brinerix.z5.objects.TpayResponse;

/**
 * Callbacks for a Tpay request. onSuccess receives the parsed body, which may be a subclass such
 * as TpaySessionResponse, TpayOtpResponse or ZainResponse; a null failure message means a
 * transport failure or an unreadable error body.
 */
public interface TpayApiCallback {
    void onSuccess(TpayResponse response);
    void onFailure(String msg);
    /**
     * Callers may treat this message as a plain failure, as the pin screen does.
     */
    void onShowErrorToast(String msg);
    void onShowRenewalPopUp(String msg);
}
