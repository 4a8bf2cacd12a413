/*
 * Sends screen views and events through a Google Analytics tracker taken once from the application
 * object.
 */
package com.brinerix.z5.analytics;

import android.annotation.SuppressLint;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brinerix.z5.Z5App;

@SuppressWarnings("PMD")
public class UniversalAnalytics {

    /**
     * Read when the class is first loaded, so the application instance and its tracker must exist
     * before any method here is called.
     */
    private static final Tracker tracker = Z5App.getInstance().getTracker();

    @SuppressLint("VisibleForTests")
    public static void logUAEvent(String screenName, String action, String label, String category) {
        // The screen name stays set on the tracker, so later hits from any method carry it until
        // it is changed.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // The parameters are passed on shifted: action becomes the hit's category, label its
        // action and category its label.
        tracker.send(new HitBuilders.EventBuilder().setCategory(action).setAction(label).setLabel(category).build());
    }

    @SuppressLint("VisibleForTests")
    public static void logUAScreenName(String action) {
        tracker.setScreenName(action);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @SuppressLint("VisibleForTests")
    public static void logUAEvent(String action, String label, String category) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(action).setAction(label).setLabel(category).build());
    }
}
