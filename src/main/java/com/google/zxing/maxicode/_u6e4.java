package com.google.zxing.maxicode;

/**
 * Opaque gate of PaymentInfoFragment.intValue (zero lets it hash the value) and string decoder of
 * PaymentInfoFragment_ViewBinding, giving a placeholder made of the slice's offset and length, not
 * the text.
 */
public final class _u6e4 {
    private _u6e4() {
    }

    /**
     * Returns 0 on every call, with no input or state.
     */
    public static int _ۤۢ۠ۢ() {
        return 0;
    }

    /**
     * Only offset and length are used: offset 2 and length 9 give "#2+9".
     */
    public static String _ۣۡۥ۠(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
