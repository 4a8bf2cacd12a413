package com.google.firebase.encoders.annotations;

/**
 * Opaque gate of PaymentInfoFragment.invokeBackClick; zero lets it run the back handler.
 */
public final class _u6e7u6e1u6e2u6e0 {
    private _u6e7u6e1u6e2u6e0() {
    }

    /**
     * Returns 0 on every call; it takes no input and keeps no state.
     */
    public static int _ۡ۠ۡۥ() {
        return 0;
    }
}
