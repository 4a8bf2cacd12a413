package com.twitter.sdk.android.core.services;

/**
 * Opaque gate of PlayerActivity_ViewBinding$5.getActivity; negative lets it hand out the activity.
 */
public final class _u6e0u6e7u6e5u6e0 {
    private _u6e0u6e7u6e5u6e0() {
    }

    /**
     * Returns -1 on every call, so a negative check always passes.
     */
    public static int _۠ۢ۟ۥ() {
        return -1;
    }
}
