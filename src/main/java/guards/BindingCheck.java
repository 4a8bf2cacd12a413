package guards;

/**
 * Opaque gate of FragmentSubscribePageBindingImpl.requestRebind; zero lets the rebind through.
 */
public final class BindingCheck {
    private BindingCheck() {
    }

    /**
     * Always 0, so the zero check never blocks the rebind.
     */
    public static int check() {
        return 0;
    }
}
