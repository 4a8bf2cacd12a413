package com.nineoldandroids.animation;

import androidx.fragment.app.Fragment;

import com.brinerix.z5.LoginActivityCallbacks;

/**
 * Outlined call that hides the host's loading indicator once PaymentInfoFragment has the order
 * list (MigrationHelper.handleNavigation showed it).
 */
public final class _u6e4u6e6u6e3u6e6 {
    private _u6e4u6e6u6e3u6e6() {
    }

    /**
     * The host must implement LoginActivityCallbacks. A detached fragment's null activity throws
     * NullPointerException, and another host type throws ClassCastException.
     */
    public static void _۠۟۟(Fragment fragment) {
        ((LoginActivityCallbacks) fragment.getActivity()).setIsLoading(false);
    }
}
