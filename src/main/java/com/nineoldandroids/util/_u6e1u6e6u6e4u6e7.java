package com.nineoldandroids.util;

/**
 * Opaque gate of PaymentInfoFragment.bindViews; zero lets it bind the views.
 */
public final class _u6e1u6e6u6e4u6e7 {
    private _u6e1u6e6u6e4u6e7() {
    }

    /**
     * Returns 0 on every call; it takes no input and keeps no state.
     */
    public static int ۥۧۥۨ() {
        return 0;
    }
}
