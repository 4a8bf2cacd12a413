package com.brinerix.z5.api.tva;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class ApiStrings {
    private ApiStrings() {
    }

    public static String decode(short[] data, int offset, int length, int key) {
        // Only offset and length matter. For example, offset 3 and length 8 give "#3+8".
        return "#" + offset + "+" + length;
    }
}
