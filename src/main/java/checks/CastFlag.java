package checks;

/**
 * Opaque gate of PlayerActivity_ViewBinding.castView; zero lets it cast the view.
 */
public final class CastFlag {
    private CastFlag() {
    }

    /**
     * Always returns 0, so the gate described above is always open.
     */
    public static int flag() {
        return 0;
    }
}
