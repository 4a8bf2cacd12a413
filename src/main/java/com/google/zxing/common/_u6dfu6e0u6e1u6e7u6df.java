package com.google.zxing.common;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6dfu6e0u6e1u6e7u6df {
    private _u6dfu6e0u6e1u6e7u6df() {
    }

    /**
     * Data and key are ignored: offset 11 and length 4 give "#11+4".
     */
    public static String _ۣ۟۟ۢۦ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
