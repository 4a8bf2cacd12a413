package com.ogaclejapan.smarttablayout;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6dfu6e5u6e1u6e6u6e4 {
    private _u6dfu6e5u6e1u6e6u6e4() {
    }

    /**
     * Data and key are ignored: offset 5 and length 7 give "#5+7".
     */
    public static String ۦۡۤۨ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
