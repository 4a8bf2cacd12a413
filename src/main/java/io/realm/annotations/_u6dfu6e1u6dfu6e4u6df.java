package io.realm.annotations;

/**
 * Opaque gate of InfomediaSeasonResponse.orderIdOf; zero or more lets it read the stored order id.
 */
public final class _u6dfu6e1u6dfu6e4u6df {
    private _u6dfu6e1u6dfu6e4u6df() {
    }

    /**
     * Always 0, which satisfies a check for zero or more.
     */
    public static int _ۤۢۡۨ() {
        return 0;
    }
}
