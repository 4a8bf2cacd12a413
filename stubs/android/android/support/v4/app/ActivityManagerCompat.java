// Stand-in for the support library's ActivityManagerCompat (com.android.support:support-compat), whose served
// AARs cannot join this build (26.1.0's res clashes with androidx core's attrs, 28.0.0 overwrites androidx
// classes). Room 1.1.1's RoomDatabase.JournalMode.resolve calls it while building a database.
package android.support.v4.app;

import android.app.ActivityManager;

public final class ActivityManagerCompat {
    private ActivityManagerCompat() {
    }

    public static boolean isLowRamDevice(ActivityManager activityManager) {
        // Support-compat returns false below API 19.
        return activityManager.isLowRamDevice();
    }
}
