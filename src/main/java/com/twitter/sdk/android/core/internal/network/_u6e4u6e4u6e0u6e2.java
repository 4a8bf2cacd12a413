package com.twitter.sdk.android.core.internal.network;

/**
 * Opaque gate of PlayerActivity_ViewBinding.findOptional; negative lets it look the view up. Also
 * one of the two values whose hashes PaymentInfoFragment folds into its layout's id; its hash is 0,
 * which leaves the id as written.
 */
public final class _u6e4u6e4u6e0u6e2 {
    private _u6e4u6e4u6e0u6e2() {
    }

    /**
     * Always -1, so a check for a negative value always passes.
     */
    public static int _۟ۢ۠ۦ۟() {
        return -1;
    }

    /**
     * Always 0. An Integer 0 hashes to 0, so folding it in changes nothing.
     */
    public static int _ۣۣۨ۟() {
        return 0;
    }
}
