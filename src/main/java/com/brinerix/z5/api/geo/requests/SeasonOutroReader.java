package com.brinerix.z5.api.geo.requests;

import android.view.View;

/**
 * Outlined call of View.setTag, used to clear the layout tag of a bound root view.
 */
public final class SeasonOutroReader {
    private SeasonOutroReader() {
    }

    public static void setTag(View view, Object tag) {
        // A null tag clears the tag that was set. view must not be null.
        view.setTag(tag);
    }
}
