package io.reactivex.internal.functions;

/**
 * Opaque gate of FragmentSubscribePageBinding.defaultComponent; zero hands out the default
 * binding component.
 */
public final class _u6dfu6e3u6e6u6e8u6e6 {
    private _u6dfu6e3u6e6u6e8u6e6() {
    }

    /**
     * Returns 0 on every call, so the default component is always handed out.
     */
    public static int _۟۠ۢۧۥ() {
        return 0;
    }
}
