package com.yariksoffice.lingver.store;

import android.app.Activity;
import android.view.Window;

/**
 * Outlined call of Activity.getWindow, for the binding of an activity to its window.
 */
public final class _u6e7u6e5u6e2u6e0 {
    private _u6e7u6e5u6e2u6e0() {
    }

    /**
     * This is null until the activity is attached, for example inside its constructor.
     */
    public static Window _۠۟ۤ(Activity activity) {
        return activity.getWindow();
    }
}
