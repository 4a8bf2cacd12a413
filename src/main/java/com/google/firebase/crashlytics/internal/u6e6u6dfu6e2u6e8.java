package com.google.firebase.crashlytics.internal;

/**
 * Opaque gate of PlayerActivity_ViewBinding$8.getActivity; negative lets it hand out the activity.
 * String decoder of the obfuscated player binding: gives a placeholder made of the slice's offset
 * and length, not the text.
 */
public final class u6e6u6dfu6e2u6e8 {
    private u6e6u6dfu6e2u6e8() {
    }

    /**
     * Returns -1 on every call, with no input or state.
     */
    public static int _۠ۧۡۧ() {
        return -1;
    }

    /**
     * Data and key are ignored: offset 0 and length 4 give "#0+4".
     */
    public static String _۟ۤۧۨ۠(short[] data, int offset, int length, int key) {
        return "#" + offset + "+" + length;
    }
}
