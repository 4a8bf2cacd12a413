/*
 * Callback with three outcomes: a DuResponse on success, an error message, or a renewal prompt
 * built from an expiry date.
 */
package com.brinerix.z5.subscription;

import com.brinerix.z5.objects.DuResponse;

public interface DuResponseCallBack {
    void onSuccess(DuResponse duResponse);
    void onFailure(String errorMessage);
    void onShowRenewalPopUp(String expiry_date);
}
