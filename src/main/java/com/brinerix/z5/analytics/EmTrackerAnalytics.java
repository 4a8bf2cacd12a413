/*
 * Holds the context, device id and user agent used for EmTracker page impressions, and reports the
 * current screen name to that SDK. getInstance creates the single shared instance on first use;
 * every later call runs the setup again with the new context and refreshes the device id and user
 * agent. A page impression takes its name either from the caller or from the class of the held
 * context, then calls the SDK with fixed domain, app-name and key constants.
 */
package com.brinerix.z5.analytics;

import android.content.Context;
import android.provider.Settings;

import em.app.tracker.EmTracker;

import java.lang.ref.WeakReference;

public class EmTrackerAnalytics {
    private static final String TAG = EmTrackerAnalytics.class.getSimpleName();
    private static EmTrackerAnalytics ourInstance;
    /**
     * Held weakly so that keeping the singleton does not stop an Activity from being collected;
     * get() can therefore return null.
     */
    private WeakReference<Context> context;
    private String deviceID;
    private String userAgent;

    private static final String EMTRACKER_SDK_KEY = "YOUR_EMTRACKER_SDK_KEY";
    private static final String EMTRACKER_TLD = "streamapp.example";
    private static final String EMTRACKER_APPNAME = "StreamApp-Android-app";
    private static final boolean LSK_MODE = true;

    private EmTrackerAnalytics(Context context) {
        initiateEmTracker(context);
    }

    /**
     * Not synchronized. Each call after the first replaces the stored context, device id and user
     * agent with values taken from the new context.
     */
    public static EmTrackerAnalytics getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new EmTrackerAnalytics(context);
        } else {
            ourInstance.initiateEmTracker(context);
        }
        return ourInstance;
    }

    private void initiateEmTracker(Context context) {
        this.context = new WeakReference<>(context);
        this.deviceID = createDeviceID(context);
        this.userAgent = createUserAgent();
    }

    public String createDeviceID(Context context) {
        // Reads the device's ANDROID_ID secure setting.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String createUserAgent() {
        // Returns the JVM's http.agent system property, which may be null.
        return System.getProperty("http.agent");
    }

    public Context getContext() {
        return context.get();
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void recordPageImpression() {
        // Name the page after the referenced context, not the reference wrapper
        Context current = context.get();
        Object source = current != null ? current : context;
        String screenName = source.getClass().getSimpleName();
        // The replace is case-insensitive, so "MainActivity" becomes "Main" and "HomeFragment"
        // becomes "Home".
        screenName = screenName.replaceAll("(?i)activity|(?i)fragment", "");
        recordPageImpression(screenName);
    }

    public void setContext(Context context) {
        this.context = new WeakReference<>(context);
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void recordPageImpression(final String screenName) {
        // A null or empty screen name sends nothing.
        if (screenName != null && !screenName.equals("")) {
            try {
                // The returned tracker is not kept; any exception from the SDK call is caught and
                // ignored, so it does not reach the caller.
                EmTracker.getInstance(
                        context.get(),
                        EMTRACKER_TLD,
                        EMTRACKER_APPNAME,
                        screenName,
                        EMTRACKER_SDK_KEY,
                        LSK_MODE
                ).getTracker();
            } catch (Exception e) {
            }
        }
    }
}
