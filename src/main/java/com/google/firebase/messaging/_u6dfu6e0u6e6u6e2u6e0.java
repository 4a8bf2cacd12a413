package com.google.firebase.messaging;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6dfu6e0u6e6u6e2u6e0 {
    private _u6dfu6e0u6e6u6e2u6e0() {
    }

    /**
     * Data and key are ignored: offset 30 and length 2 give "#30+2".
     */
    public static String _۟ۥۡ۠ۥ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
