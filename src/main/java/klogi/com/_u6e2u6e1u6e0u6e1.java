package klogi.com;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getVideoQualityView; positive lets it read the field.
 */
public final class _u6e2u6e1u6e0u6e1 {
    private _u6e2u6e1u6e0u6e1() {
    }

    /**
     * Always 1, so the positive check always passes.
     */
    public static int _ۧۢۥۥ() {
        return 1;
    }
}
