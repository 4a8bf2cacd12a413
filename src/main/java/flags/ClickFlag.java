package flags;

/**
 * Opaque gate of PlayerActivity_ViewBinding$3.getActivity; zero lets it hand out the activity.
 */
public final class ClickFlag {
    private ClickFlag() {
    }

    /**
     * Always 0 and reads no state, so the zero branch is taken every time.
     */
    public static int flag() {
        return 0;
    }
}
