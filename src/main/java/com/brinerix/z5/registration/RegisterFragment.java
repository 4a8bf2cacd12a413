/*
 * Runs a sign-up screen with two collapsible forms, one for email and one for a mobile number, and
 * sends the entered details to RegistrationRequests.registerUser. The email form sends its fields
 * as soon as they validate and its three consent boxes are checked, and a successful result opens
 * ConfirmEmailFragment. The mobile form also needs a SafetyNet reCAPTCHA token, fetched in
 * showRecaptcha, before its register button turns on. Its success opens VerifyOtpFragment with
 * request code 98765, and an OK result for that code logs in with the number and password stored
 * at submit time. mContext is set in onAttach and mActivityCallbacks in onCreateView, and most
 * methods depend on both.
 */
package com.brinerix.z5.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.ExpandAnimator;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.API;
import com.brinerix.z5.api.oxagile.models.Error;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.fragments.FragmentStatic;
import com.brinerix.z5.objects.Setting;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.SharedPrefs;
import com.brinerix.z5.utils.StringUtils;
import com.brinerix.z5.utils.ValidationUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RegisterFragment extends SocialLoginFragment implements RegistrationRequests.RegistrationCallbacks, View.OnFocusChangeListener, AuthenticationRequests.AuthenticationCallbacks{
    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_password_email)
    EditText etPasswordEmail;

    @BindView(R.id.et_password_mobile)
    EditText etPasswordMobile;

    @BindView(R.id.country_code_spinner)
    Spinner countrySpinner;

    @BindView(R.id.et_mobile)
    EditText etMobile;

    @BindView(R.id.btn_mobile)
    Button btnMobile;

    @BindView(R.id.btn_email)
    Button btnEmail;

    @BindView(R.id.signin)
    TextView signIn;

    @BindView(R.id.recaptcha_checkbox)
    CheckBox recaptchaCheckBox;

    @BindView(R.id.tv_recaptcha)
    TextView recaptcha;

    @BindView(R.id.tv_error_password)
    TextView tv_error_password;

    @BindView(R.id.tv_password_error)
    TextView tv_password_error;

    @BindView(R.id.tv_email_error)
    TextView tv_email_error;

    @BindView(R.id.tv_mobile_error)
    TextView tvMobileError;

    @BindView(R.id.cb_policy_email)
    CheckBox cbPolicyEmail;

    @BindView(R.id.cb_policy_mobile)
    CheckBox cbPolicyMobile;

    @BindView(R.id.cb_news_letter_email)
    CheckBox cbNewsLetterEmail;

    @BindView(R.id.cb_news_letter_mobile)
    CheckBox cbNewsLetterMobile;

    @BindView(R.id.tv_policy_email)
    TextView tvPolicyEmail;

    @BindView(R.id.tv_policy_mobile)
    TextView tvPolicyMobile;

    @BindView(R.id.cb_age_mobile)
    CheckBox cbAgeMobile;

    @BindView(R.id.cb_age_email)
    CheckBox cbAgeEmail;

    @BindView(R.id.cb_recomd_mobile)
    CheckBox cbRecomdMobile;

    @BindView(R.id.cb_recomd_email)
    CheckBox cbRecomdEmail;

    @BindView(R.id.news_letter_mobile)
    LinearLayout newsLetterMobile;

    @BindView(R.id.news_letter_email)
    LinearLayout newsLetterEmail;

    @BindView(R.id.btn_register_mobile)
    Button registerMobile;

    @BindView(R.id.btn_register_email)
    Button registerEmail;

    @BindView(R.id.email_signup_card)
    View emailSignupLayout;

    @BindView(R.id.mobile_signup_card)
    View mobileSignupLayout;

    @BindView(R.id.til_email)
    RelativeLayout tilEmail;

    @BindView(R.id.til_mobile)
    RelativeLayout tilMobile;

    @BindView(R.id.til_password_email)
    RelativeLayout tilPasswordEmail;

    @BindView(R.id.til_password_mobile)
    RelativeLayout tilPasswordMobile;

    /**
     * Cleared in onDetach.
     */
    private SocialLoginListener socialLoginListener;
    private LoginActivityCallbacks mActivityCallbacks;

    /**
     * Country code plus the typed number, stored when the mobile form is submitted so
     * onActivityResult can log in with it after the code is verified.
     */
    private String fullMobileNumber;
    private String emailId;

    private String emailPassword;
    /**
     * Mobile password stored when the mobile form is submitted, for the login in onActivityResult.
     */
    private String mobilePassword;

    /**
     * Spinner adapter built over countryCodes, so refilling that list and calling
     * notifyDataSetChanged updates the spinner in place.
     */
    private CountryCodeAdapter adapter;
    private ArrayList<CountryCode> countryCodes = new ArrayList<>();

    /**
     * Set in onAttach, which runs before onCreate, so onCreate can already pass it to the adapter
     * and the Google API client.
     */
    private Context mContext;
    private String loginMethod = "";
    /**
     * Token from the latest successful reCAPTCHA check, sent with both forms' registerUser calls;
     * it stays "" until showRecaptcha gets a non-empty token.
     */
    public String reCaptchaToken = "";
    public String captchaToken = "";
    private GoogleApiClient mGoogleApiClient;
    private Boolean captcha = false;

    /**
     * Passed on to FragmentLogin when the user switches to sign-in.
     */
    private String navigateTo;
    public RegisterFragment() {
    }

    /**
     * navigateTo is set directly on the field of the new instance rather than put into an
     * arguments bundle.
     */
    public static RegisterFragment newInstance(String navigateTo) {
        RegisterFragment fragment = new RegisterFragment();
        fragment.navigateTo = navigateTo;
        return fragment;
    }

    /**
     * Overrides the SocialLoginFragment hook to report registration mode rather than sign-in mode.
     */
    @Override
    protected boolean isSignInMode() {
        return false;
    }

    /**
     * Builds the adapter over the still-empty countryCodes list and connects a GoogleApiClient
     * with the SafetyNet API; mContext is already set here because onAttach runs first.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CountryCodeAdapter(mContext, countryCodes);
        mGoogleApiClient = new GoogleApiClient.Builder(mContext).addApi(SafetyNet.API).build();
        mGoogleApiClient.connect();
    }

    /**
     * Inflates the layout and lets the base class bind its views, then wires the focus listeners,
     * spinner, policy link and reCAPTCHA enabling. It also starts the country list load, so views
     * must be bound before getCountryList runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        super.initViews(view);
        // Tablets are held in sensor landscape and all other devices in sensor portrait.
        getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // The host activity must implement LoginActivityCallbacks, or this cast throws
        // ClassCastException.
        mActivityCallbacks = (LoginActivityCallbacks) getActivity();

        etEmail.setOnFocusChangeListener(this);
        etPasswordEmail.setOnFocusChangeListener(this);

        // The drop-down is 80 percent of the shorter screen side; see getSpinnerWidth.
        countrySpinner.setDropDownWidth(getSpinnerWidth());
        countrySpinner.setAdapter(adapter);
        countrySpinner.setOnItemSelectedListener(adapter);

        String rownRecaptcha = getString(R.string.iam_not_a_robot);
        recaptcha.setText(rownRecaptcha);
        // Called after the adapter is attached, so a cached list or fresh results show up in the
        // spinner at once.
        getCountryList();

        String str = getString(R.string.register_policy);
        String keyword = getString(R.string.privacy_policy);
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        // Locates the privacy_policy text inside register_policy. If that text is absent, start is
        // -1 and the setSpan call below throws, so the two strings must stay in step.
        int start = str.indexOf(keyword);
        int endIndexOfLink = start + keyword.length();

        // Makes only the keyword range clickable; a tap loads a static FragmentStatic page built
        // from the raw privacy_policy_revised HTML and adds it to the back stack.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                String htmlString = StringUtils.getStringFromRawRes(R.raw.privacy_policy_revised,
                        mContext);

                Setting setting = new Setting("id", getString(R.string.privacy),
                        getString(R.string.read_about_privacy_policy),
                        htmlString, "STATIC_TYPE_INFORMATIVE","privacy");

                ViewTransactionUtil.loadFragment(getActivity(), FragmentStatic
                        .newInstance(setting), true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling and forces an underline on the keyword.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, start, endIndexOfLink, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod is what makes the ClickableSpan respond to taps; the same spannable
        // is shown in both forms' policy text.
        tvPolicyEmail.setMovementMethod(LinkMovementMethod.getInstance());
        tvPolicyEmail.setText(spannable);
        tvPolicyEmail.setLinkTextColor(getResources().getColor(R.color.lighter_gray));
        tvPolicyMobile.setLinkTextColor(getResources().getColor(R.color.lighter_gray));
        tvPolicyMobile.setMovementMethod(LinkMovementMethod.getInstance());
        tvPolicyMobile.setText(spannable);

        // The reCAPTCHA box starts disabled, and the watcher below turns it on once both the
        // mobile number and the password are non-blank after trimming.
        recaptchaCheckBox.setEnabled(false);
        etPasswordMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the password field has this watcher, so the number is re-read on each
                // password edit. Editing just the number does not update the box, and
                // whitespace-only input counts as empty.
                if (etPasswordMobile.getText().toString().trim().length() == 0 || etMobile.getText().toString().trim().length() == 0) {
                    recaptchaCheckBox.setEnabled(false);
                } else {
                    recaptchaCheckBox.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    /**
     * Returns this fragment as the AuthenticationCallbacks target, so requests that use it report
     * to onAuthenticationSuccessful and onAuthenticationFailed below.
     */
    @NonNull
    @Override
    protected AuthenticationRequests.AuthenticationCallbacks getAuthCallbacks() {
        return this;
    }

    /**
     * Validates the mobile number and password, showing any error in its TextView, and starts a
     * SafetyNet reCAPTCHA check only when both pass. The result arrives later on the listeners
     * below.
     */
    @OnClick(R.id.recaptcha_checkbox)
    public void showRecaptcha() {
        boolean isValidNumber = ValidationUtils.isValidMobileNumber(mContext,
                etMobile.getText().toString(), tvMobileError);
        boolean isValidPassword = false;
        if (ValidationUtils.isValidPassword(mContext,
                etPasswordMobile.getText().toString(), tv_password_error)) {
            tv_password_error.setVisibility(View.GONE);
            isValidPassword = true;
        }
        // Both checks run before this test rather than short-circuiting, so each field's error
        // message is updated on every tap.
        if (isValidNumber && isValidPassword) {
            etMobile.setText(etMobile.getText().toString());
            etPasswordMobile.setText(etPasswordMobile.getText().toString());
            // Asks SafetyNet for a reCAPTCHA token using API.RECAPTCHA_SITE_KEY. Success and
            // failure are handled on the listeners below, after this method has returned.
            SafetyNet.getClient(mContext).verifyWithRecaptcha(API.RECAPTCHA_SITE_KEY)
                    .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                        @Override
                        public void onSuccess(@NonNull SafetyNetApi.RecaptchaTokenResponse recaptchaTokenResponse) {
                            // Indicates communication with reCAPTCHA service was  successful.
                            String userResponseToken = recaptchaTokenResponse.getTokenResult();
                            reCaptchaToken = recaptchaTokenResponse.getTokenResult();
                            // A non-empty token leaves the box checked and locked and enables the
                            // mobile register button, so the token cannot be requested twice. An
                            // empty token unchecks the box and shows a "Failure" toast.
                            if (!userResponseToken.isEmpty()) {
                                Log.i("TAG", "processLogin: captcha received");
                                captcha = true;
                                if (!reCaptchaToken.isEmpty()) {
                                    recaptchaCheckBox.setChecked(true);
                                    recaptchaCheckBox.setEnabled(false);
                                    registerMobile.setEnabled(true);
                                } else {
                                    registerMobile.setEnabled(false);
                                }
                            } else {
                                recaptchaCheckBox.setChecked(false);
                                Log.d("TAG", "onSuccess: " + reCaptchaToken);
                                Toast.makeText(mContext, "Failure", Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Both branches uncheck the box and differ only in what they log; an
                            // ApiException logs its status code name from CommonStatusCodes.
                            if (e instanceof ApiException) {
                                ApiException apiException = (ApiException) e;
                                int statusCode = apiException.getStatusCode();
                                recaptchaCheckBox.setChecked(false);
                                Log.d("TAG", "Error: " + CommonStatusCodes.getStatusCodeString(statusCode));
                            } else {
                                recaptchaCheckBox.setChecked(false);
                                Log.d("TAG", "Error: " + e.getMessage());
                            }

                        }
                    });
        } else {
            // Invalid input unchecks and disables the box, and it stays disabled until the
            // password watcher sees both fields filled again.
            recaptchaCheckBox.setChecked(false);
            recaptchaCheckBox.setEnabled(false);
        }
        // Runs right after the request starts and before its listeners fire, so it reads any token
        // from an earlier success. While that is empty the box stays unchecked until onSuccess
        // checks it.
        if (reCaptchaToken.isEmpty()) {
            recaptchaCheckBox.setChecked(false);
        }

    }

    /**
     * Selects the spinner entry whose name equals the display name of the country stored under
     * user_country_pref. For example, a stored "FR" matches an entry named "France" when the
     * device language is English. If nothing matches, the selection stays unchanged.
     */
    private void setCountryCode() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String savedCollection  = preferences.getString(getString(R.string.user_country_pref),"");
        // A Locale with an empty language and the stored value as its country gives a display name
        // in the device's default language, so CountryCode names must be in that same language to
        // match.
        Locale locale = new Locale("", savedCollection);
        for(int i=0; i<countryCodes.size(); i++){

            if(countryCodes.get(i).getName().equals(locale.getDisplayCountry())){
                countrySpinner.setSelection(i);
                break;
            }
        }
    }

    public void collapse(View v) {
        ExpandAnimator.get(v.getContext()).collapse(v);
    }

    /**
     * Each time a form opens, all six consent boxes are reset to checked and the register buttons
     * are reset; see setAllCheckBoxes.
     */
    public void expand(View v) {
        ExpandAnimator.get(v.getContext()).expand(v);
        setAllCheckBoxes();
    }

    /**
     * Handles the result from VerifyOtpFragment, which is registered in onRegistrationSuccess with
     * setTargetFragment and request code 98765.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK){
            // 98765 must equal the request code passed to setTargetFragment in
            // onRegistrationSuccess. On RESULT_OK it logs in with fullMobileNumber and
            // mobilePassword as stored by onRegisterMobileClicked.
            if(requestCode == 98765){
                mActivityCallbacks.setIsLoading(true);
                RegistrationRequests.loginUserNamePassword(this, getDeviceId(), fullMobileNumber, mobilePassword);
                // The _FIRST_TIME_LOGIN flag is set to true only when
                // SubscriptionUtils.userInsideMENA returns false.
                if(!SubscriptionUtils.userInsideMENA(mContext)){
                    SharedPrefs.putBoolean(mContext, "_FIRST_TIME_LOGIN", true);
                }
            }
        }
    }

    /**
     * Keeps the context for use in onCreate and later callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        socialLoginListener = null;
    }

    /**
     * Works as an accordion: tapping the open email form closes it, and opening it first closes
     * the mobile form if that is open, so at most one form is shown.
     */
    @OnClick(R.id.btn_email)
    public void onEmailClicked() {
        mActivityCallbacks.closeKeyboard();
        if (emailSignupLayout.getVisibility() == View.VISIBLE) {
            collapse(emailSignupLayout);
            btnEmail.setBackgroundResource(R.drawable.gray_button_bg);
            btnEmail.setTextColor(getResources().getColor(R.color.register_button_text_color));
        } else {
            // The other form is collapsed and its button restyled before this one expands.
            if (mobileSignupLayout.getVisibility() == View.VISIBLE) {
                collapse(mobileSignupLayout);
                btnMobile.setBackgroundResource(R.drawable.gray_button_bg);
                btnMobile.setTextColor(getResources().getColor(R.color.register_button_text_color));
            }
            expand(emailSignupLayout);
            btnEmail.setBackgroundResource(R.drawable.top_rounded_rect);
            btnEmail.setTextColor(getResources().getColor(R.color.white));
            btnEmail.setBackgroundResource(R.drawable.register_button_selected_bg);

        }
    }

    @OnClick(R.id.btn_mobile)
    public void onMobileClicked() {
        mActivityCallbacks.closeKeyboard();
        if (mobileSignupLayout.getVisibility() == View.VISIBLE) {
            collapse(mobileSignupLayout);
            btnMobile.setBackgroundResource(R.drawable.gray_button_bg);
            btnMobile.setTextColor(getResources().getColor(R.color.register_button_text_color));
        } else {
            if (emailSignupLayout.getVisibility() == View.VISIBLE) {
                collapse(emailSignupLayout);
                btnEmail.setBackgroundResource(R.drawable.gray_button_bg);
                btnEmail.setTextColor(getResources().getColor(R.color.register_button_text_color));
            }
            expand(mobileSignupLayout);
            btnMobile.setBackgroundResource(R.drawable.top_rounded_rect);
            btnMobile.setTextColor(getResources().getColor(R.color.white));
            btnMobile.setBackgroundResource(R.drawable.register_button_selected_bg);

        }
    }

    /**
     * Runs all three checks (email, password and the three consent boxes), then stores emailId and
     * emailPassword, logs the analytics events and submits. The identifier R.id.radio_email is
     * what onRegistrationSuccess later tests for.
     */
    @OnClick(R.id.btn_register_email)
    public void onRegisterEmailClicked() {
        boolean isEmailValid = false;
        if (ValidationUtils.isValidEmail(mContext, etEmail.getText().toString(), tv_email_error)) {
            tv_email_error.setVisibility(View.GONE);
            isEmailValid = true;
        }
        boolean isPasswordValid = false;

        if (ValidationUtils.isValidPassword(mContext, etPasswordEmail.getText().toString(), tv_error_password)) {
            tv_error_password.setVisibility(View.GONE);
            isPasswordValid = true;
        }
        // isPolicyChecked needs the policy, age and recommendation boxes all checked; the
        // newsletter box is optional and only passed along.
        boolean isChecked = isPolicyChecked(cbPolicyEmail, cbAgeEmail, cbRecomdEmail);

        if (isEmailValid && isPasswordValid && isChecked) {
            mActivityCallbacks.closeKeyboard();
            emailId = etEmail.getText().toString();
            emailPassword = etPasswordEmail.getText().toString();

            CleverTapAnalytics.getInstance().logSignupInitiatedEvent("email");
            mActivityCallbacks.setIsLoading(true);

            Bundle bundle = new Bundle();
            bundle.putString("Category", "Sign up");
            bundle.putString("Label", "");
            bundle.putString("Action", "Email");
            GA4PlayerAnalytics.logEvent("Sign_Up_Email", bundle);

            // Sends the fields as read from the views at this moment, with an empty country code
            // and the current reCaptchaToken, which may still be "" because the email form never
            // asks for one.
            RegistrationRequests.registerUser(this, etEmail.getText().toString(),
                    etPasswordEmail.getText().toString(),
                    "",
                    cbNewsLetterEmail.isChecked(),
                    cbPolicyEmail.isChecked(),
                    cbAgeEmail.isChecked(),
                    cbRecomdEmail.isChecked(),
                    R.id.radio_email, reCaptchaToken);

        }
    }

    /**
     * Submits only when the number and password are valid and the policy, age and recommendation
     * boxes and the reCAPTCHA box are all checked.
     */
    @OnClick(R.id.btn_register_mobile)
    public void onRegisterMobileClicked() {
        boolean isValidMobileNo = false;
        if (ValidationUtils.isValidMobileNumber(mContext, etMobile.getText().toString(), tvMobileError)) {
            tvMobileError.setVisibility(View.GONE);
            isValidMobileNo = true;
        }

        boolean isValidPassWord = false;
        if (ValidationUtils.isValidPassword(mContext, etPasswordMobile.getText().toString(), tv_password_error)) {
            tv_password_error.setVisibility(View.GONE);
            isValidPassWord = true;
        }

        // Requires the reCAPTCHA box as well, which only showRecaptcha's success path checks.
        boolean isCheckBoxChecked = isChecked(cbPolicyMobile, cbAgeMobile, cbRecomdMobile, recaptchaCheckBox);

        if (isValidMobileNo && isValidPassWord && isCheckBoxChecked) {
            mActivityCallbacks.closeKeyboard();
            // Joins the spinner's code and the typed number. For example, code "44" and number
            // "7700900123" give "447700900123"; with no spinner selection the code is "" and only
            // the number is kept.
            fullMobileNumber = getCountryCode() + etMobile.getText().toString();
            mobilePassword = etPasswordMobile.getText().toString();

            CleverTapAnalytics.getInstance().logSignupInitiatedEvent("phone");
            mActivityCallbacks.setIsLoading(true);

            Bundle bundle = new Bundle();
            bundle.putString("Category", "Sign up");
            bundle.putString("Label", "");
            bundle.putString("Action", "Mobile");
            GA4PlayerAnalytics.logEvent("Sign_Up_Mobile", bundle);

            // The mobile form sends the bare number and the country code separately, with -12 as
            // the identifier. The email form sends "" for the code and R.id.radio_email.
            RegistrationRequests.registerUser(this, etMobile.getText().toString(),
                    etPasswordMobile.getText().toString(),
                    getCountryCode(),
                    cbNewsLetterMobile.isChecked(),
                    cbPolicyMobile.isChecked(),
                    cbAgeMobile.isChecked(),
                    cbRecomdMobile.isChecked(),
                    -12, reCaptchaToken);

        }
    }

    /**
     * Registered only on the email and email-password fields in onCreateView; when either loses
     * focus its error text is hidden, and other views fall into the no-op default.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.et_email:
                    tv_email_error.setVisibility(View.GONE);
                    break;

                case R.id.et_password_email:
                    tv_error_password.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Clears the loading state first, then passes the error response to Z5App.dealWithErrors with
     * the current activity.
     */
    @Override
    public void onErrors(int identifier, Retrofit retrofit, Response<JsonObject> response) {
        mActivityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(identifier, retrofit, response, getActivity());
    }

    /**
     * Ignores every result unless isResumed is set; the identifiers below decide what follows.
     */
    @Override
    public void onAuthenticationSuccessful(int identifier) {
        if(!isResumed) return;
        // Cases 5 and 6 have no break and fall through into case 51. For identifier 5, loginMethod
        // becomes "social_fb", is left alone at case 6 because it is no longer empty, and case 51
        // then sets it to "social_apple" and clears the loading state.
        switch (identifier) {
            case 5:
                if(loginMethod.equals("")) loginMethod = "social_fb";

            case 6:
                if(loginMethod.equals("")) loginMethod = "social_twitter";

            case 51:
                mActivityCallbacks.setIsLoading(false);
                loginMethod = "social_apple";
                break;

            // Identifier 13 clears loginMethod and finishes the login.
            case 13:
                mActivityCallbacks.setIsLoading(false);
                loginMethod = "";
                onLoginSuccessful();
                break;
            // Identifier 2 sets loginMethod to "mail" if it is empty and requests the user
            // profile. That result comes back here as another identifier, which is 13 going by the
            // check in onAuthenticationFailed.
            case 2:
                if(loginMethod.equals("")) loginMethod = "mail";
                RegistrationRequests.getUserProfile(this);
                break;

            case 7:
                mActivityCallbacks.setIsLoading(false);
                Z5App.toastLong(getString(R.string.recover_password_successful));
                break;
            default:
                break;
        }
    }

    /**
     * Clears the loading state even when the fragment is not resumed, so the spinner never stays
     * on. Messages and the failure event are shown or logged only when it is resumed.
     */
    @Override
    public void onAuthenticationFailed(int identifier, Error error) {
        mActivityCallbacks.setIsLoading(false);
        if(!isResumed) return;
        // If the profile request (13) fails, the user is logged out.
        if (identifier == 13) RegistrationRequests.logout(this);

        // Shows one short toast per invalid message when the error carries any, otherwise a single
        // toast with the error's description.
        if (error.hasInvalids()) {
            for (String e : error.getInvalids()) {
                Toast.makeText(Z5App.getInstance().getApplicationContext(), e, Toast.LENGTH_SHORT).show();
            }
        } else {
            Z5App.toastShort(error.getDescription());
        }

        CleverTapAnalytics.getInstance().logSignupFailureEvent("email(or)mobile");
    }

    /**
     * Shows the success toast, clears loading and reports the login to the host with an empty
     * argument.
     */
    public void onLoginSuccessful() {
        Z5App.toastShort(Z5App.getInstance().getString(R.string.login_successful));
        mActivityCallbacks.setIsLoading(false);
        mActivityCallbacks.onLoginSuccessful("");
    }

    /**
     * Clears loading, records the login with whatever email and mobile text is in the fields, then
     * branches on the identifier given to registerUser.
     */
    @Override
    public void onRegistrationSuccess(int identifier) {
        mActivityCallbacks.setIsLoading(false);
        CleverTapAnalytics.getInstance().onLoginSuccess(etEmail.getText().toString(), etMobile.getText().toString());

        // R.id.radio_email is the identifier passed by the email form's registerUser call. Any
        // other identifier, including the mobile form's -12, takes the mobile branch.
        if (identifier == R.id.radio_email) {
            CleverTapAnalytics.getInstance().logSignupSuccessEvent("email");

            HashMap<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("Register_via_form", "email");
            AppsFlyer.trackEvent("Registration", eventValue);
            Bundle bundle = new Bundle();
            bundle.putString("Register_via_form", "email");
            UniversalAnalytics.logUAEvent("Registration", "email", "Register_via_form");
            ConfirmEmailFragment fragment = ConfirmEmailFragment.newInstance(etEmail.getText().toString());
            ViewTransactionUtil.loadFragment(getActivity(), fragment, true);
        } else {
            CleverTapAnalytics.getInstance().logSignupSuccessEvent("mobile");

            HashMap<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("Register_via_form", "mobile");
            AppsFlyer.trackEvent("Registration", eventValue);
            Bundle bundle = new Bundle();
            bundle.putString("Register_via_form", "mobile");
            UniversalAnalytics.logUAEvent("Registration", "mobile", "Register_via_form");

            // Passes the full number, code plus typed digits, read again from the spinner and
            // field at this moment rather than from fullMobileNumber.
            Fragment fragment = VerifyOtpFragment.newInstance(getCountryCode() + etMobile.getText().toString(), "nm");
            // Request code 98765 routes VerifyOtpFragment's result back to onActivityResult here.
            fragment.setTargetFragment(this, 98765);
            ViewTransactionUtil.loadFragment(getActivity(), fragment, true);
        }
    }

    /**
     * The toast is shown only while the fragment is added, since mContext is needed to build the
     * message; loading is cleared either way.
     */
    @Override
    public void onRegistrationFailed(String message, String code) {
        if (isAdded()) {
            Z5App.toastShort(RegistrationRequests.getErrorMessage(mContext, code, message));
        }
        mActivityCallbacks.setIsLoading(false);
    }

    /**
     * Returns the selected CountryCode's code, or "" when the spinner has no selection or holds
     * another type.
     */
    private String getCountryCode() {
        if (countrySpinner.getSelectedItem() instanceof CountryCode) {
            CountryCode code = (CountryCode) countrySpinner.getSelectedItem();
            return code.getCode();
        }

        return "";
    }

    /**
     * Takes 80 percent of the shorter screen side so the width is the same in either orientation.
     * For example, a 1080 by 2340 screen gives (int)(1080 * 0.8) = 864 pixels.
     */
    private int getSpinnerWidth() {
        return (int) (Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 0.8);
    }

    /**
     * Passes an Apple sign-in token to the base class login.
     */
    public void appleToken(String token) {
        performAppleLogin(token);
    }

    /**
     * Sets the title to "register" on the host, and also refreshes the toolbar through whichever
     * of HomeActivity or LoginActivity the context is.
     */
    @Override
    public void onResume() {
        super.onResume();

        mActivityCallbacks.setActionBarTitle(getString(R.string.register));
        if (mContext instanceof HomeActivity) ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.register));
        if (mContext instanceof LoginActivity) ((LoginActivity) mContext).showOrHideToolBar(true, true, getString(R.string.register));
        setThreeCheckBox();
    }

    /**
     * Logs the switch event and loads the sign-in fragment with the same navigateTo value, added
     * to the back stack.
     */
    @OnClick(R.id.signin)
    public void onSignInClicked() {
        CleverTapAnalytics.getInstance().logEvent("switchtosignin");
        ViewTransactionUtil.loadFragment(getActivity(), FragmentLogin.newInstance(navigateTo), true);
    }

    /**
     * Each email consent handler flips its box, then enables registerEmail only if the policy, age
     * and recommendation boxes are all checked.
     */
    @OnClick(R.id.cb_policy_email)
    public void onPolicyEmailClicked() {
        cbPolicyEmail.setChecked(!cbPolicyEmail.isChecked());
        setButtonAction(cbPolicyEmail, cbAgeEmail, cbRecomdEmail, registerEmail);
    }

    @OnClick(R.id.cb_age_email)
    public void onAgeEmailClicked() {
        cbAgeEmail.setChecked(!cbAgeEmail.isChecked());
        setButtonAction(cbPolicyEmail, cbAgeEmail, cbRecomdEmail, registerEmail);
    }


    @OnClick(R.id.cb_recomd_email)
    public void onDataRecomdEmailClicked() {
        cbRecomdEmail.setChecked(!cbRecomdEmail.isChecked());
        setButtonAction(cbPolicyEmail, cbAgeEmail, cbRecomdEmail, registerEmail);
    }

    /**
     * The mobile handlers flip their box, then also require the reCAPTCHA box before enabling
     * registerMobile.
     */
    @OnClick(R.id.cb_policy_mobile)
    public void onPolicyMobileClicked() {
        cbPolicyMobile.setChecked(!cbPolicyMobile.isChecked());
        setButtonActionForMobile(cbPolicyMobile, cbAgeMobile, cbRecomdMobile, recaptchaCheckBox, registerMobile);
    }

    @OnClick(R.id.cb_age_mobile)
    public void onAgeMobileClicked() {
        cbAgeMobile.setChecked(!cbAgeMobile.isChecked());
        setButtonActionForMobile(cbPolicyMobile, cbAgeMobile, cbRecomdMobile, recaptchaCheckBox, registerMobile);
    }

    @OnClick(R.id.cb_recomd_mobile)
    public void onDataRecomdMobileClicked() {
        cbRecomdMobile.setChecked(!cbRecomdMobile.isChecked());
        setButtonActionForMobile(cbPolicyMobile, cbAgeMobile, cbRecomdMobile, recaptchaCheckBox, registerMobile);
    }


    /**
     * A tap on the newsletter row flips its box; this choice has no effect on either register
     * button.
     */
    @OnClick(R.id.news_letter_email)
    public void onNewsLetterEmailClicked() {
        cbNewsLetterEmail.setChecked(!cbNewsLetterEmail.isChecked());
    }

    @OnClick(R.id.news_letter_mobile)
    public void onNewsLetterMobileClicked() {
        cbNewsLetterMobile.setChecked(!cbNewsLetterMobile.isChecked());
    }

    /**
     * Opens the privacy page in a Custom Tab with the primary-color toolbar, page title and
     * default share item. It picks the English page when the user language is "en" and the other
     * page for any other language.
     */
    @Override
    public void showWebView() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        builder.addDefaultShareMenuItem();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        String url = LocaleUtils.getUserLanguage().equals("en") ? "https://streaming.example/en/static/privacy-android-en"
                : "https://streaming.example/en/static/privacy-android-ar" ;
        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
    }

    /**
     * Turns on the email register button because its three consent boxes are now checked. The
     * mobile button stays off because the reCAPTCHA box is not yet checked.
     */
    private void setAllCheckBoxes() {
        cbPolicyMobile.setChecked(true);
        cbAgeMobile.setChecked(true);
        cbRecomdMobile.setChecked(true);

        cbPolicyEmail.setChecked(true);
        cbAgeEmail.setChecked(true);
        cbRecomdEmail.setChecked(true);

        registerEmail.setEnabled(true);
        registerMobile.setEnabled(false);
    }

    /**
     * True only when the policy, recommendation and age boxes are all checked; the order of the
     * checks does not change the result.
     */
    private boolean isPolicyChecked(CheckBox cbPolicy, CheckBox cbAge, CheckBox cbRecomd) {
        if (!cbPolicy.isChecked()) return false;
        if (!cbRecomd.isChecked()) return false;
        if (!cbAge.isChecked()) return false;
        return true;
    }

    /**
     * Same as isPolicyChecked plus the reCAPTCHA box, for the mobile form.
     */
    private boolean isChecked(CheckBox cbPolicy, CheckBox cbAge, CheckBox cbRecomd, CheckBox recaptchaCheckBox) {
        if (!cbPolicy.isChecked()) return false;
        if (!cbRecomd.isChecked()) return false;
        if (!cbAge.isChecked()) return false;
        if (!recaptchaCheckBox.isChecked()) return false;
        return true;
    }

    /**
     * Keeps the email register button in step with the three consent boxes.
     */
    private void setButtonAction(CheckBox cbPolicy, CheckBox cbAge, CheckBox cbRecomd, Button button) {
        if (cbPolicy.isChecked() && cbAge.isChecked() && cbRecomd.isChecked()) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

    /**
     * Keeps the mobile register button in step with the three consent boxes and the reCAPTCHA box.
     */
    private void setButtonActionForMobile(CheckBox cbPolicy, CheckBox cbAge, CheckBox cbRecomd, CheckBox recaptchaCheckBox, Button button) {
        if (cbPolicy.isChecked() && cbAge.isChecked() && cbRecomd.isChecked() && recaptchaCheckBox.isChecked()) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

    /**
     * Empties all four text fields and unchecks both newsletter boxes; consent boxes are left as
     * they are.
     */
    private void clearAllFields(){
        etEmail.setText("");
        etMobile.setText("");
        etPasswordEmail.setText("");
        etPasswordMobile.setText("");
        cbNewsLetterEmail.setChecked(false);
        cbNewsLetterMobile.setChecked(false);
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }
    public void isTokenEmpty() {
    }

    /**
     * Fetches countries only while the list is empty, showing the loading state until they arrive.
     * If the list is already filled, as when the view is rebuilt on the same instance, it only
     * re-selects the saved country.
     */
    private void getCountryList() {
        if (countryCodes.isEmpty()) {
            mActivityCallbacks.setIsLoading(true);
            RegistrationRequests.getCountryList(countries -> {
                // The callback can arrive after the fragment has left its activity, and in that
                // case the results are dropped.
                if (!isAdded()) {
                    // Fragment no longer attached to activity, do nothing.
                    return;
                }
                countryCodes.clear();
                countryCodes.addAll(countries);
                adapter.notifyDataSetChanged();
                // Loading is cleared and the saved country selected only after the adapter has the
                // new entries, so setCountryCode can find their positions.
                if(mActivityCallbacks != null) {
                    mActivityCallbacks.setIsLoading(false);
                    setCountryCode();
                }
            });
        } else {
            setCountryCode();
        }
    }

}
