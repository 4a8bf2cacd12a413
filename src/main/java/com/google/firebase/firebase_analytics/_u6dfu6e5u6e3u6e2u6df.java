package com.google.firebase.firebase_analytics;

/**
 * Opaque gate of PlayerActivity_ViewBinding$4.getActivity; negative lets it hand out the activity.
 */
public final class _u6dfu6e5u6e3u6e2u6df {
    private _u6dfu6e5u6e3u6e2u6df() {
    }

    /**
     * Returns -1 on every call; it takes no input and keeps no state.
     */
    public static int _ۤ۠ۡۥ() {
        return -1;
    }
}
