/*
 * Shows a form where a logged-in user enters a mobile number for an Infomedia plan, asks
 * InfomediaApiManager to start a billing session, and opens the returned URL in a browser.
 * newInstance puts the mode and plan both in fields and in the arguments Bundle. When the fields
 * are lost, onAttach rebuilds the handler from that Bundle, and onCreateView fills the country
 * code, plan description and terms from the handler. Typing enables the send button through
 * onTextChanged, and onSend's callback hides the progress dialog on each of its three outcomes.
 * onStart creates the Facebook logger that logFacebookEvent later uses.
 */
package com.brinerix.z5.subscription.infomedia;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.QGraph;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.objects.InfomediaSeasonResponse;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.OperatorsList;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PlanUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.SharedPrefs;
import com.brinerix.z5.utils.ValidationUtils;

import java.util.HashMap;

/**
 * Collects the subscriber's mobile number for an Infomedia plan and starts a billing session. The
 * mode and the plan are kept in the arguments Bundle, so a fragment recreated by the system gets
 * its handler back in onAttach.
 */
public class InfomediaMobileNumberFragment extends Fragment {
    /**
     * Set in onAttach and used for preferences, the toast, the session request and the browser
     * launch.
     */
    private Context mContext;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;

    @BindView(R.id.til_mobile)
    TextInputLayout tilMobile;

    @BindView(R.id.et_mobile)
    EditText etMobile;

    @BindView(R.id.tv_terms)
    TextView tvTerms;

    @BindView(R.id.btn_send)
    View btnSend;

    /**
     * Mode from newInstance or from the arguments; it selects the country code and forms the
     * "infomedia-<mode>" label of the exit events.
     */
    private String infomediaMode;
    /**
     * Holds the plan; it is null after recreation until onAttach restores it, and onSend and the
     * description block do nothing without it.
     */
    private InfomediaHandler infomediaHandler;

    /**
     * Goes through the activity's back handling; the null check covers a fragment already detached
     * when showWebView's delayed call runs.
     */
    private void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Sends payment_failed with the method, the stored user country (empty string when unset) and
     * the reason; it depends on the logger that onStart assigns.
     */
    private void logFacebookEvent(String reason) {
        Bundle params = new Bundle();
        params.putString("payment_method", "Infomedia");
        String userCountry = PreferenceManager.getDefaultSharedPreferences(mContext).getString(mContext.getString(R.string.user_country_pref), null);
        if (TextUtils.isEmpty(userCountry)) userCountry = "";
        params.putString("user_country", userCountry);
        params.putString("reason", reason);
        logger.logEvent("payment_failed", params);
    }

    /**
     * Use this instead of the constructor; the mode and the handler's plan go into the arguments.
     */
    public static InfomediaMobileNumberFragment newInstance(InfomediaHandler handler, String infomediaMode) {
        // The fields are set directly so a new fragment needs no restore in onAttach; only the
        // Bundle copy survives recreation.
        InfomediaMobileNumberFragment infomediaMobileNumberFragment = new InfomediaMobileNumberFragment();
        Bundle args = new Bundle();
        args.putString("infomedia_mode", infomediaMode);
        args.putSerializable("plan", handler.getPlan());
        infomediaMobileNumberFragment.setArguments(args);
        infomediaMobileNumberFragment.infomediaHandler = handler;
        infomediaMobileNumberFragment.infomediaMode = infomediaMode;
        return infomediaMobileNumberFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Rebuilds only when the handler field is empty and the arguments hold a plan; the cast
        // requires the host activity to be a BuySubscriptionActivity.
        if (infomediaHandler == null && getArguments() != null && getArguments().containsKey("plan")) {
            infomediaMode = getArguments().getString("infomedia_mode");
            infomediaHandler = new InfomediaHandler((BuySubscriptionActivity) context, (Plan) getArguments().getSerializable("plan"));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tpay_fragment_mobile_number, container, false);
        ButterKnife.bind(this, view);
        requireActivity().setTitle("Mobile Number Fragment");

        // Derived from the mode and the stored country; onSend later prefixes this displayed text
        // to the typed number.
        String countryCode = OperatorsList.getCountryCode(infomediaMode, SharedPrefs.getCountry());
        tvCountryCode.setText(countryCode);

        if (infomediaHandler != null) {
            // Below, isLongerThanWeek is true for "30" and false for "7"; an empty value or one
            // with non-digits such as "7d" is false without being parsed.
            Plan plan = infomediaHandler.getPlan();
            // Billing frequency is given in days
            boolean isLongerThanWeek = !TextUtils.isEmpty(plan.getBilling_frequency())
                    && TextUtils.isDigitsOnly(plan.getBilling_frequency())
                    && Integer.parseInt(plan.getBilling_frequency()) > 7;
            String price = PlanUtils.getPrice(plan.getPrice(), plan.getCurrency());
            String currencyCode = PlanUtils.getCurrencySymbol(plan.getCurrency());
            StringBuilder planDesc = new StringBuilder();
            StringBuilder termsDesc = new StringBuilder();
            // Duration 2 selects the monthly terms, 3 the yearly ones, and 1 or any other value
            // the default; only the non-Arabic branch uses termID.
            int termID = R.string.terms_infomedia;
            switch (PlanUtils.getPlanDuration(plan)) {
                case 2:
                    termID = R.string.terms_infomedia_monthly;
                    break;
                case 3:
                    termID = R.string.terms_infomedia_yearly;
                    break;
                case 1:
                default:
                    termID = R.string.terms_infomedia;
                    break;
            }

            // Arabic text uses the raw price followed by the currency symbol. It picks the terms
            // by billing frequency over seven days, not by plan duration, and always uses the
            // plural "days" for the trial.
            if (LocaleUtils.getUserLanguage().equalsIgnoreCase("ar")) {
                planDesc.append(getString(R.string.watch_with_no_ads_or_interruptions_info));
                planDesc.append(" ");
                planDesc.append(plan.getPrice());
                planDesc.append(" ");
                planDesc.append(currencyCode);
                planDesc.append(" ");
                planDesc.append(PlanUtils.getPlanDays(plan, mContext));

                termsDesc.append(getString(R.string.terms_infomedia_1, PlanUtils.getTrailPeriod(plan, getString(R.string.days))));
                termsDesc.append(" ");
                termsDesc.append(plan.getPrice());
                termsDesc.append(" ");
                termsDesc.append(currencyCode);
                termsDesc.append(" ");
                termsDesc.append(getString(isLongerThanWeek ? R.string.terms_infomedia_monthly : R.string.terms_infomedia, OperatorsList.getShortCode(plan)));
            } else {
                // Other languages use the formatted price. The trial unit is singular only when
                // the free trial days string equals "1".
                planDesc.append(getString(R.string.watch_with_no_ads_or_interruptions_info));
                planDesc.append(" ");
                planDesc.append(price);
                planDesc.append(" ");
                planDesc.append(PlanUtils.getPlanDays(plan, mContext));
                termsDesc.append(getString(R.string.terms_infomedia_1, PlanUtils.getTrailPeriod(plan, plan.getFreeTrialDays().equals("1") ? getString(R.string.day) : getString(R.string.days))));
                termsDesc.append(" ");
                termsDesc.append(price);
                termsDesc.append(" ");
                termsDesc.append(getString(termID, OperatorsList.getShortCode(plan)));
            }
            // Set only inside the handler check, so without a handler the layout's own texts
            // remain.
            tvDesc.setText(planDesc.toString());
            tvTerms.setText(termsDesc.toString());
        }
        return view;
    }

    @OnClick(R.id.tv_exit)
    public void onExit() {
        // Navigates back first and then logs the exit to AppsFlyer, Firebase and QGraph; nothing
        // is logged once the activity is gone.
        if (getActivity() != null) {
            getActivity().onBackPressed();

            HashMap<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("exit_button_clicked", "infomedia-" + infomediaMode);
            AppsFlyer.trackEvent("Exit_payment", eventValue);

            Bundle bundle = new Bundle();
            bundle.putString("exit_button_clicked", "infomedia-" + infomediaMode);
            Z5App.getInstance().getFirebaseAnalytics().logEvent("Exit_payment", bundle);
            QGraph.UserActionsEvents.SubscribeEvents.logEvent("infomedia-" + infomediaMode, "Exit_payment", "exit_button_clicked");

            //Clever tap subscription_failure
            if (infomediaHandler != null && infomediaHandler.getPlan() != null) {
                // A subscription_failure event is sent only when both the handler and its plan
                // exist.
                CleverTapAnalytics.getInstance().logSubscriptionStatusEvent("subscription_failure", infomediaHandler.getName(), infomediaHandler.getPlan().getName(), "", "");
            }
        }
    }

    @OnClick(R.id.btn_send)
    public void onSend() {
        String mobile = etMobile.getText().toString();
        // Validation runs before the other checks, so it is evaluated even when the user is logged
        // out.
        boolean isValid = ValidationUtils.isValid(tilMobile, etMobile, 14);
        // Any failed condition returns silently, with no dialog and no request.
        if (!UserManager.isUserLoggedIn() || !isValid || infomediaHandler == null || getActivity() == null) {
            return;
        }

        // Shown before the request; each callback path hides it with the same fragment reference.
        ProgressDialogFragment.show(InfomediaMobileNumberFragment.this);

        InfomediaApiCallback infomediaApiCallback = new InfomediaApiCallback() {
            @Override
            public void onSuccess(InfomediaSeasonResponse infomediaSeasonResponse) {
                ProgressDialogFragment.hide(InfomediaMobileNumberFragment.this);

                if (infomediaSeasonResponse != null) {
                    // Only status 0 opens the URL; a null response or any other status just leaves
                    // the dialog hidden.
                    if (infomediaSeasonResponse.getStatus() == 0)
                        showWebView(infomediaSeasonResponse.getUrl());
                }
            }

            @Override
            public void onFailure(String message) {
                ProgressDialogFragment.hide(InfomediaMobileNumberFragment.this);
                // The server message is both shown to the user and sent as the failure reason.
                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                logFacebookEvent(message);
            }

            @Override
            public void onShowRenewalPopUp(String message) {
                ProgressDialogFragment.hide(InfomediaMobileNumberFragment.this);
                if (getActivity() == null) return;
                // The OK action is empty, so the popup only informs.
                PopupUtil.showSubscriptionPopup(getActivity(), message, getActivity().getString(R.string.ok), () -> {
                });
            }
        };

        // The number sent is the country code text with the raw input appended. The email is read
        // after the login check above.
        InfomediaApiManager.getInstance().startSession(mContext, tvCountryCode.getText().toString().concat(mobile), UserManager.getUser().getEmail(), infomediaMode, infomediaHandler, infomediaApiCallback);
    }

    /**
     * Stays null until onStart, so logFacebookEvent relies on onStart having run.
     */
    private AppEventsLogger logger;

    @Override
    public void onStart() {
        super.onStart();
        QGraph.getInstance().startQGraph();

        // A new logger is made on each start, bound to the current activity.
        logger = AppEventsLogger.newLogger(getActivity());
        AppsFlyer.logFacebookEvents(logger, "add_payment_info", "payment_method_name", "Infomedia");
    }

    @OnTextChanged(R.id.et_mobile)
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Re-evaluated on every change, so the button tracks the current validity without the
        // error-showing form of the check.
        btnSend.setEnabled(ValidationUtils.isValid(tilMobile, etMobile, 14, false));
    }

    public void showWebView(String url) {
        // Opens the URL outside the app, then goes back after 2000 ms; goBack checks the activity
        // again when the delay ends.
        SubscriptionUtils.loadUrlInBrowser(mContext, url);

        if (getActivity() != null) {
            new Handler().postDelayed(this::goBack, 2000);
        }
    }
}
