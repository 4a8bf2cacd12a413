package io.realm.log;

/**
 * Opaque gate of PlayerActivity_ViewBinding$7.getActivity; zero lets it hand out the activity.
 */
public final class _u6dfu6e5u6e5u6e5u6e0 {
    private _u6dfu6e5u6e5u6e5u6e0() {
    }

    /**
     * Returns 0 on every call, so the zero branch always runs.
     */
    public static int _ۣۣ۟ۦ۠() {
        return 0;
    }
}
