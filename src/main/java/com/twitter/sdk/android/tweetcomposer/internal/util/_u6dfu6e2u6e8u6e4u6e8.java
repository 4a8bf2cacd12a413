package com.twitter.sdk.android.tweetcomposer.internal.util;

import androidx.databinding.ViewDataBinding;

/**
 * Outlined call of ViewDataBinding.invalidateAll, made at the end of a binding's constructor.
 */
public final class _u6dfu6e2u6e8u6e4u6e8 {
    private _u6dfu6e2u6e8u6e4u6e8() {
    }

    /**
     * Marks every binding dirty and requests a rebind, so the first frame shows bound values.
     */
    public static void ۥۦۦۧ(ViewDataBinding binding) {
        binding.invalidateAll();
    }
}
