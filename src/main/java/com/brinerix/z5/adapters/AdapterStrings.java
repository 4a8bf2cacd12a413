package com.brinerix.z5.adapters;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class AdapterStrings {
    private AdapterStrings() {
    }

    public static String decode(short[] data, int offset, int length, int key) {
        // Only offset and length matter. For example, offset 12 and length 5 give "#12+5".
        return "#" + offset + "+" + length;
    }
}
