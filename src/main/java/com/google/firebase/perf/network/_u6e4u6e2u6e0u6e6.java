package com.google.firebase.perf.network;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6e4u6e2u6e0u6e6 {
    private _u6e4u6e2u6e0u6e6() {
    }

    /**
     * Only offset and length are used: offset 6 and length 6 give "#6+6".
     */
    public static String _۟ۥۦ۟۠(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
