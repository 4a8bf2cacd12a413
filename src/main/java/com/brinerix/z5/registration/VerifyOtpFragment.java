package com.brinerix.z5.registration;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.safetynet.SafetyNet;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.API;
import com.brinerix.z5.fragments.NoOptionsFragment;

/**
 * Checks the code sent by SMS to a mobile number. On success it closes itself and reports
 * Activity.RESULT_OK to its target fragment with the target request code, which continues the
 * flow that opened it (sign in, or reload the profile). Resend is offered after a 60 s countdown
 * and a passed reCAPTCHA.
 */
public class VerifyOtpFragment extends NoOptionsFragment {

    OtpView otpView;
    TextView tvTimer;
    TextView resend;
    CheckBox recaptchaCheckBox;
    TextView recaptcha;
    LinearLayout recaptchaLinear;

    private Context mContext;
    private LoginActivityCallbacks mActivityCallbacks;
    private CountDownTimer countDownTimer;
    private String mobile;
    /**
     * The OTP request type: "nm" for a new mobile account, "up" for a number changed in the
     * profile. An "up" code is checked against the signed-in user.
     */
    private String requestType;
    /**
     * True when no code has been sent yet, e.g. a login with an unverified number, so one is sent
     * as the screen opens.
     */
    private boolean sendOtpOnStart;

    /**
     * The mobile and request type are kept in arguments, so they survive if the system recreates
     * the fragment.
     */
    public static VerifyOtpFragment newInstance(String mobile, String requestType) {
        return newInstance(mobile, requestType, false);
    }

    public static VerifyOtpFragment newInstance(String mobile, String requestType, boolean sendOtpOnStart) {
        VerifyOtpFragment fragment = new VerifyOtpFragment();
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        args.putString("requestType", requestType);
        fragment.setArguments(args);
        // This flag is not stored in the arguments, unlike mobile and requestType. A fragment
        // recreated by the system starts with false and shows the countdown instead of sending.
        fragment.sendOtpOnStart = sendOtpOnStart;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments both fields stay null, and a null requestType takes the verifyOtp path
        // when verifying.
        if (getArguments() != null) {
            mobile = getArguments().getString("mobile");
            requestType = getArguments().getString("requestType");
        }
        View view = inflater.inflate(R.layout.fragment_verify_otp, container, false);
        ButterKnife.bind(this, view);
        // The host activity must implement LoginActivityCallbacks, or this cast throws
        // ClassCastException.
        mActivityCallbacks = (LoginActivityCallbacks) getActivity();
        mActivityCallbacks.setActionBarTitle(getString(R.string.verify_mobile_number));
        recaptchaLinear.setVisibility(View.GONE);
        // The countdown runs either way, because sendOtp restarts it on success and on failure.
        if (sendOtpOnStart) {
            sendOtp();
        } else {
            startCountDownTimer();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A HomeActivity or LoginActivity host gets the verify title; any other host's toolbar is
        // left as it is.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.verify_mobile_number));
        }
        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).showOrHideToolBar(true, true, getString(R.string.verify_mobile_number));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from touching views after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Resend stays unclickable while the countdown runs; at the end the timer gives way to the
     * reCAPTCHA row.
     */
    private void startCountDownTimer() {
        // Only one timer may run. A leftover one would keep writing to tvTimer and reveal the
        // reCAPTCHA row early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvTimer.setVisibility(View.VISIBLE);
        recaptchaLinear.setVisibility(View.GONE);
        // Each new countdown needs a fresh reCAPTCHA pass before resend is allowed again.
        recaptchaCheckBox.setChecked(false);
        recaptchaCheckBox.setEnabled(true);
        resend.setClickable(false);
        resend.setTextColor(getResources().getColor(R.color.lighter_gray));
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down: 59,999 ms shows "00:59" and 9,500 ms shows
                // "00:09". The 60 s duration keeps the value at two digits.
                long seconds = millisUntilFinished / 1000;
                tvTimer.setText(seconds > 9 ? "00:" + seconds : "00:0" + seconds);
            }

            @Override
            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                recaptchaLinear.setVisibility(View.VISIBLE);
                recaptchaCheckBox.setVisibility(View.VISIBLE);
                recaptcha.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * The box is ticked, and resend made clickable, only once the reCAPTCHA service returns a
     * non-empty token.
     */
    public void checkBoxOnClick() {
        // Unchecked until verification succeeds, so a tap alone never ticks the box. On failure
        // the error is only logged, and the box and resend stay disabled.
        recaptchaCheckBox.setChecked(false);
        SafetyNet.getClient(mContext).verifyWithRecaptcha(API.RECAPTCHA_SITE_KEY)
                .addOnSuccessListener(response -> {
                    // The result can arrive after the fragment has left, so views and resources
                    // are only touched while it is added.
                    if (!isAdded()) {
                        return;
                    }
                    if (!response.getTokenResult().isEmpty()) {
                        recaptchaCheckBox.setChecked(true);
                        recaptchaCheckBox.setEnabled(false);
                        resend.setClickable(true);
                        resend.setTextColor(getResources().getColor(R.color.white));
                    }
                })
                .addOnFailureListener(e -> Log.d("VerifyOtpFragment", "Error: " + e.getMessage()));
    }

    public void onResendClicked() {
        // Resend goes out only after a passed reCAPTCHA and is ignored otherwise.
        if (recaptchaCheckBox.isChecked()) {
            sendOtp();
        }
    }

    private void sendOtp() {
        mActivityCallbacks.setIsLoading(true);
        RegistrationRequests.sendOtp(mobile, requestType, new RegistrationRequests.Callbacks() {
            @Override
            public void onSuccess() {
                // The loading indicator is cleared before the isAdded check, so it never stays on
                // after the screen has left.
                mActivityCallbacks.setIsLoading(false);
                if (isAdded()) {
                    Z5App.toastShort(getString(R.string.otp_sent_to_user));
                    startCountDownTimer();
                }
            }

            @Override
            public void onFailed(String errorMessage, String errorCode) {
                mActivityCallbacks.setIsLoading(false);
                if (isAdded()) {
                    Z5App.toastShortWithContext(mContext, RegistrationRequests.getErrorMessage(mContext, errorCode, errorMessage));
                    // A failed send still restarts the countdown, so the user waits again before
                    // the next try.
                    startCountDownTimer();
                }
            }
        });
    }

    public void onVerifyClicked() {
        String otp = otpView.getOtp();
        // A code shorter than the OTP view's child count is rejected before any request is made.
        if (otp.length() < otpView.getChildCount()) {
            Z5App.toastShort(getString(R.string.please_enter_otp));
            return;
        }
        mActivityCallbacks.setIsLoading(true);
        RegistrationRequests.Callbacks callbacks = new RegistrationRequests.Callbacks() {
            @Override
            public void onSuccess() {
                mActivityCallbacks.setIsLoading(false);
                if (!isAdded()) {
                    return;
                }
                // Target and request code are read before popBackStack, while this fragment is
                // still in its manager.
                Fragment target = getTargetFragment();
                int requestCode = getTargetRequestCode();
                // popBackStack is asynchronous, so the target may get the result while this screen
                // is still on top for a moment.
                getParentFragmentManager().popBackStack();
                if (target != null) {
                    // No data is sent; the request code alone tells the target which flow to
                    // continue.
                    target.onActivityResult(requestCode, Activity.RESULT_OK, null);
                }
            }

            @Override
            public void onFailed(String errorMessage, String errorCode) {
                mActivityCallbacks.setIsLoading(false);
                if (isAdded()) {
                    Z5App.toastShort(errorMessage);
                    // A rejected code is cleared so the user enters it again from the start.
                    otpView.clearOtp();
                }
            }
        };
        // An "up" number belongs to the signed-in user and goes through verifyMobileNumber. "nm"
        // and any other value use verifyOtp.
        if ("up".equals(requestType)) {
            RegistrationRequests.verifyMobileNumber(mobile, otp, callbacks);
        } else {
            RegistrationRequests.verifyOtp(mobile, otp, callbacks);
        }
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }
}
