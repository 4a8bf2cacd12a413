package kotlin.js;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6e8u6e7u6e0u6e4 {
    private _u6e8u6e7u6e0u6e4() {
    }

    /**
     * Data and key are never read. For example, offset 9 and length 5 give "#9+5".
     */
    public static String _۟ۧۨۦ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
