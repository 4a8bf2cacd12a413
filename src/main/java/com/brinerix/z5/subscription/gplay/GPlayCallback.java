/*
 * Result listener for a reported Play purchase: server response or error text.
 */
package com.brinerix.z5.subscription.gplay;

import com.brinerix.z5.objects.ErrorResponse;

public interface GPlayCallback {
    void onSuccess(ErrorResponse response);

    void onFailure(String msg);
}
