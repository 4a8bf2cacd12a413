package com.twitter.sdk.android.core;

/**
 * Opaque gate of PlayerActivity_ViewBinding.scramble; zero lets it hash the value.
 */
public final class _u6dfu6e0u6e1u6e2 {
    private _u6dfu6e0u6e1u6e2() {
    }

    /**
     * Returns 0 on every call and reads no state, so its caller's check always takes one branch.
     */
    public static int _ۣ۟ۤۤۧ() {
        return 0;
    }
}
