package com.twitter.sdk.android.tweetcomposer.internal.util;

/**
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class _u6e3u6e5u6e5u6e8 {
    private _u6e3u6e5u6e5u6e8() {
    }

    /**
     * Data and key are ignored. For example, offset 5 and length 9 give "#5+9".
     */
    public static String _۟۟ۥۡۡ(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
