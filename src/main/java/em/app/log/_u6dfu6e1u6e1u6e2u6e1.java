package em.app.log;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getRlBackView; negative lets it read the field.
 */
public final class _u6dfu6e1u6e1u6e2u6e1 {
    private _u6dfu6e1u6e1u6e2u6e1() {
    }

    /**
     * Returns -1 on every call, so a negative check always passes.
     */
    public static int _ۣۢۧ۟() {
        return -1;
    }
}
