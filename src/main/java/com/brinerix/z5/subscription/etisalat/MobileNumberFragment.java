/*
 * Collects a mobile number for a carrier-billed subscription and shows the plan's price, length
 * and terms, with a tappable link inside the terms. On send, it starts a session through
 * EtisalatApiManager. A returned token moves the flow to ActivationCodeFragment; otherwise a toast
 * and a payment_failed Facebook event report the failure. The handler is passed only through
 * newInstance and kept as a plain field rather than in the arguments, so it is null in an instance
 * the system recreates; onCreateView and onSend both check for that. The logger that
 * logFacebookEvent needs is created in onStart, so failure logging relies on onStart having run.
 */
package com.brinerix.z5.subscription.etisalat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.QGraph;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.objects.ErrorResponse;
import com.brinerix.z5.objects.EtisalatSessionResponse;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.WeyyakFragmentManager;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.PlanUtils;
import com.brinerix.z5.utils.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

public class MobileNumberFragment extends Fragment {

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

    @BindView(R.id.tv_plan_title_1)
    TextView tv_plan_title_1;

    @BindView(R.id.tv_plan_title_2)
    TextView tv_plan_title_2;

    /**
     * Supplies the plan and payment name for every step; assigned only in newInstance.
     */
    private EtisalatHandler etisalatHandler;
    /**
     * Assigned afresh on each onStart; logFacebookEvent dereferences it, so it must not run before
     * onStart.
     */
    AppEventsLogger appEventsLogger;
    /**
     * Captured in onAttach and used for plan text, the API call and the preference lookup; it is
     * not cleared on detach.
     */
    private Context mContext;

    public static MobileNumberFragment newInstance(EtisalatHandler etisalatHandler) {

        MobileNumberFragment fragment = new MobileNumberFragment();
        // An empty Bundle still makes getArguments() non-null, although nothing is stored in it.
        fragment.setArguments(new Bundle());
        fragment.etisalatHandler = etisalatHandler;

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_mobile_number, container, false);
        // Binding must happen before any bound view is read below.
        ButterKnife.bind(this, v);

        if (etisalatHandler != null) {

            Plan plan = etisalatHandler.getPlan();
            // The plan amount and day count fill the placeholders of the description string.
            tvDesc.setText(
                    getString(R.string.watch_with_no_ads_or_interruptions, PlanUtils.getAmount(plan),
                            PlanUtils.getPlanDays(plan, mContext)));

            String clause_1 = "";
            // Duration codes 1, 2 and 3 each pick one of three terms strings; any other code
            // leaves clause_1 as the empty string.
            switch (PlanUtils.getPlanDuration(plan)) {
                case 1:
                    clause_1 = getString(R.string.terms_etisalat);
                    break;

                case 2:
                    clause_1 = getString(R.string.terms_etisalat_monthly);
                    break;

                case 3:
                    clause_1 = getString(R.string.terms_etisalat_yearly);
                    break;
            }

            final String clause_2 = getString(R.string.click_here);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(clause_1);
            // The link covers only the first occurrence of the click-here text, e.g. if it starts
            // at index 40 and is 10 characters long, the span is 40 to 50; when it is absent,
            // start is -1.
            int start = clause_1.indexOf(clause_2);
            int end = start + clause_2.length();

            // A tap opens the plan's web view in the host activity; updateDrawState keeps the link
            // underlined.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    PlanUtils.showWebView(getActivity());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            };

            // the link text may be absent, e.g. for an unknown plan duration
            if (start >= 0) {
                // With inclusive-exclusive flags, text inserted at start joins the span, but text
                // inserted at end does not.
                ssbuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Without LinkMovementMethod, the ClickableSpan would never receive the tap.
            tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

            tvTerms.setClickable(true);
            tvTerms.setText(ssbuilder);
        }
        return v;
    }

    @OnClick(R.id.tv_exit)
    public void onExit() {
        // Navigation and all exit analytics happen only while an activity is attached.
        if (getActivity() != null) {
            // Leaves the screen first, then records the same exit, named Exit_payment with key
            // exit_button_clicked, to each analytics service.
            getActivity().onBackPressed();

            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("exit_button_clicked", "Etisalat");
            AppsFlyer.trackEvent("Exit_payment", eventValue);

            Bundle bundle = new Bundle();
            bundle.putString("exit_button_clicked", "Etisalat");
            Z5App.getInstance().getFirebaseAnalytics().logEvent("Exit_payment", bundle);


            // CleverTap records the exit as subscription_failure, with the handler and plan names
            // and two empty trailing values.
            CleverTapAnalytics.getInstance().logSubscriptionStatusEvent("subscription_failure",
                    etisalatHandler.getName(), etisalatHandler.getPlan().getName(), "", "");

            QGraph.UserActionsEvents
                    .SubscribeEvents
                    .logEvent("Etisalat", "Exit_payment", "exit_button_clicked");

        }
    }

    @OnClick(R.id.btn_send)
    public void onSend() {

        // Holds only the digits typed by the user; the country code text is prepended when the
        // number is sent.
        final String num = etMobile.getText().toString();

        // Validation runs before the other checks, so the field is validated even when nothing is
        // sent.
        boolean highLighted = ValidationUtils.isValid(tilMobile, etMobile, 12);

        // All four conditions must hold; if any fails, the tap ends here with no message.
        if (UserManager.isUserLoggedIn() && highLighted && etisalatHandler != null && getActivity() != null) {

            // The dialog is shown before the request and hidden on every callback path.
            ProgressDialogFragment.show(MobileNumberFragment.this);
            // The full number is the country code text followed by the typed digits; the signed-in
            // user's email goes with it.
            EtisalatApiManager.getInstance().startSession(mContext,
                    tvCountryCode.getText().toString().concat(num), UserManager.getUser().getEmail(),
                    etisalatHandler, new EtisalatApiCallback() {

                        @Override
                        public void onSuccess(ErrorResponse response) {

                            // Skips view and resource work if the fragment was detached while the
                            // request was in flight.
                            if (isAdded()) {
                                // Responses of any other type only hide the dialog.
                                if (response instanceof EtisalatSessionResponse) {
                                    EtisalatSessionResponse sessionResponse = (EtisalatSessionResponse) response;

                                    // A non-empty token means the session started; the next screen
                                    // receives the full number, token, resend flag and handler.
                                    if (!TextUtils.isEmpty(sessionResponse.getToken())) {
                                        WeyyakFragmentManager.loadFragment(getActivity(),
                                                ActivationCodeFragment.newInstance(tvCountryCode.getText().toString()
                                                                .concat(num), sessionResponse.getToken(),
                                                        sessionResponse.getEnable_resend_link(), etisalatHandler), true);
                                    } else if (!TextUtils.isEmpty(response.getError_msg())) {
                                        // Reuses this callback's onFailure, which hides the dialog
                                        // and shows the server's message as a toast.
                                        onFailure(response.getError_msg());

                                        //Facebook Events
                                        logFacebookEvent(response.getError_msg());

                                    } else {
                                        // Neither a token nor a message: falls back to the generic
                                        // payment failure text.
                                        onFailure(getString(R.string.payment_failure_message));
                                    }
                                }
                            }
                            // Runs after every outcome above, including when the fragment is no
                            // longer added.
                            ProgressDialogFragment.hide(MobileNumberFragment.this);
                        }

                        @Override
                        public void onFailure(String message) {

                            // The dialog is hidden even when the fragment is detached.
                            ProgressDialogFragment.hide(MobileNumberFragment.this);

                            // Logged before the isAdded check, so it depends on mContext and
                            // appEventsLogger still being set.
                            logFacebookEvent(message);
                            if (isAdded()) {
                                // A null message is replaced by the generic failure text.
                                Z5App.toastShort(message != null ? message : getString(R.string.payment_failure_message));
                            }
                        }
                    });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        QGraph.getInstance().startQGraph();

        //FaceBook
        appEventsLogger = AppEventsLogger.newLogger(getActivity());
        // Because this runs in onStart, add_payment_info is logged each time the fragment becomes
        // visible again.
        AppsFlyer.logFacebookEvents(appEventsLogger, "add_payment_info",
                "payment_method_name", "Etisalat");

    }

    private void logFacebookEvent(String reason) {
        Bundle params = new Bundle();
        params.putString("payment_method", "Etisalat");

        // Reads the country from default shared preferences; a missing or empty value is sent as
        // "".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        String country = prefs.getString(mContext.getString(R.string.user_country_pref), null);
        params.putString("user_country", TextUtils.isEmpty(country) ? "" : country);
        params.putString("reason", reason);

        // The reason can be null when onFailure receives a null message.
        appEventsLogger.logEvent("payment_failed", params);
    }

}
