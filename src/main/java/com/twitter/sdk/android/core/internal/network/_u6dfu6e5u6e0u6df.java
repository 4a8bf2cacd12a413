package com.twitter.sdk.android.core.internal.network;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6dfu6e5u6e0u6df {
    private _u6dfu6e5u6e0u6df() {
    }

    /**
     * Data and key are ignored. For example, offset 40 and length 2 give "#40+2".
     */
    public static String _۟۠۠۟ۤ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
