package com.twitter.sdk.android.core.internal.network;

/**
 * Opaque gate of PlayerActivity_ViewBinding.findOptional; negative lets it look the view up.
 */
public final class _u6e4u6e4u6e0u6e2 {
    private _u6e4u6e4u6e0u6e2() {
    }

    public static int _۟ۢ۠ۦ۟() {
        return -1;
    }
}
