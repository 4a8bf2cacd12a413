package com.brinerix.z5.utils;

import android.os.Bundle;

public class BundleUtils {

    public static Bundle toBundle(String key, Object value) {
        // A new bundle is made on each call.
        return toBundle(new Bundle(), key, value);
    }

    /**
     * Adds the value to the given bundle and returns that same bundle. Only the boolean and string
     * values the callers send are stored; other types are skipped.
     */
    public static Bundle toBundle(Bundle bundle, String key, Object value) {
        // A null value matches neither branch, so nothing is stored.
        if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        }
        return bundle;
    }

    /**
     * Returns an empty string, never null, when the bundle or the key is absent.
     */
    public static String getString(String key, Bundle bundle) {
        // Also gives "" when the key is stored with a null value.
        return bundle != null ? bundle.getString(key, "") : "";
    }
}
