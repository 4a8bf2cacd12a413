package guard;

/**
 * Opaque gate of PaymentInfoFragment.getBackView; zero lets it read the field.
 */
public final class RelativeGuard {
    private RelativeGuard() {
    }

    /**
     * Returns 0 on every call, so the zero branch always runs.
     */
    public static int status() {
        return 0;
    }
}
