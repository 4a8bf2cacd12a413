/*
 * Receives the outcome of a Zain session start: a response, a failure, an error toast or a renewal
 * popup.
 */
package com.brinerix.z5.subscription.tPay;

import com.brinerix.z5.objects.ZainResponse;

public interface ZainApiCallback {
    void onSuccess(ZainResponse o);
    void onFailure(String msg);
    void onShowErrorToast(String msg);
    void onShowRenewalPopUp(String msg);
}
