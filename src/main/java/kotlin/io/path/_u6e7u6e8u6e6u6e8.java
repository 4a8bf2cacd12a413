package kotlin.io.path;

/**
 * Opaque gate of PaymentInfoFragment_ViewBinding.shortData; zero lets it hand out the data.
 */
public final class _u6e7u6e8u6e6u6e8 {
    private _u6e7u6e8u6e6u6e8() {
    }

    /**
     * Returns 0 on every call, so the data is always handed out.
     */
    public static int _۟ۥۢۡۢ() {
        return 0;
    }
}
