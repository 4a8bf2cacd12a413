/*
 * Shows the screen where an Etisalat subscriber enters the one-time code. It describes the plan
 * and its terms, runs a countdown before the resend link unlocks, and hands the entered code to
 * the payment handler. The mobile number, token and resend delay arrive through the arguments
 * Bundle, while the handler is passed in directly. Resending asks the API manager for a new code
 * and restarts the countdown with the delay the server returns. Submitting calls the handler's
 * verifyPayment with the code and token, and the handler reports the outcome to the purchase
 * activity.
 */
package com.brinerix.z5.subscription.etisalat;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.QGraph;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.objects.ErrorResponse;
import com.brinerix.z5.objects.EtisalatOtpResponse;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.PlansFragment;
import com.brinerix.z5.subscription.WeyyakFragmentManager;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.PlanUtils;
import com.brinerix.z5.utils.ValidationUtils;

public class ActivationCodeFragment extends NoOptionsFragment {
    /**
     * Bundle keys for the values that newInstance stores and onCreate reads back.
     */
    private static final String ARG_MOBILE = "_mobile_number";
    private static final String ARG_TIMEOUT = "_resend_timeout";
    private static final String ARG_TOKEN = "_token";

    @BindView(R.id.et_otp)
    EditText etOtp;
    @BindView(R.id.til_otp)
    TextInputLayout tilOtp;
    @BindView(R.id.tv_resend_code)
    TextView tvResend;
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_plan_title_1)
    TextView tv_plan_title_1;
    private String mobile;
    private String token;
    /**
     * Seconds before resend unlocks; the -1 default stays when no arguments exist, and it makes
     * startTimer skip the countdown.
     */
    private int timeout = -1;
    private Context mContext;
    private EtisalatHandler etisalatHandler;
    private CountDownTimer countDownTimer;

    public static ActivationCodeFragment newInstance(String mobile, String token, int timeout, EtisalatHandler etisalatHandler) {
        ActivationCodeFragment fragment = new ActivationCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE, mobile);
        args.putInt(ARG_TIMEOUT, timeout);
        args.putString(ARG_TOKEN, token);
        // The handler is kept in a plain field rather than in the Bundle, so only the three
        // arguments survive when the system rebuilds the fragment.
        fragment.etisalatHandler = etisalatHandler;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for string lookups and toasts inside the resend callback, which can run after the
        // view is built.
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mobile = getArguments().getString(ARG_MOBILE);
            timeout = getArguments().getInt(ARG_TIMEOUT);
            token = getArguments().getString(ARG_TOKEN);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activation_code, container, false);
        ButterKnife.bind(this, view);
        // Without a handler there is no plan, so the description and terms keep their layout
        // defaults.
        if (etisalatHandler != null) {
            Plan plan = etisalatHandler.getPlan();
            String days = PlanUtils.getPlanDays(plan, mContext);
            tvDesc.setText(getString(R.string.watch_with_no_ads_or_interruptions, PlanUtils.getAmount(plan), days));

            String terms = "";
            // Duration codes 1, 2 and 3 pick the terms wording; any other code leaves the terms
            // text empty and adds no link.
            switch (PlanUtils.getPlanDuration(plan)) {
                case 1:
                    terms = getString(R.string.terms_etisalat);
                    break;
                case 2:
                    terms = getString(R.string.terms_etisalat_monthly);
                    break;
                case 3:
                    terms = getString(R.string.terms_etisalat_yearly);
                    break;
            }

            String clickHere = getString(R.string.click_here);
            SpannableStringBuilder termsBuilder = new SpannableStringBuilder(terms);
            int start = terms.indexOf(clickHere);
            // end is computed even when start is -1, but it is used only inside the check below.
            int end = start + clickHere.length();
            // The link part is only present in the known terms texts
            if (start >= 0) {
                // The click-here substring becomes an underlined link that opens the terms web
                // view; the LinkMovementMethod set below is what lets the span receive taps.
                termsBuilder.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        PlanUtils.showWebView(getActivity());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                    }
                }, start, end, 0 | Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            tvTerms.setClickable(true);
            tvTerms.setText(termsBuilder);

        }
        startTimer();
        return view;
    }

    private void startTimer() {
        // Cancelling first means a resend never leaves two timers driving the same views.
        stopTimer();
        if (timeout < 1)
            return;
        // Example: a timeout of 90 gives a 90000 ms countdown that ticks each second; a tick at
        // 90000 ms shows minutes 90000/60000 = 1 and seconds 90000/1000 % 60 = 30.
        countDownTimer = new CountDownTimer(timeout * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The resend link stays disabled for the whole countdown and is re-enabled only in
                // onFinish.
                tvResend.setEnabled(false);
                tvTimer.setText(getString(R.string.time_format
                        , millisUntilFinished / 60000
                        , millisUntilFinished / 1000 % 60));
                tvTimer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                tvResend.setEnabled(true);
                tvTimer.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    private void stopTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onDestroyView() {
        // Stopping here keeps later ticks from writing to the views of a destroyed layout.
        stopTimer();
        super.onDestroyView();
    }

    @OnClick(R.id.tv_exit)
    public void onExit() {
        if (getActivity() != null) {
            WeyyakFragmentManager.loadFragment(getActivity(), new PlansFragment());
        }
    }

    @OnClick(R.id.tv_resend_code)
    public void onResend() {
        // The progress dialog is hidden in both callbacks, whatever the outcome.
        ProgressDialogFragment.show(this);
        EtisalatApiManager.getInstance().resendOtp(mContext, token, new EtisalatApiCallback() {
            @Override
            public void onFailure(String msg) {
                ProgressDialogFragment.hide(ActivationCodeFragment.this);
                // A null message, as from a network failure or an unparsed error body, shows no
                // toast.
                if (msg != null)
                    Z5App.toastShort(msg);
            }

            @Override
            public void onSuccess(ErrorResponse response) {
                ProgressDialogFragment.hide(ActivationCodeFragment.this);
                if (response instanceof EtisalatOtpResponse) {
                    Z5App.toastShortWithContext(mContext, mContext.getString(R.string.pin_resent_successfully));
                    // The server's new delay replaces the old one; for any other response type the
                    // previous timeout is reused.
                    timeout = ((EtisalatOtpResponse) response).getEnable_resend_link();
                }

                // The timer touches views, so it is restarted only while the fragment is still
                // attached.
                if (isAdded())
                    startTimer();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        QGraph.getInstance().startQGraph();
    }

    @OnClick(R.id.btn_send)
    public void onSendClicked() {
        // Nothing is sent unless the input check on the code field passes.
        if (!ValidationUtils.isValid(tilOtp, etOtp, 10)) {
            return;
        }

        // A recreated fragment may have no handler, so nothing is submitted without one.
        if (getActivity() != null && etisalatHandler != null) {

            String pin = etOtp.getText().toString();
            etisalatHandler.verifyPayment(getActivity(), pin, token);
        }
    }
}
