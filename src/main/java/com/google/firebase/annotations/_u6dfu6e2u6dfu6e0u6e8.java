package com.google.firebase.annotations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Outlined call of LayoutInflater.inflate, made by PaymentInfoFragment.onCreateView.
 */
public final class _u6dfu6e2u6dfu6e0u6e8 {
    private _u6dfu6e2u6dfu6e0u6e8() {
    }

    /**
     * Passes the arguments through. With attachToRoot true, the returned view is root, not the
     * inflated layout.
     */
    public static View _۟ۤۦ۠(LayoutInflater inflater, int layout, ViewGroup root, boolean attachToRoot) {
        return inflater.inflate(layout, root, attachToRoot);
    }
}
