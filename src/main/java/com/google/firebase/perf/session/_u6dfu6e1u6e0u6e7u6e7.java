package com.google.firebase.perf.session;

import android.app.Activity;

/**
 * Outlined call of Activity.onBackPressed, made by PaymentInfoFragment on its back view and once
 * the order list has come.
 */
public final class _u6dfu6e1u6e0u6e7u6e7 {
    private _u6dfu6e1u6e0u6e7u6e7() {
    }

    /**
     * By default the activity finishes unless it handles back itself.
     */
    public static void _ۤ۠ۥ(Activity activity) {
        activity.onBackPressed();
    }
}
