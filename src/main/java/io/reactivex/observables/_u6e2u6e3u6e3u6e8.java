package io.reactivex.observables;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Outlined call of Fragment.getActivity, made by PaymentInfoFragment when it goes back.
 */
public final class _u6e2u6e3u6e3u6e8 {
    private _u6e2u6e3u6e3u6e8() {
    }

    public static FragmentActivity _۟۟۠ۢ۠(Fragment fragment) {
        // Null when the fragment is not currently attached to an activity.
        return fragment.getActivity();
    }
}
