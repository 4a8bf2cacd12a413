package com.brinerix.z5.subscription;

import android.view.View;

/**
 * The click listener of PaymentInfoFragment's back view.
 */
public class BackClickListener implements View.OnClickListener {
    private final PaymentInfoFragment fragment;

    public BackClickListener(PaymentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Passes the fragment given at construction, along with the clicked view, to the static
        // handler.
        PaymentInfoFragment.handleBackClick(fragment, view);
    }
}
