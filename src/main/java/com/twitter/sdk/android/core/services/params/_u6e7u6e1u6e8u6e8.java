package com.twitter.sdk.android.core.services.params;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.brinerix.z5.databinding.FragmentSubscribePageBinding;

/**
 * Outlined calls of the obfuscated classes. The first inflates fragment_subscribe_page into the
 * given parent. The second is a string decoder of the obfuscated player binding: it gives a
 * placeholder made of the slice's offset and length, not the text.
 */
public final class _u6e7u6e1u6e8u6e8 {
    private _u6e7u6e1u6e8u6e8() {
    }

    /**
     * Passes every argument through. With attachToRoot true, the inflated root is added to parent.
     */
    public static FragmentSubscribePageBinding _۟ۤۥۦۣ(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, DataBindingComponent component) {
        return FragmentSubscribePageBinding.inflate(inflater, parent, attachToRoot, component);
    }

    /**
     * Data and key are never read. For example, offset 0 and length 12 give "#0+12".
     */
    public static String _۠۠ۥۢ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
