package com.google.firebase.crashlytics;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getStrings; negative lets it hand out the array.
 */
public final class _u6e7u6e8u6e5u6e4 {
    private _u6e7u6e8u6e5u6e4() {
    }

    /**
     * Returns -1 on every call; it takes no input and keeps no state.
     */
    public static int _ۣ۟۟ۤ۟() {
        return -1;
    }
}
