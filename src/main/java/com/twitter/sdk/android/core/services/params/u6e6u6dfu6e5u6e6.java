package com.twitter.sdk.android.core.services.params;

/**
 * Opaque gates and outlined calls of the obfuscated classes. The first gate is read by
 * FragmentSubscribePageBindingImpl; a negative value gives the real dirty flags and id map.
 */
public final class u6e6u6dfu6e5u6e6 {
    private u6e6u6dfu6e5u6e6() {
    }

    public static int _۟ۥۢۢۨ() {
        return -1;
    }
}
