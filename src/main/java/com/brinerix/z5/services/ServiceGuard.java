package com.brinerix.z5.services;

/**
 * Opaque gate of FragmentSubscribePageBindingImpl.setRootTag; zero lets the root be tagged.
 */
public final class ServiceGuard {
    private ServiceGuard() {
    }

    /**
     * Always returns 0, so the root may always be tagged.
     */
    public static int check() {
        return 0;
    }
}
