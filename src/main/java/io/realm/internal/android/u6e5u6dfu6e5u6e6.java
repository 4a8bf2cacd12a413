package io.realm.internal.android;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getRootPlayerView; zero lets it read the field. Also
 * string decoder of PaymentInfoFragment_ViewBinding, giving a placeholder made of the slice's
 * offset and length, not the text.
 */
public final class u6e5u6dfu6e5u6e6 {
    private u6e5u6dfu6e5u6e6() {
    }

    /**
     * Returns 0 on every call, so the zero branch always runs.
     */
    public static int _۟ۥ۠ۨۨ() {
        return 0;
    }

    /**
     * Data and key are never read. For example, offset 6 and length 10 give "#6+10".
     */
    public static String _ۢۢ۟ۨ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
