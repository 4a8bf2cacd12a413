/*
 * Handles Firebase Cloud Messaging data messages and token refreshes. For a data message it copies
 * the payload into a Bundle; if CleverTap recognizes the message as its own, CleverTap builds the
 * notification, but only when the current user has CleverTap enabled. Other messages are dropped.
 * On a new token it passes the token to CleverTap and AppsFlyer and subscribes to a fixed topic.
 */
package com.brinerix.z5.services.firebaseCloudMessaging;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.user.UserManager;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    private boolean isCleverTapEnabled() {
        // False when UserManager has no user, so pushes are suppressed until a user is present.
        return UserManager.getUser() != null && UserManager.getUser().isCleverTapEnabled();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Any throwable is caught and only logged, so a malformed payload does not crash the
        // messaging service.
        try {
            // CleverTap push notification
            if (remoteMessage.getData().size() > 0) {
                // Convert data map to Bundle
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }

                // CleverTap reads the bundle keys to decide the message's origin; messages not
                // from CleverTap produce no notification here.
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    if (isCleverTapEnabled()) {
                        CleverTapAPI.createNotification(getApplicationContext(), extras);
                    }
                    // Else, ignore the notification if user did not allow clevertapenabled
                }
            }
        } catch (Throwable t) {
            Log.d("MYFCMLIST", "Error parsing FCM message", t);
        }
    }


    @Override
    public void onNewToken(@NonNull String deviceToken) {
        super.onNewToken(deviceToken);
        CleverTapAnalytics.getInstance().pushFcmRegistrationId(deviceToken, true);
        FirebaseMessaging.getInstance().subscribeToTopic("test1234");
        Log.d(TAG, "Refreshed token: " + deviceToken);
        // Forward uninstall token to AppsFlyer
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), deviceToken);
    }
}
