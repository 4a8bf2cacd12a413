/*
 * Runs the mobile-number path of a password reset: the user types an SMS code and a new password
 * twice, can ask for a fresh code once a 60-second countdown ends and a reCAPTCHA check passes,
 * and saves through RegistrationRequests. onAttach stores the context that Recaptcha and the
 * toasts use. onCreateView binds the views, restores the number, takes the activity callbacks and
 * starts the first countdown, so the click handlers rely on those fields being set first. The end
 * of the countdown shows the captcha row, a successful captcha enables the resend label, and a
 * successful resend hides the row and restarts the countdown; a successful save opens
 * FragmentLogin.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.API;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.utils.ValidationUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

public class ForgotPasswordMobileFragment extends NoOptionsFragment {
    @BindView(R.id.til_confirm_password) TextInputLayout tilConfirmPassword;

    @BindView(R.id.til_sms_code) TextInputLayout tilSmsCode;

    @BindView(R.id.til_new_password) TextInputLayout tilNewPassword;

    @BindView(R.id.et_sms_code) EditText etSmsCode;

    @BindView(R.id.et_new_password) EditText etNewPassword;

    @BindView(R.id.et_confirm_password) EditText etConfirmPassword;

    @BindView(R.id.et_resend_label) TextView tvResend;

    @BindView(R.id.recaptcha_checkbox) CheckBox recaptchaCheckBox;

    @BindView(R.id.tv_recaptcha) TextView recaptcha;

    @BindView(R.id.tv_timer) TextView tvTimer;

    @BindView(R.id.recaptcha) LinearLayout recaptchaLinear;
    /**
     * Set from each SafetyNet success response; an empty result leaves it empty and shows the
     * Failure toast instead.
     */
    public String captchaToken ="";
    /**
     * Copy of the last non-empty token; Recaptcha checks it to decide whether the checkbox stays
     * checked.
     */
    public String CaptchaToken="";
    /**
     * Host context stored in onAttach; used for SafetyNet, error toasts and the host-type checks
     * in onResume.
     */
    private Context mContext;
    /**
     * Number the code is sent to and the reset applies to; set by newInstance or read back from
     * the arguments Bundle.
     */
    private String mobile;
    /**
     * Host activity cast in onCreateView; a host that does not implement LoginActivityCallbacks
     * makes that cast throw ClassCastException.
     */
    private LoginActivityCallbacks mActivityCallbacks;

    /**
     * Starts a new 60-second countdown that ticks once per second; the timer object is not stored
     * in a field.
     */
    private void StartCountDownTimer() {
        new CountDownTimer(60000,1000) {
               @Override
               public void onTick(long millisUntilFinished) {
                   // Every tick keeps the resend label unclickable, so a resend needs both the end
                   // of the countdown and a successful captcha; the checkbox is re-enabled here
                   // after an earlier success disabled it.
                   tvResend.setClickable(false);
                   recaptchaCheckBox.setEnabled(true);

                   // Whole seconds, rounded down: 45,300 ms left gives 45 and shows 00:45, while
                   // 7,900 ms gives 7 and the else branch pads it to 00:07.
                   long seconds = millisUntilFinished / 1000;
                   if (seconds>9){
                       tvTimer.setText("00"+":"+seconds);
                   }
                   else {
                       tvTimer.setText("00"+":"+0+seconds);
                   }
               }
               @Override
               public void onFinish() {
                   // The timer text is hidden and the captcha row, checkbox and label are shown;
                   // the resend label stays unclickable until Recaptcha succeeds.
                   tvTimer.setVisibility(View.GONE);
                   recaptchaLinear.setVisibility(View.VISIBLE);
                   recaptchaCheckBox.setVisibility(View.VISIBLE);
                   recaptcha.setVisibility(View.VISIBLE);
               }
           }.start();

       }

    /**
     * Asks SafetyNet for a reCAPTCHA token for API.RECAPTCHA_SITE_KEY; the result arrives later
     * through one of the two listeners below.
     */
    private void Recaptcha() {
        SafetyNet.getClient(mContext).verifyWithRecaptcha(API.RECAPTCHA_SITE_KEY)
                .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                    @Override
                    public void onSuccess(@NonNull SafetyNetApi.RecaptchaTokenResponse response) {
                        // A non-empty token disables the checkbox and leaves it checked, and turns
                        // the resend label white and clickable; an empty one only shows a Failure
                        // toast.
                        captchaToken = response.getTokenResult();
                        if (!captchaToken.isEmpty()) {
                            Log.i("TAG", "processLogin: captcha received");
                            CaptchaToken = captchaToken;
                            recaptchaCheckBox.setEnabled(false);
                            if (!CaptchaToken.isEmpty()) {
                                recaptchaCheckBox.setChecked(true);
                                tvResend.setClickable(true);
                                tvResend.setTextColor(getResources().getColor(R.color.white));
                            }else {
                                tvResend.setClickable(false);
                            }
                        } else {
                            Toast.makeText(mContext, "Failure", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure the box is unchecked so the user can tap it again; an
                        // ApiException is logged by its status code name, other exceptions by
                        // their message.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            int statusCode = apiException.getStatusCode();
                            recaptchaCheckBox.setChecked(false);
                            Log.d("TAG", "Error: " + CommonStatusCodes
                                    .getStatusCodeString(statusCode));
                        } else {
                            recaptchaCheckBox.setChecked(false);
                            Log.d("TAG", "Error: " + e.getMessage());
                        }
                    }
                });

        // Runs straight after the request is queued, before either listener fires; it unchecks the
        // box the tap just ticked when no token from an earlier success is stored.
        if (CaptchaToken.isEmpty()) {
           recaptchaCheckBox.setChecked(false);
        }
    }

    /**
     * The mobile number is also kept in the arguments Bundle, so it is restored if the system
     * recreates the fragment.
     */
    public static ForgotPasswordMobileFragment newInstance(@NonNull String mobile) {
        ForgotPasswordMobileFragment fragment = new ForgotPasswordMobileFragment();
        fragment.mobile = mobile;
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows a green check at the field's end when condition holds and a red one otherwise; the
     * relative end is the right side in left-to-right layouts.
     */
    private void setDrawableEnd(boolean condition, EditText editText) {
        int right = condition ? R.drawable.ic_check_circle_green : R.drawable.ic_check_circle_red;
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, right, 0);
    }

    /**
     * Each tap starts a new captcha request; after a success the box is disabled until the next
     * countdown tick re-enables it.
     */
    @OnClick(R.id.recaptcha_checkbox)
    public void checkBoxClick(){
        Recaptcha();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView runs, so Recaptcha and the request callbacks can use it.
        mContext = context;
    }

    @OnTextChanged(R.id.et_confirm_password)
    public void onConfirmPasswordChanged(CharSequence s) {
        // Green only when the confirmation is itself a valid password and exactly equals the new
        // password text; two identical invalid strings still show red.
        setDrawableEnd(ValidationUtils.isValidPassword(s.toString()) && s.toString().equals(etNewPassword.getText().toString()), etConfirmPassword);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forgot_password_mobile, container, false);
        ButterKnife.bind(this, v);
        // A fragment that the system recreates is built without newInstance, so the number is
        // restored from the arguments here.
        if (mobile == null && getArguments() != null) {
            mobile = getArguments().getString("mobile");
        }
        mActivityCallbacks = (LoginActivityCallbacks) getActivity();
        mActivityCallbacks.setActionBarTitle(getString(R.string.reset_password));
        // The captcha controls start hidden and appear only when the first countdown ends.
        recaptchaCheckBox.setEnabled(true);
        recaptchaCheckBox.setVisibility(View.GONE);
        recaptcha.setVisibility(View.GONE);
        StartCountDownTimer();
        return v;
    }

    @OnTextChanged(R.id.et_new_password)
    public void onNewPasswordChanged(CharSequence s) {
        setDrawableEnd(ValidationUtils.isValidPassword(s.toString()), etNewPassword);
    }

    @OnClick(R.id.et_resend_label)
    public void onResendClicked() {
          // Requests a new code for the stored number with the fp request type; both callbacks
          // clear the loading indicator first, even when the fragment has detached.
          mActivityCallbacks.setIsLoading(true);
            RegistrationRequests.sendOtp(mobile, "fp", new RegistrationRequests.Callbacks() {
                @Override
                public void onFailed(String errorMessage, String errorCode) {
                    mActivityCallbacks.setIsLoading(false);
                    // Both paths show their toast only while the fragment is attached.
                    if (isAdded()) {
                        Z5App.toastShortWithContext(mContext, RegistrationRequests.getErrorMessage(mContext, errorCode, errorMessage));
                    }
                }

                @Override
                public void onSuccess() {
                    // After a successful send the captcha state is reset: the row is hidden, the
                    // box unchecked, the label greyed and a new countdown started, so the next
                    // resend again needs the wait and a captcha.
                    mActivityCallbacks.setIsLoading(false);
                    if (!isAdded()) {
                        return;
                    }
                    Z5App.toastShort(getString(R.string.otp_sent_to_user));
                    tvTimer.setVisibility(View.VISIBLE);
                    recaptchaCheckBox.setVisibility(View.GONE);
                    tvResend.setTextColor(getResources().getColor(R.color.lighter_gray));
                    recaptchaLinear.setVisibility(View.GONE);
                    recaptcha.setVisibility(View.GONE);
                    recaptchaCheckBox.setChecked(false);
                    StartCountDownTimer();
                }
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Either host activity shows the toolbar with the reset title; the two checks are
        // independent, and a context of neither type changes nothing.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.reset_password));
        }
        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).showOrHideToolBar(true, true, getString(R.string.reset_password));
        }
    }

    @OnClick(R.id.btn_save)
    public void onSaveClicked() {
        // Checks the code, then the new password, then the confirmation with ValidationUtils, and
        // && stops at the first failure; any failure here logs a forgotpassword failure event.
        if (ValidationUtils.isValid(tilSmsCode, etSmsCode, 10) && ValidationUtils.isValid(tilNewPassword, etNewPassword, 2) && ValidationUtils.isValid(tilConfirmPassword, etConfirmPassword, 2)) {
            // Only matching passwords are sent, and the confirmation text is the one passed as the
            // new password.
            if (TextUtils.equals(etNewPassword.getText().toString(), etConfirmPassword.getText().toString())) {
                mActivityCallbacks.setIsLoading(true);
                RegistrationRequests.resetPasswordMobile(mobile, etSmsCode.getText().toString(), etConfirmPassword.getText().toString(), new RegistrationRequests.Callbacks() {
                    @Override
                    public void onFailed(String errorMessage, String errorCode) {
                        mActivityCallbacks.setIsLoading(false);
                        // The failure event is logged even after detaching; clearing the code
                        // field only happens while attached, so the user must enter a fresh code.
                        CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword", "status", "failure");
                        if (isAdded()) {
                            Z5App.toastShort(RegistrationRequests.getErrorMessage(mContext, errorCode, errorMessage));
                            etSmsCode.setText("");
                        }
                    }

                    @Override
                    public void onSuccess() {
                        mActivityCallbacks.setIsLoading(false);

                        // The success event is logged even if the fragment has detached; only the
                        // toast and the switch to FragmentLogin need it attached.
                        CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword", "status", "success");
                        if (!isAdded()) {
                            return;
                        }
                        Z5App.toastShort(getString(R.string.your_password_has_been_updated_successfully));
                        ViewTransactionUtil.loadFragment(getActivity(), new FragmentLogin());
                    }
                });
            } else {
                Z5App.toastShort(getString(R.string.passwords_have_to_match));
                CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword", "status", "failure");
            }
        }else {
            CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword", "status", "failure");
        }
    }

    /**
     * Gives no deep link for this screen.
     */
    @Override
    public Uri getDeepLink() {
        return null;
    }
}
