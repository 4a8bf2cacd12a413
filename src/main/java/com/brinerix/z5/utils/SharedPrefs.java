package com.brinerix.z5.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;

import java.util.Locale;

public class SharedPrefs {

    /**
     * Key of a Boolean flag that tells whether a user logs in for the first time.
     */
    public static final String FIRST_TIME_LOGIN = "_FIRST_TIME_LOGIN";

    /**
     * Gets a cached boolean value stored as the given key
     *
     * @param context  context used to get the current preference
     * @param key      the key to the cached value
     * @return         the cached value, or false if there is none
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * Private method to get a current {@link SharedPreferences}
     *
     * @param context  an Activity context, could be null
     * @return         the default {@link SharedPreferences} of the context's application, or of the app instance if context is null
     */
     private static SharedPreferences getSharedPrefs(Context context) {
        // A null context falls back to the app singleton, so both paths read the same default
        // preferences file.
        if(context != null)
            return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        else
            return PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance());
    }

    /**
     * Store the boolean value in the preferences.
     *
     * @param context  the application/activity context
     * @param key      the key to the preference
     * @param value    the value of the preference
     */
    public static void putBoolean(Context context, String key, boolean value) {
        getSharedPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * @param context  the application/activity context
     * @param key     a  boolean flag key
     * @param defValue a default boolean value if the flag is not found
     * @return         the cached value, or defValue if there is none
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSharedPrefs(context).getBoolean(key, defValue);
    }

    /**
     * Falls back to the device locale country, which can be an empty string, when no country has
     * been stored.
     */
    public static String getCountry() {
        return PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance())
                        .getString(Z5App.getInstance().getString(R.string.user_country_pref), Locale.getDefault().getCountry());

    }
}
