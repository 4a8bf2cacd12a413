/*
 * Runs the email-or-mobile and password sign-in screen, and takes social sign-in results through
 * the SocialLoginFragment base by handing itself over as the authentication callback. A tap on
 * Continue or the keyboard's Done key validates both fields and calls
 * RegistrationRequests.loginUserNamePassword. Results return through onAuthenticationSuccessful,
 * onAuthenticationFailed or onErrors, keyed by an integer flag. Each of these uses
 * mActivityCallbacks, which is set from the host activity in onCreateView, so the host must
 * implement LoginActivityCallbacks. An unverified phone number opens VerifyOtpFragment with this
 * fragment as its target, and its RESULT_OK reply repeats the password login.
 */
package com.brinerix.z5.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.utils.ValidationUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentLogin extends SocialLoginFragment implements AuthenticationRequests.AuthenticationCallbacks, TextWatcher {
    /**
     * Set in onAuthenticationSuccessful to "social_fb", "social_twitter" or "social_apple" for
     * social sign-in and reset to "" for flag 13.
     */
    private String loginMethod = "";
    public static String TAG = "com.brinerix.z5.registration.FragmentLogin";
    /**
     * Filled only by newInstance and otherwise empty; it is passed on to RegisterFragment and to
     * the host's onLoginSuccessful.
     */
    String prefilledEmail = "";

    @BindView(R.id.facebook_sdk_button)
    LoginButton facebookSdkBt;
    @BindView(R.id.twitter_login_button)
    TwitterLoginButton twitterSdkBt;
    @BindView(R.id.et_email_mobile)
    TextInputEditText etEmailMobile;
    @BindView(R.id.et_password)
    TextInputEditText passwordET;
    @BindView(R.id.til_email_mobile)
    TextInputLayout emailMobileTIL;
    @BindView(R.id.til_password)
    TextInputLayout passwordTIL;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    private Context mContext;
    private LoginActivityCallbacks mActivityCallbacks;
    public static final String EXTRA_EMAIL_LOGIN_SINGUP = "EXTRA_EMAIL_LOGIN_SIGNUP";

    public static FragmentLogin newInstance(String email) {
        FragmentLogin fragmentLogin = new FragmentLogin();
        fragmentLogin.prefilledEmail = email;
        return fragmentLogin;
    }

    @Override
    protected boolean isSignInMode() {
        return true;
    }

    @Override
    protected AuthenticationRequests.AuthenticationCallbacks getAuthCallbacks() {
        return this;
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }

    /**
     * Passes the Apple authorisation code from the host to the base class's Apple sign-in; case 51
     * in onAuthenticationSuccessful handles its success.
     */
    public void appleToken(String authCode) {
        performAppleLogin(authCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 98765 matches the request code set on VerifyOtpFragment in onAuthenticationFailed, so
        // after a confirmed OTP the same email or mobile and password are submitted again.
        if(requestCode ==98765 && resultCode == Activity.RESULT_OK)
            userPasswordLogin();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onAuthenticationFailed(int errorFlag, com.brinerix.z5.api.oxagile.models.Error error) {
        // Clears the loader before the isResumed check, so the spinner stops even when the
        // fragment is no longer in front.
        mActivityCallbacks.setIsLoading(false);
        if(!isResumed) return;
        if(errorFlag==13){
            RegistrationRequests.logout(this);
        }
        if (error.hasInvalids()) {
            for (String invalid : error.getInvalids()) {
                Z5App.toastShort(invalid);
            }
        }

        // Flag 2 errors are sorted by server code: an unverified phone opens OTP entry, an
        // inactive account opens email confirmation, the device limit gets its own message, and
        // any other code gets the generic invalid-login message; other flags show the server's
        // description.
        if (errorFlag != 2)
            Z5App.toastShort(error.getDescription());
        else {
            if (error.getCode().equals("error_phone_number_unverified")) {
                Fragment confirmMobileFragment = VerifyOtpFragment.newInstance(etEmailMobile.getText().toString(),"nm",true);
                confirmMobileFragment.setTargetFragment(this,98765);
                ViewTransactionUtil.loadFragment(getActivity(), confirmMobileFragment, true);
            } else if (error.getCode().equals("error_user_activeuser_credentials")) {
                ViewTransactionUtil.loadFragment(getActivity(), ConfirmEmailFragment.newInstance(etEmailMobile.getText().toString(), true), true);
            } else if (error.getCode().equals("error_device_limit_reached")) {
                Z5App.toastShort(getString(R.string.error_device_limit_exceeded));
            }
            else {
                Z5App.toastShort(getString(R.string.invalid_login));
            }
        }

        if(etEmailMobile.getText()!=null){
          String signInType  = etEmailMobile.getText().toString().contains("@")?"email":"mobile";
            CleverTapAnalytics.getInstance().logSigninFailureEvent(signInType);
        }

    }

    @Override
    public void onAuthenticationSuccessful(int actionFlag) {
        // While not resumed, every flag is ignored, including the loader updates below.
        if(!isResumed) return;
        switch (actionFlag) {
            case 2:
                // Password sign-in success only requests the profile here and leaves the loader
                // on.
                RegistrationRequests.getUserProfile(this);
                break;
            case 13:
                // Flag 13 goes through onLoginSuccessful for analytics, while flags 5, 6 and 51
                // call the host directly and skip those events.
                mActivityCallbacks.setIsLoading(false);
                loginMethod = "";
                onLoginSuccessful();
                break;
            case 5:
                mActivityCallbacks.setIsLoading(false);
                loginMethod = "social_fb";
                mActivityCallbacks.onLoginSuccessful(prefilledEmail);
                break;
            case 6:
                mActivityCallbacks.setIsLoading(false);
                loginMethod = "social_twitter";
                mActivityCallbacks.onLoginSuccessful(prefilledEmail);
                break;
            case 7:
                mActivityCallbacks.setIsLoading(false);
                // Flag 7 only reports a successful password recovery and leaves the screen as it
                // is; flags not listed here do nothing.
                Z5App.toastLong(getString(R.string.recover_password_successful));
                break;
            case 51:
                mActivityCallbacks.setIsLoading(false);
                loginMethod = "social_apple";
                mActivityCallbacks.onLoginSuccessful(prefilledEmail);
                break;
        }

    }

    @OnClick(R.id.register)
    public void onClick() {
        AppsFlyer.trackEvent("email_register_click");
        CleverTapAnalytics.getInstance().logEvent("switchtosignup");
        // Carries the prefilled email over so the registration form can start with it.
        ViewTransactionUtil.loadFragment(getActivity(), RegisterFragment.newInstance(prefilledEmail), true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops the host's search action and adds the no_icon menu in its place.
        menu.removeItem(R.id.action_search);
        inflater.inflate(R.menu.no_icon, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signin, container, false);
        super.initViews(rootView);
        // Tablets are held to sensor landscape and phones to sensor portrait while this screen is
        // shown.
        getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // Throws ClassCastException if the host activity does not implement
        // LoginActivityCallbacks.
        mActivityCallbacks = (LoginActivityCallbacks) getActivity();
        etEmailMobile.addTextChangedListener(this);
        passwordET.addTextChangedListener(this);
        // Done on the password field closes the keyboard and clicks Continue, which runs
        // userPasswordLogin through the click listener bound to that button.
        passwordET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mActivityCallbacks.closeKeyboard();
                btnContinue.performClick();
                return true;
            }
            return false;
        });
        CleverTapAnalytics.getInstance().logEvent("login_page_visited");

        return rootView;
    }

    @Override
    public void onErrors(int errorFlag, Retrofit error, Response<JsonObject> response) {
        // Request-level failures, as opposed to authentication errors, stop the loader and are
        // handled by Z5App.dealWithErrors.
        mActivityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(errorFlag, error, response, getActivity());
    }

    @OnClick(R.id.forgot_password)
    public void onForgotPasswordClicked() {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("Button_Clicked", "Button_Clicked");
        AppsFlyer.trackEvent("Forget_Password", eventValue);
        CleverTapAnalytics.getInstance().logEvent("forget_password");

        Bundle params = new Bundle();
        params.putString("Button_Clicked", "Button_Clicked");
        UniversalAnalytics.logUAEvent("Forget_Password","Button_Clicked","Button_Clicked");
        ViewTransactionUtil.loadFragment(getActivity(), new ForgotPasswordFragment(), true);
    }

    /**
     * Shows the success message, logs analytics and hands control to the host, clearing the loader
     * last.
     */
    protected void onLoginSuccessful() {

        Z5App.toastShort(getString(R.string.login_successful));

        User user = UserManager.getUser();
        if (user != null) {
            String loginMode = "";
            // AppsFlyer gets "email" for source 1 and "mobile" for source 4, and "" for any other
            // source; UA and CleverTap instead use whether the typed text contains "@".
            int registrationSource = user.getRegistrationSource();
            if (registrationSource == 1) {
                loginMode = "email";
            } else if (registrationSource == 4) {
                loginMode = "mobile";
            }

            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("login_form", loginMode);
            AppsFlyer.trackEvent("Login", eventValue);

            Bundle params = new Bundle();
            params.putString("login_form", loginMode);

            boolean isEmail  = etEmailMobile.getText().toString().contains("@");

            UniversalAnalytics.logUAEvent("Login","login_form", isEmail?"email":"mobile");
            CleverTapAnalytics.getInstance().logSigninSuccessEvent(isEmail?"email":"mobile");
        }


        // Runs even when no user is stored; only the analytics above are skipped in that case.
        mActivityCallbacks.onLoginSuccessful(prefilledEmail);
        mActivityCallbacks.setIsLoading(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityCallbacks.setActionBarTitle(getString(R.string.login));
        // The two host checks are independent; a host that is neither gets only the action bar
        // title.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.login));
        }

        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).showOrHideToolBar(true, true, getString(R.string.login));
        }

        setThreeCheckBox();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit in either field clears the errors on both fields, which ValidationUtils sets on
        // a failed check.
        emailMobileTIL.setErrorEnabled(false);
        passwordTIL.setErrorEnabled(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.btn_continue)
    public void userPasswordLogin() {
        AppsFlyer.trackEvent("email_signin_clicked");
        mActivityCallbacks.closeKeyboard();
        // Both checks run before the combined test, so a single tap marks every invalid field
        // rather than stopping at the first.
        boolean isEmailMobileValid = ValidationUtils.isValid(emailMobileTIL, etEmailMobile, 7);
        boolean isPasswordValid = ValidationUtils.isValid(passwordTIL, passwordET, 2);

        if (isEmailMobileValid && isPasswordValid) {
            // The loader stays on until one of the callbacks above clears it.
            mActivityCallbacks.setIsLoading(true);
            String signInType  = "";
            if(etEmailMobile.getText().toString().contains("@")){
                signInType = "email";
            }else {
                signInType = "mobile";
            }
            CleverTapAnalytics.getInstance().logSigninInitiatedEvent(signInType);
            if(signInType.equalsIgnoreCase("email")){
                GA4PlayerAnalytics.logSigInSignUp("Login", "Email");
            }
            else{
                GA4PlayerAnalytics.logSigInSignUp("Login", "Mobile");
            }
            // The device id comes from the base class and is sent with the credentials.
            RegistrationRequests.loginUserNamePassword(this, getDeviceId(), etEmailMobile.getText().toString(), passwordET.getText().toString());
        }
    }
}
