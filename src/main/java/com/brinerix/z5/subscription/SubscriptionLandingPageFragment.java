/*
 * Fragment version of the subscription landing page, built only through newInstance so that it
 * carries a completion listener and a source tag. Subscribe logs an analytics event, then opens
 * the premium payment fragment for a logged-in user or the login fragment otherwise.
 * onActivityResult finishes the flow: a successful result backs the hosting activity out and tells
 * the listener. For request code 98, that happens only if SubscriptionUtils already reports a
 * subscription; otherwise payment is launched.
 */
package com.brinerix.z5.subscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.appevents.AppEventsLogger;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.R;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.databinding.ActivitySubscriptionLandingPageBinding;
import com.brinerix.z5.registration.FragmentLogin;
import com.brinerix.z5.subscription.premiumContent.FragmentPremiumContent;
import com.brinerix.z5.utils.ViewTransactionUtil;

/**
 * listener and source are plain fields set in newInstance and not saved to arguments, so a
 * fragment the system recreates has them null.
 */
public class SubscriptionLandingPageFragment extends Fragment {
    /**
     * Request code whose RESULT_OK counts as a finished payment with no further check.
     */
    public static final int PAYMENT_REQUEST_CODE = 987;
    ActivitySubscriptionLandingPageBinding binding;
    SubscribeActionListener listener;
    private String source;

    private void launchPaymentScreen() {
        ViewTransactionUtil.loadFragment(getActivity(), FragmentPremiumContent.newInstance(() -> {
        }, "PAYMENT", true), true);
    }

    public static SubscriptionLandingPageFragment newInstance(SubscribeActionListener listener, String source) {
        SubscriptionLandingPageFragment fragment = new SubscriptionLandingPageFragment();
        fragment.listener = listener;
        fragment.source = source;
        return fragment;
    }

    /**
     * Backs out of the screen before notifying, so the listener runs after the back navigation has
     * been requested.
     */
    private void onPaymentSuccess() {

        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
        if (listener != null) {
            listener.onSubscriptionComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, as is any request code not listed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 98:
                    // This result alone does not prove payment, so the shared subscription state
                    // decides between finishing and sending the user on to payment.
                    if (SubscriptionUtils.getInstance().isSubscribed()) {
                        onPaymentSuccess();
                    } else {
                        launchPaymentScreen();
                    }
                    break;
                case PAYMENT_REQUEST_CODE:
                    onPaymentSuccess();
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout the landing activity uses, through data binding, so the binding
        // exposes the subScribeNow button.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_subscription_landing_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.subScribeNow.setOnClickListener(v -> {
            AppsFlyer.logFacebookEvents(AppEventsLogger.newLogger(getActivity()),
                    "subscribe_button_clicked",
                    "screen_name",
                    "subscription landing page");
            // The login fragment gets the source tag given to newInstance; the logged-in path does
            // not use it.
            if (UserManager.isUserLoggedIn())
                launchPaymentScreen();
            else {
                ViewTransactionUtil.loadFragment(getActivity(), FragmentLogin.newInstance(source), false);
            }
        });

    }

    public interface SubscribeActionListener {
        void onSubscriptionComplete();
    }
}
