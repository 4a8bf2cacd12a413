package com.brinerix.z5.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Web links of the app's screens: the site, the user's language, then one encoded segment per
 * part, e.g. "https://streaming.example/en/movie/123/Title".
 */
public class DeeplinkUtils {

    public static Uri getDeeplink(Context context, String... segments) {
        Uri.Builder builder = Uri.parse("https://streaming.example/").buildUpon();
        builder.appendPath(LocaleUtils.getUserLanguage());
        for (String segment : segments) {
            // appendPath percent-encodes each segment, so a title with spaces or slashes stays one
            // path segment.
            builder.appendPath(segment);
        }
        return builder.build();
    }
}
