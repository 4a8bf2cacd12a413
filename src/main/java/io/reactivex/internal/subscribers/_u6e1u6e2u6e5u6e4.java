package io.reactivex.internal.subscribers;

import com.brinerix.z5.subscription.SubscriptionUtils;

/**
 * Outlined call of SubscriptionUtils.getInstance, made by PaymentInfoFragment.onResume.
 */
public final class _u6e1u6e2u6e5u6e4 {
    private _u6e1u6e2u6e5u6e4() {
    }

    /**
     * Adds nothing to getInstance; its result, including any null, comes straight from there.
     */
    public static SubscriptionUtils _ۡۥۣ۟() {
        return SubscriptionUtils.getInstance();
    }
}
