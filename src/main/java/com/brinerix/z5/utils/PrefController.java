/*
 * Reads and writes flags and strings in one private preferences file held in a static field.
 * initPrefs must run before any other method, since every access goes through getPreferences,
 * which throws until that field is set. Writes use apply, so they are visible in memory at once
 * and reach disk later.
 */
package com.brinerix.z5.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Utility class that read and write any data with {@link android.content.SharedPreferences}
 */
public class PrefController {

    public static final String IsFirst = "isFirst";
    public static final String startTrail = "startTrail";
    private static final String key = "contentPref";
    public static final String COOKIES = "cookies";
    private static SharedPreferences mPrefs;


    public static void initPrefs(Context context) {
        // Only the first call opens the file; later calls with another context change nothing.
        if (mPrefs == null) mPrefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getPreferences() {
        if (mPrefs != null) return mPrefs;
        else
            throw new RuntimeException("Prefs class not correctly instantiated please call Prefs.iniPrefs(context) in the Application class onCreate.");
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBoolean(String key, boolean isStart) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, isStart);
        editor.apply();

    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);

    }

    public static String getString(String key) {
        // A missing key reads as "".
        return getPreferences().getString(key, "");
    }

    public static boolean isManagedCookies() {
        return getPreferences().getBoolean(COOKIES, false);
    }

    public static void setIsUserManagedCookies(boolean isUserManagedCookies) {
        putBoolean(COOKIES, isUserManagedCookies);
    }

    //Clears all stored preferences except the premium content id
    public static void removePlayHistory(Context context) {
        // Read before clearing so it can be written back afterwards; if it was never stored it
        // comes back as "", which is then saved under the key.
        String PremiumContentID = PrefController.getString("PremiumContentID");

        getPreferences().edit().clear().apply();

        PrefController.putString("PremiumContentID", PremiumContentID);

    }
}
