package com.intuit.sdp;

import com.brinerix.z5.subscription.SubscriptionUtils;

/**
 * Outlined call of SubscriptionUtils.callOrderApi(callback), made by PaymentInfoFragment.onResume.
 */
public final class _u6dfu6dfu6e6u6e7u6e8 {
    private _u6dfu6dfu6e6u6e7u6e8() {
    }

    /**
     * Forwards the callback unchanged; any result comes through it, not as a return value.
     */
    public static void ۥۥۣ۟(SubscriptionUtils utils, SubscriptionUtils.Callback callback) {
        utils.callOrderApi(callback);
    }
}
