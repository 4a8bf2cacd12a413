package com.google.longrunning;

/**
 * Opaque gate of FragmentSubscribePageBinding.inflateView; a positive value lets it inflate.
 */
public final class _u6e2u6e0u6e4u6e6 {
    private _u6e2u6e0u6e4u6e6() {
    }

    /**
     * Returns 1 on every call; it takes no input and keeps no state.
     */
    public static int _ۡۥۣۧ() {
        return 1;
    }
}
