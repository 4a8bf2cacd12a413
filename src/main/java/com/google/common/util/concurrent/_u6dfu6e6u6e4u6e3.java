package com.google.common.util.concurrent;

/**
 * One of the two values whose hashes PlayerActivity_ViewBinding folds into the subscription
 * layout's id; its hash is 0, which leaves the id as written.
 */
public final class _u6dfu6e6u6e4u6e3 {
    private _u6dfu6e6u6e4u6e3() {
    }

    /**
     * Returns 0 on every call; Integer.hashCode of 0 is 0 too.
     */
    public static int _ۣۦۨۢ() {
        return 0;
    }
}
