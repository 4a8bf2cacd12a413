package com.brinerix.z5;

import android.content.Context;
import android.util.Log;

import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Series;

import java.util.HashMap;
import java.util.Map;

/**
 * Records page views for the BlueKai audience data platform. Each event carries the page's
 * parameters, and content pages add the show name, genres and content type.
 */
public class BlueKai {
    private static final String TAG = "BlueKai";

    public static void logEvents(Context context) {
        logEvents(context, new HashMap<>());
    }

    public static void logEvents(Context context, Map<String, String> params) {
        // Events are only written to the debug log, tagged with the calling context's class name.
        Log.d(TAG, "Event from " + context.getClass().getSimpleName() + " = " + params);
    }

    public static void logEventsMovie(Context context, Movie movie) {
        logEvents(context, contentParams(movie));
    }

    public static void logEventsSeries(Context context, Series series) {
        logEvents(context, contentParams(series));
    }

    /**
     * The same parameters the details screens build: an empty genre list is sent as "null".
     */
    private static Map<String, String> contentParams(Content content) {
        Map<String, String> params = new HashMap<>();
        // A null content gives an empty map, which is still logged.
        if (content != null) {
            params.put("show_name", content.getTitle());
            // Example: genres Drama and Comedy are sent as "[Drama, Comedy]", and no genres are
            // sent as the text "null".
            params.put("genre", content.getGenresNames().isEmpty() ? "null" : content.getGenresNames().toString());
            params.put("content-type", content.getContentType());
            // The language is always "ar", whatever locale the app is using.
            params.put("language", "ar");
        }
        return params;
    }
}
