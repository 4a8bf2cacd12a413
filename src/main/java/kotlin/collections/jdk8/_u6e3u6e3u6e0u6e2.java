package kotlin.collections.jdk8;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getShareIconView; positive lets it read the field.
 */
public final class _u6e3u6e3u6e0u6e2 {
    private _u6e3u6e3u6e0u6e2() {
    }

    /**
     * Always 1, so the positive branch always runs.
     */
    public static int _ۣ۟ۡ۟ۦ() {
        return 1;
    }
}
