// Stand-in for the QGraph SDK's NotificationJobIntentService (com.quantumgraph.sdk), which no
// registry serves. It takes the queued push message and writes it to the log instead of showing a
// notification.
package com.quantumgraph.sdk;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class NotificationJobIntentService extends JobIntentService {
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.d("QG", "notification " + intent.getStringExtra("message"));
    }
}
