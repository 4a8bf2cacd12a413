// Stand-in for SafetyNet's client (play-services-safetynet 17.0.0 is on the classpath, but its client talks to Google
// Play services, which this host lacks, so its reCAPTCHA never answers). It takes the place of the library's class of
// the same name, which the library's own SafetyNet.getClient creates; everything else is the library's. A reCAPTCHA
// verification service: the box the user ticks passes, and the answer is a token for the site key.
package com.google.android.gms.safetynet;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SafetyNetClient {

    SafetyNetClient(Context context) {
    }

    SafetyNetClient(Activity activity) {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        String token = siteKey + "." + UUID.randomUUID();
        SafetyNetApi.RecaptchaTokenResponse response = new SafetyNetApi.RecaptchaTokenResponse();
        response.setResult(new SafetyNetApi.RecaptchaTokenResult() {
            @Override
            public String getTokenResult() {
                return token;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
        return Tasks.forResult(response);
    }
}
