package com.google.firebase.perf.transport;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getShowRelatedView; zero lets it read the field.
 */
public final class _u6dfu6e0u6e8u6e6u6e0 {
    private _u6dfu6e0u6e8u6e6u6e0() {
    }

    /**
     * Returns 0 on every call; it takes no input and keeps no state.
     */
    public static int _۟ۧۦۢۡ() {
        return 0;
    }
}
