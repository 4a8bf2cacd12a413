/*
 * Lets a user ask for a password reset through one field that takes either a mobile number or an
 * email address. A text watcher decides as the user types whether to show the reCAPTCHA row. For
 * all-digit input, Send stays unclickable until Recaptcha() has stored a token in CaptchaToken.
 * onSendClicked sorts the input into a phone path, which requests an OTP and opens
 * ForgotPasswordMobileFragment, or an email path, which requests a reset mail and opens
 * ForgotPasswordEmailFragment. The host activity must implement LoginActivityCallbacks, which
 * supplies the title, keyboard and loading indicator.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.API;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.utils.ValidationUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.HashMap;

public class ForgotPasswordFragment extends NoOptionsFragment {
    public static final int REQUEST_CODE_BACK_TO_LOGIN = 987;

    @BindView(R.id.et_email_mobile)
    EditText etEmailMobile;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.til_email_mobile)
    TextInputLayout tilEmailMobile;
    @BindView(R.id.recaptcha_checkbox)
    CheckBox recaptchaCheckBox;

    @BindView(R.id.tv_recaptcha)
    TextView recaptcha;
    @BindView(R.id.recaptcha)
    LinearLayout recaptchaLinear;
    /**
     * captchaToken receives whatever the SafetyNet response returns, including an empty string.
     * CaptchaToken is copied from it only when non-empty, and it is the value the text watcher
     * reads to gate Send. Neither field is cleared anywhere here, so a token from an earlier check
     * keeps unlocking Send for later digit input.
     */
    public String captchaToken = "";
    public String CaptchaToken = "";

    /**
     * Assigned in onCreateView from the host activity, so it is null until the view exists;
     * onResume and every request callback dereference it.
     */
    private LoginActivityCallbacks mActivityCallbacks;
    /**
     * Set in onAttach, which the framework calls before onCreateView, so onResume, Recaptcha and
     * the toasts can rely on it.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Each bound field stays null until this call fills it from the inflated view, so binding
        // must come before any field access below.
        ButterKnife.bind(this, view);

        recaptchaCheckBox.setEnabled(true);
        // This must follow ButterKnife.bind. Binding installs a click listener on btn_send, and
        // View.setOnClickListener makes a view clickable, so disabling it earlier would be undone.
        // Send therefore starts unclickable while the field is empty.
        btnSend.setClickable(false);

        etEmailMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The loop breaks at the first non-digit character. Any letter anywhere hides the
                // reCAPTCHA row and enables Send. If every character is a digit, the row stays
                // visible and Send is clickable only once a captcha token is held, so a captcha
                // token is needed first. A leading "+" counts as a non-digit, so "+9715..." takes the email-style
                // path here.
                for (int i = 0; i < s.length(); i++) {
                    if (Character.isDigit(s.charAt(i))) {
                        recaptchaLinear.setVisibility(View.VISIBLE);
                        recaptchaCheckBox.setVisibility(View.VISIBLE);
                        recaptcha.setVisibility(View.VISIBLE);
                        // For an all-digit entry such as "0501234567" with no token yet,
                        // CaptchaToken is empty and Send stays unclickable. After a successful
                        // check, the same input leaves it clickable. Only clickability changes
                        // here, not the button's colour or background.
                        btnSend.setClickable(!CaptchaToken.isEmpty());
                    } else {
                        recaptchaLinear.setVisibility(View.GONE);
                        recaptchaCheckBox.setVisibility(View.GONE);
                        recaptcha.setVisibility(View.GONE);
                        btnSend.setClickable(true);
                        // Gives Send the same white-on-orange look that the captcha success
                        // listener applies.
                        btnSend.setTextColor(getResources().getColor(R.color.white));
                        btnSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corner_rect_orange));
                        break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after onTextChanged for the same edit, so an emptied field ends in
                // this reset state. With zero length the loop above never ran its body at all.
                if (etEmailMobile.getText().toString().length() == 0) {
                    // Field cleared: hide and reset the reCAPTCHA and disable sending
                    recaptchaCheckBox.setVisibility(View.GONE);
                    recaptchaLinear.setVisibility(View.GONE);
                    recaptcha.setVisibility(View.GONE);
                    recaptchaCheckBox.setChecked(false);
                    // Re-enabling the checkbox allows a fresh check after a successful one had
                    // disabled it, but CaptchaToken itself is kept.
                    recaptchaCheckBox.setEnabled(true);
                    btnSend.setClickable(false);
                    btnSend.setTextColor(getResources().getColor(R.color.lighter_gray));
                }
            }
        });

        // Captcha text and checkbox start hidden; the first digit typed reveals them through the
        // watcher.
        recaptcha.setVisibility(View.GONE);
        recaptchaCheckBox.setVisibility(View.GONE);
        // The cast throws ClassCastException if the host activity does not implement
        // LoginActivityCallbacks.
        mActivityCallbacks = (LoginActivityCallbacks) getActivity();


        return view;
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityCallbacks.setActionBarTitle(getString(R.string.forgot_password));

        // mContext is the activity passed to onAttach. The toolbar is shown with the reset title
        // in either of these two hosts; any other host gets only the action bar title set above.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.forgot_password));
        }

        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).showOrHideToolBar(true, true, getString(R.string.forgot_password));

        }
    }

    @OnClick(R.id.recaptcha_checkbox)
    public void onCheckBoxClick() {
        // The click has already toggled the box to checked. Recaptcha unchecks it again while no
        // token is held, and checks it only when the asynchronous verification succeeds.
        Recaptcha();
    }

    @OnClick(R.id.btn_send)
    public void onSendClicked() {
        final String emailMobile = etEmailMobile.getText().toString();
        // Empty input stops here. This matters because TextUtils.isDigitsOnly returns true for an
        // empty string and would otherwise send it down the phone path.
        if (TextUtils.isEmpty(emailMobile)) {
            Z5App.toastShort(getString(R.string.email_or_mobile_required));
        } else {
            if (ValidationUtils.isValidNumberWithCountryCode(emailMobile) || TextUtils.isDigitsOnly(emailMobile) || TextUtils.isDigitsOnly(emailMobile.replaceFirst("\\+", ""))) {
                // Every "+" is stripped before the number check. The unmodified text, plus sign
                // included, is what goes to the OTP request and to the next fragment.
                if (ValidationUtils.isValidNumber(emailMobile.replaceAll("\\+", ""))) {
                    mActivityCallbacks.closeKeyboard();
                    mActivityCallbacks.setIsLoading(true);
                    // Loading is switched on just before the request, and each callback below
                    // switches it off first.
                    RegistrationRequests.sendOtp(emailMobile, "fp", new RegistrationRequests.Callbacks() {
                        @Override
                        public void onFailed(String errorResponse, String code) {
                            mActivityCallbacks.setIsLoading(false);
                            CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword", "status", "failure");
                            // Only 404 and 400 codes show a toast; for any other code the user
                            // sees only the loading indicator disappear.
                            if (code.equalsIgnoreCase("404")) {
                                Z5App.toastShortWithContext(mContext, RegistrationRequests.getErrorMessage(mContext, code, errorResponse));
                            } else if (code.equalsIgnoreCase("400")) {
                                Z5App.toastShortWithContext(mContext, RegistrationRequests.getErrorMessage(mContext, code, errorResponse));

                            }
                        }

                        @Override
                        public void onSuccess() {
                            mActivityCallbacks.setIsLoading(false);
                            // getString needs the fragment attached to its activity, so the toast
                            // and the fragment swap are skipped if the user left while the request
                            // was running.
                            if (isAdded()) {
                                Z5App.toastShortWithContext(mContext, getString(R.string.otp_sent_to_user));
                            }
                            // The "mobile" label goes to both AppsFlyer and UniversalAnalytics;
                            // the email branch sends "email" under the same event name.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("Button_Clicked", "mobile");
                            AppsFlyer.trackEvent("Forget_Password", params);
                            Bundle bundle = new Bundle();
                            bundle.putString("Button_Clicked", "mobile");
                            UniversalAnalytics.logUAEvent("Forget_Password", "Button_Clicked", "mobile");
                            if (isAdded()) {
                                ViewTransactionUtil.loadFragment(getActivity(), ForgotPasswordMobileFragment.newInstance(emailMobile), true);
                            }
                        }
                    });
                } else {
                    // A phone-shaped entry that fails the number check shows a field error on
                    // tilEmailMobile with a different argument from the final fallback. It also
                    // logs the shared failure event without any network call.
                    ValidationUtils.isValid(tilEmailMobile, etEmailMobile, 3);
                    CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword", "status", "failure");

                }
            } else if (ValidationUtils.isValidEmail(emailMobile)) {
                // Reached when the input contains a character other than digits and a single "+",
                // and it passes the email check.
                mActivityCallbacks.closeKeyboard();
                mActivityCallbacks.setIsLoading(true);
                RegistrationRequests.resetPasswordEmail(emailMobile, new RegistrationRequests.Callbacks() {
                    @Override
                    public void onFailed(String errorResponse, String code) {
                        mActivityCallbacks.setIsLoading(false);
                        CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword", "status", "failure");
                        // The failure toast is skipped once the fragment is no longer attached.
                        if (isAdded()) {
                            Z5App.toastShortWithContext(mContext, RegistrationRequests.getErrorMessage(mContext, code, errorResponse));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        mActivityCallbacks.setIsLoading(false);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("Button_Clicked", "email");
                        AppsFlyer.trackEvent("Forget_Password", params);
                        Bundle bundle = new Bundle();
                        bundle.putString("Button_Clicked", "email");
                        UniversalAnalytics.logUAEvent("Forget_Password", "Button_Clicked", "email");
                        ViewTransactionUtil.loadFragment(getActivity(), ForgotPasswordEmailFragment.newInstance(emailMobile), true);
                    }
                });

            } else {
                // Input that is neither phone-shaped nor a valid email shows a field error and
                // logs the failure event, with no request sent.
                ValidationUtils.isValid(tilEmailMobile, etEmailMobile, 0);
                CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword", "status", "failure");

            }
        }
    }

    @OnClick(R.id.btn_login)
    public void onLoginClicked() {
        getActivity().onBackPressed();
    }

    /**
     * Starts SafetyNet reCAPTCHA verification with the app's site key. The call returns at once;
     * the listeners run later on the main thread, after the check at the end of this method.
     */
    private void Recaptcha() {
        SafetyNet.getClient(mContext).verifyWithRecaptcha(API.RECAPTCHA_SITE_KEY)
                .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                    @Override
                    public void onSuccess(@NonNull SafetyNetApi.RecaptchaTokenResponse response) {
                        // getTokenResult may be empty; only a non-empty token is copied into
                        // CaptchaToken and unlocks Send.
                        captchaToken = response.getTokenResult();
                        if (!captchaToken.isEmpty()) {
                            Log.i("TAG", "processLogin: captcha token received");
                            CaptchaToken = captchaToken;
                            // Disabling the box blocks further verification requests until the
                            // field is emptied, which re-enables it in afterTextChanged.
                            recaptchaCheckBox.setEnabled(false);
                            if (!CaptchaToken.isEmpty()) {
                                recaptchaCheckBox.setChecked(true);
                                btnSend.setClickable(true);
                                btnSend.setTextColor(getResources().getColor(R.color.white));
                                btnSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corner_rect_orange));
                            } else {
                                btnSend.setClickable(false);

                            }
                        } else {
                            // An empty token shows a short toast and leaves CaptchaToken and the
                            // Send state unchanged.
                            Toast.makeText(mContext, "Failure", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            int errorCode = apiException.getStatusCode();
                            recaptchaCheckBox.setChecked(false);
                            // CommonStatusCodes turns the numeric status into a readable name for
                            // the log; the user sees only the box unchecked.
                            Log.d("TAG", "Error: " + CommonStatusCodes.getStatusCodeString(errorCode));
                        } else {
                            recaptchaCheckBox.setChecked(false);
                            Log.d("TAG", "Error: " + e.getMessage());
                        }
                    }
                });

        // This runs right after the request starts, before any listener fires. While no token is
        // held, it unchecks the box the user just ticked, and the success listener ticks it again
        // once a token arrives.
        if (CaptchaToken.isEmpty()) {
            recaptchaCheckBox.setChecked(false);
        }
    }
}
