/*
 * Shows a dialog asking the user to subscribe, with a message chosen by whether the content is
 * premium and whether the user is inside MENA. For a logged-in user, tapping subscribe opens
 * BuySubscriptionActivity at once; anyone else goes through a sign-in popup and LoginActivity
 * first. Both activities report back through onActivityResult. A successful login calls the order
 * API and then completes or opens payment, and a successful payment completes. The caller hears
 * about completion and about the continue option only through the SubscribeActionListener passed
 * to newInstance.
 */
package com.brinerix.z5.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.utils.PopupUtil;

import java.util.HashMap;

public class SubscribeFragment extends DialogFragment {
    /**
     * Request code for the payment screen; onActivityResult uses it to tell a finished payment
     * apart from the login flow, which uses 98.
     */
    public static final int PAYMENT_REQUEST_CODE = 987;

    @BindView(R.id.ll_meena)
    LinearLayout ll_meena;

    @BindView(R.id.btn_continue)
    Button tvContinue;

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.btn_subscribe)
    Button btnSubscribe;
    @BindView(R.id.btn_back)
    ImageView btnBack;


    private Context mContext;
    private SubscribeActionListener actionListener;
    private boolean isPremiumContent;


    /**
     * The listener and the premium flag are plain fields set here, not fragment arguments; every
     * listener call is null-checked.
     */
    public static SubscribeFragment newInstance(boolean isPremiumContent, SubscribeActionListener listener) {
        SubscribeFragment subscribeFragment = new SubscribeFragment();
        subscribeFragment.actionListener = listener;
        subscribeFragment.isPremiumContent = isPremiumContent;
        return subscribeFragment;
    }

    public interface SubscribeActionListener {
        void onContinue();

        void onSubscriptionComplete();
    }

    /**
     * Only RESULT_OK is acted on. After login (98), the order API runs first and its callback
     * checks isSubscribed: a subscribed user completes at once, and anyone else is sent on to
     * payment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            SubscriptionUtils.getInstance().callOrderApi(list -> {
                if (SubscriptionUtils.getInstance().isSubscribed()) {

                    if (actionListener != null) {
                        actionListener.onSubscriptionComplete();
                    }
                } else {
                    launchPaymentScreen();
                }
            });
        } else if (requestCode == PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (actionListener != null) {
                actionListener.onSubscriptionComplete();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe, container, false);
        ButterKnife.bind(this, view);

        String to_win = "";
        if (isPremiumContent)
            to_win = getString(R.string.plz_subscribe_to_watch);
        else
            to_win = getString(R.string.to_watch_without_ads_subscribe);

        // Outside MENA the premium prompt is shown whatever the flag; inside MENA a premium item
        // gets that prompt and any other item gets the watch-without-ads prompt.
        tvMessage.setText(!SubscriptionUtils.userInsideMENA(mContext) ? getString(R.string.plz_subscribe_to_watch) : to_win);

        btnSubscribe.setOnClickListener(v -> {

            if (UserManager.isUserLoggedIn()) {
                SubscriptionUtils.logSubscriptionClick(getString(R.string.player));
                launchPaymentScreen();
            } else {
                // Request code 98 here must match the check at the top of onActivityResult, or the
                // post-login flow never runs.
                PopupUtil.showSignInPopup(mContext, () -> startActivityForResult(new Intent(mContext, LoginActivity.class), 98));

            }
        });

        // The continue row is visible only inside MENA for non-premium content, and tapping it
        // calls onContinue on the listener.
        if (SubscriptionUtils.userInsideMENA(mContext)) {

            if (!isPremiumContent)
                ll_meena.setVisibility(View.VISIBLE);
            else
                ll_meena.setVisibility(View.GONE);

            tvContinue.setOnClickListener(v -> {

                if (actionListener != null) {
                    actionListener.onContinue();
                }

            });

            tvContinue.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            ll_meena.setVisibility(View.GONE);
        }

        btnBack.setOnClickListener(view1 -> onBackPressed());

        return view;
    }


    /**
     * Logs the subscribe click to AppsFlyer, UniversalAnalytics and a Facebook logger, then opens
     * BuySubscriptionActivity for a result that comes back under PAYMENT_REQUEST_CODE. It is
     * reached both from the subscribe button and from a login that did not produce a subscription.
     */
    private void launchPaymentScreen() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("clicked", "Player Activity");
        AppsFlyer.trackEvent("Subscribe_button", map);
        Log.e("SubscribeFragment", "launchPaymentScreen: B4 Bundle");

        Bundle params = new Bundle();
        params.putString("clicked", "Player Activity");
        UniversalAnalytics.logUAEvent("Subscribe_button", "clicked", "Player Activity");

        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
        AppsFlyer.logFacebookEvents(logger, "subscribe_button_clicked", "screen_name", "Player");

        Intent intent = new Intent(getActivity(), BuySubscriptionActivity.class);
        startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops the search action from the host menu before adding the no_icon menu.
        menu.removeItem(R.id.action_search);
        inflater.inflate(R.menu.no_icon, menu);
    }

}
