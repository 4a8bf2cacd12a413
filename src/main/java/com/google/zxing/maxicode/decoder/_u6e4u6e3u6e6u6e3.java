package com.google.zxing.maxicode.decoder;

/**
 * One of the two values whose hashes PaymentInfoFragment folds into its layout's id; its hash is 0,
 * which leaves the id as written.
 */
public final class _u6e4u6e3u6e6u6e3 {
    private _u6e4u6e3u6e6u6e3() {
    }

    /**
     * Returns 0 on every call; Integer.hashCode of 0 is 0 too.
     */
    public static int _ۣۣۡ۠() {
        return 0;
    }
}
