package io.reactivex;

/**
 * Opaque gate of InfomediaSeasonResponse.statusOf; zero or less lets it read the stored status.
 */
public final class _u6e7u6e2u6dfu6e5 {
    private _u6e7u6e2u6dfu6e5() {
    }

    /**
     * Always 0, which satisfies a check for zero or less.
     */
    public static int _ۧۨۨۦ() {
        return 0;
    }
}
