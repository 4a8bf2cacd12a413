package com.brinerix.z5.widgets;

/**
 * Opaque gate of PlayerActivity_ViewBinding$1.getActivity; zero lets it hand out the activity.
 */
public final class WidgetFlag {
    private WidgetFlag() {
    }

    public static int flag() {
        // Returns 0 on every call; it takes no input and keeps no state.
        return 0;
    }
}
