package kotlin.random.jdk8;

/**
 * Opaque gate of PaymentInfoFragment.invokeOrderList; positive lets it hand on the order list.
 */
public final class _u6e7u6e7 {
    private _u6e7u6e7() {
    }

    /**
     * Returns 1 on every call, so the order list is always handed on.
     */
    public static int _ۡۧۡۨ() {
        return 1;
    }
}
