package com.twitter;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6dfu6e2u6e3u6e2u6e3 {
    /**
     * Private and empty: the class holds only static members and is never instantiated.
     */
    private _u6dfu6e2u6e3u6e2u6e3() {
    }

    /**
     * Neither data nor key is read. For example, offset 3 and length 7 give "#3+7".
     */
    public static String _ۡ۟ۧۨ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
