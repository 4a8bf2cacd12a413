package com.viewpagerindicator;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6dfu6e0u6e7u6e6u6e1 {
    private _u6dfu6e0u6e7u6e6u6e1() {
    }

    /**
     * Data and key are never read. For example, offset 8 and length 4 give "#8+4".
     */
    public static String _۟ۦۣۨۥ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
