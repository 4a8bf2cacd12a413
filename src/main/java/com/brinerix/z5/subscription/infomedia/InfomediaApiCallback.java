/*
 * Receives the outcome of a payment start: a season response, a renewal-prompt message, or a
 * failure message.
 */
package com.brinerix.z5.subscription.infomedia;

import com.brinerix.z5.objects.InfomediaSeasonResponse;

public interface InfomediaApiCallback {

    void onSuccess(InfomediaSeasonResponse seasonResponse);
    void onShowRenewalPopUp(String message);
    void onFailure(String message);
}
