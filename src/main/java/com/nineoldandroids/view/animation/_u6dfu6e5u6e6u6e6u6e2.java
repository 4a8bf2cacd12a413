package com.nineoldandroids.view.animation;

/**
 * Opaque gate of PlayerActivity_ViewBinding$6.getActivity; negative lets it hand out the activity.
 */
public final class _u6dfu6e5u6e6u6e6u6e2 {
    private _u6dfu6e5u6e6u6e6u6e2() {
    }

    /**
     * Returns -1 on every call; it takes no input and keeps no state.
     */
    public static int _ۨۤ۟ۦ() {
        return -1;
    }
}
