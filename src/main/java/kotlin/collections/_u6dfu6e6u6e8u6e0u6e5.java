package kotlin.collections;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6dfu6e6u6e8u6e0u6e5 {
    private _u6dfu6e6u6e8u6e0u6e5() {
    }

    /**
     * Data and key are ignored. For example, offset 30 and length 1 give "#30+1".
     */
    public static String _ۣۤ۠(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
