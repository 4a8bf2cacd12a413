package io.reactivex.internal.operators.maybe;

import android.view.View;

/**
 * Outlined call of View.findViewById.
 */
public final class _u6dfu6e8u6e8u6e4 {
    private _u6dfu6e8u6e8u6e4() {
    }

    /**
     * Returns null when neither source nor any descendant has the id.
     */
    public static View _۟ۡۨۤۦ(View source, int id) {
        return source.findViewById(id);
    }
}
