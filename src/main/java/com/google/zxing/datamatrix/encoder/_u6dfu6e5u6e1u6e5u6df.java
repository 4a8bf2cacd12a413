package com.google.zxing.datamatrix.encoder;

/**
 * Opaque gate of PlayerActivity_ViewBinding.findRequiredView; zero lets it look the view up.
 */
public final class _u6dfu6e5u6e1u6e5u6df {
    private _u6dfu6e5u6e1u6e5u6df() {
    }

    /**
     * Returns 0 on every call; it takes no input and keeps no state.
     */
    public static int _ۣ۟ۡۡۦ() {
        return 0;
    }
}
