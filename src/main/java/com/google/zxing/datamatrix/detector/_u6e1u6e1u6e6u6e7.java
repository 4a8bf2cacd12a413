package com.google.zxing.datamatrix.detector;

import android.util.SparseIntArray;

/**
 * Outlined call of SparseIntArray.put, used to fill the view-id map of a binding.
 */
public final class _u6e1u6e1u6e6u6e7 {
    private _u6e1u6e1u6e6u6e7() {
    }

    /**
     * Any value already stored under the same key is replaced.
     */
    public static void _۟۠ۦۧۥ(SparseIntArray array, int key, int value) {
        array.put(key, value);
    }
}
