package io.realm.internal.async;

/**
 * One of the two values whose hashes PlayerActivity_ViewBinding folds into the subscription
 * layout's id; its hash is 0, which leaves the id as written.
 */
public final class _u6e2u6e2u6dfu6e8 {
    private _u6e2u6e2u6dfu6e8() {
    }

    /**
     * Always 0. An Integer 0 hashes to 0, so the id stays as written.
     */
    public static int _۠ۤۡۡ() {
        return 0;
    }
}
