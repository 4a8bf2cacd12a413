package com.google.zxing.multi.qrcode;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getPlaylistIconView and
 * PaymentInfoFragment.isNavigating; negative lets them read the field.
 */
public final class _u6e4u6e1u6e0u6e4 {
    private _u6e4u6e1u6e0u6e4() {
    }

    /**
     * Returns -1 on every call; it takes no input and keeps no state.
     */
    public static int _۟۟۠ۤ() {
        return -1;
    }
}
