package com.twitter.sdk.android.core.services.params;

import android.view.View;

/**
 * Opaque gates and outlined calls of the obfuscated classes. The first gate is read by
 * FragmentSubscribePageBindingImpl; a negative value gives the real dirty flags and id map. The
 * outlined View.setOnClickListener is PaymentInfoFragment's.
 */
public final class u6e6u6dfu6e5u6e6 {
    private u6e6u6dfu6e5u6e6() {
    }

    /**
     * Always -1. It reads no state, so the negative branch is taken on every call.
     */
    public static int _۟ۥۢۢۨ() {
        return -1;
    }

    /**
     * Setting a listener also makes the view clickable.
     */
    public static void _۟ۤۢۦۣ(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
