package com.google.firebase.measurement;

/**
 * Opaque gate of FragmentSubscribePageBindingImpl.mapBindings; zero lets it map the views.
 */
public final class _u6dfu6e1u6e3u6e8 {
    private _u6dfu6e1u6e3u6e8() {
    }

    /**
     * Returns 0 on every call; it takes no input and keeps no state.
     */
    public static int _ۨ۠ۡ۠() {
        return 0;
    }
}
