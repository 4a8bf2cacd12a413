package io.realm.annotations;

/**
 * Opaque gate of PaymentInfoFragment_ViewBinding.getTarget; negative lets it hand out the target.
 */
public final class _u6e3u6dfu6e8u6e3 {
    private _u6e3u6dfu6e8u6e3() {
    }

    /**
     * Returns -1 on every call, so the negative branch always runs.
     */
    public static int _ۣۣ۠ۨ() {
        return -1;
    }
}
