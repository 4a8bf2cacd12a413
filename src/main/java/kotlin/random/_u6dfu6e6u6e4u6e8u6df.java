package kotlin.random;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6dfu6e6u6e4u6e8u6df {
    private _u6dfu6e6u6e4u6e8u6df() {
    }

    /**
     * Data and key are ignored. For example, offset 11 and length 8 give "#11+8".
     */
    public static String _۟ۦۨۦۣ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
