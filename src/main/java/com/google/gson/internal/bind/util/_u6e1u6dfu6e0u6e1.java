package com.google.gson.internal.bind.util;

/**
 * Opaque gate of PlayerActivity_ViewBinding.findRequiredViewAsType; positive lets it look the view
 * up.
 */
public final class _u6e1u6dfu6e0u6e1 {
    private _u6e1u6dfu6e0u6e1() {
    }

    /**
     * Returns 1 on every call; it takes no input and keeps no state.
     */
    public static int _ۣۡۤۨ() {
        return 1;
    }
}
