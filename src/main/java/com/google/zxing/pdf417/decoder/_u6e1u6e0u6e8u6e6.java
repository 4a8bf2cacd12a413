package com.google.zxing.pdf417.decoder;

/**
 * Opaque gate of PaymentInfoFragment_ViewBinding.findView; positive lets it look the view up.
 */
public final class _u6e1u6e0u6e8u6e6 {
    private _u6e1u6e0u6e8u6e6() {
    }

    /**
     * Returns 1 on every call; it takes no input and keeps no state.
     */
    public static int _ۤ۠ۤۡ() {
        return 1;
    }
}
