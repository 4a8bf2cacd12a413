package io.realm.exceptions;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getControllersContainerView; positive lets it read the
 * field.
 */
public final class _u6dfu6e4u6e5u6dfu6e6 {
    private _u6dfu6e4u6e5u6dfu6e6() {
    }

    /**
     * Always 1, so the positive check always passes.
     */
    public static int _۟ۧۥۤۡ() {
        return 1;
    }
}
