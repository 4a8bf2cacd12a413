package com.google.firebase.dynamicloading;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6dfu6e7u6e3u6e0 {
    private _u6dfu6e7u6e3u6e0() {
    }

    /**
     * Only offset and length are used: offset 9 and length 2 give "#9+2".
     */
    public static String _ۨ۠ۡۡ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
