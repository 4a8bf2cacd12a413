package io.reactivex.internal.operators.flowable;

/**
 * Opaque gate of InfomediaSeasonResponse.urlOf; a positive value lets it read the stored url.
 */
public final class _u6e2u6e6u6e8u6df {
    private _u6e2u6e6u6e8u6df() {
    }

    /**
     * Returns 1 on every call, so the positive branch always runs.
     */
    public static int _۟ۦۥ۟۟() {
        return 1;
    }
}
