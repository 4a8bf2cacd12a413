package io.realm.internal.async;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class u6e5u6e2u6e5u6e0 {
    private u6e5u6e2u6e5u6e0() {
    }

    /**
     * Data and key are ignored. For example, offset 14 and length 2 give "#14+2".
     */
    public static String _۠ۥۧۨ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
