package com.brinerix.z5.subscription.common;

/**
 * Opaque gate of FragmentSubscribePageBindingImpl.getIncludes; a positive value returns the
 * binding's own includes.
 */
public final class SubscriptionFlags {
    private SubscriptionFlags() {
    }

    public static int check() {
        // Always 1, so the gate always returns the binding's own includes.
        return 1;
    }
}
