package io.reactivex.internal.functions;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getPlayPauseContainerView; positive lets it read the
 * field.
 */
public final class _u6dfu6e5u6e1u6df {
    private _u6dfu6e5u6e1u6df() {
    }

    /**
     * Always 1, so a check for a positive value always passes.
     */
    public static int _۟ۥۨۥ۟() {
        return 1;
    }
}
