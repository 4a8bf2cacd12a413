package com.google.firebase.analytics;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6e7u6e6u6e3u6e0 {
    private _u6e7u6e6u6e3u6e0() {
    }

    /**
     * Data and key are ignored: offset 7 and length 3 give "#7+3".
     */
    public static String _۟ۥۡۢۤ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
