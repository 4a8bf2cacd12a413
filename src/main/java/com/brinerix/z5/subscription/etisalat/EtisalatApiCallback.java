/*
 * Reports an Etisalat request's result: a failure message or the parsed response.
 */
package com.brinerix.z5.subscription.etisalat;

import com.brinerix.z5.objects.ErrorResponse;

public interface EtisalatApiCallback {
    void onFailure(String error);

    void onSuccess(ErrorResponse response);
}
