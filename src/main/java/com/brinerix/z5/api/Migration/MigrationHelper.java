package com.brinerix.z5.api.Migration;

import androidx.fragment.app.Fragment;

import com.brinerix.z5.LoginActivityCallbacks;

/**
 * Outlined call of PaymentInfoFragment.onResume: back from the payment screen, the host shows its
 * loading indicator while the orders are asked for again.
 */
public final class MigrationHelper {
    private MigrationHelper() {
    }

    /**
     * The fragment must be attached, and its activity must implement LoginActivityCallbacks, or
     * the cast fails.
     */
    public static void handleNavigation(Fragment fragment) {
        ((LoginActivityCallbacks) fragment.getActivity()).setIsLoading(true);
    }
}
