package com.google.zxing.datamatrix;

/**
 * Opaque gate of FragmentSubscribePageBinding.bindView; zero lets it bind.
 */
public final class _u6e2u6e1u6e5u6df {
    private _u6e2u6e1u6e5u6df() {
    }

    /**
     * Returns 0 on every call; it takes no input and keeps no state.
     */
    public static int _ۣۣ۟ۨ۠() {
        return 0;
    }
}
