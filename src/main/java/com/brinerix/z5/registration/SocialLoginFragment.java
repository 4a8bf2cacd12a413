/*
 * Shared base for login and sign-up screens that offers Facebook, Twitter and Apple sign-in behind
 * a set of consent checkboxes. initViews must run first: it binds the views, configures the
 * privacy link and both social buttons with their callbacks in initSocialLoginSdk, then ticks
 * three checkboxes. The visible buttons start a social flow only while the policy, age and
 * recommendation boxes are checked; otherwise they show a toast. When a provider reports success,
 * a token from Facebook, Twitter or Apple is sent through RegistrationRequests to the callbacks
 * the subclass supplies, with the newsletter box as a flag. isSignInMode chooses between sign-in
 * and sign-up analytics events.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.fragments.FragmentStatic;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.objects.Setting;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.StringUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Fragment That Used instead of Fragment to implement social Login logic
 */
public abstract class SocialLoginFragment extends NoOptionsFragment {


    @BindView(R.id.cb_policy_social)
    CheckBox cbPolicySocial;
    @BindView(R.id.tv_policy_social)
    TextView tvPolicySocial;
    @BindView(R.id.cb_age_social)
    CheckBox cbAgeSocial;
    @BindView(R.id.cb_recomd_social)
    CheckBox cbRecomdSocial;
    @BindView(R.id.cb_news_letter_social)
    CheckBox cbNewsLetterSocial;
    @BindView(R.id.facebook_sdk_button)
    LoginButton facebookSdkBt;
    @BindView(R.id.fbButton)
    LinearLayout fbButton;

    @BindView(R.id.twitter_login_button)
    TwitterLoginButton twitterSdkBt;
    @BindView(R.id.twitterButton)
    LinearLayout twitterButton;
    @BindView(R.id.appleSigninButton)
    LinearLayout appleSigninButton;
    @BindView(R.id.socialLoginCheckBox)
    LinearLayout socialLoginCheckBoxes;

    @BindView(R.id.tvAppleSignInText)
    TextView tvAppleSignIntext;


    /**
     * True between onResume and onPause. It is protected, so subclasses can read it.
     */
    protected boolean isResumed;

    /**
     * Set in onAttach. The toast, the privacy text loader and the Facebook saveUser call use it.
     */
    private Context mContext;
    /**
     * The host activity is cast in initViews, so a host that does not implement
     * LoginActivityCallbacks fails there with a ClassCastException.
     */
    private LoginActivityCallbacks mActivityCallbacks;
    private static final String TAG = SocialLoginFragment.class.getName();



    /**
     * Created in initSocialLoginSdk. It receives Facebook login results only through
     * onActivityResult below.
     */
    private CallbackManager callbackManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }


    /**
     * Subclasses should have to implement this abstract method to return the proper Callback
     * implementation according to its case (login or sign up) so making AuthenticationRequests it
     * will invoke one of the two Callback methods of this interface according its success state.
     *
     * @return the instance of the callback implementer
     */
    protected abstract AuthenticationRequests.AuthenticationCallbacks getAuthCallbacks();

    /**
     * @return true in sign-in mode, false in sign-up mode
     */
    protected abstract boolean isSignInMode();

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }


    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }


    /**
     * Views must be bound before initSocialLoginSdk, because that method reads the bound fields.
     * setThreeCheckBox runs last, so the required boxes start out checked.
     */
    protected void initViews(View rootView) {
        mActivityCallbacks = (LoginActivityCallbacks) getActivity();
        ButterKnife.bind(this, rootView);
        initSocialLoginSdk();
        setThreeCheckBox();
    }


    private void initSocialLoginSdk() {

        String register_policy = getString(R.string.register_policy);
        String privacy_policy = getString(R.string.privacy_policy);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(register_policy);

        int startingIndex = register_policy.indexOf(privacy_policy);

        int endingIndex = startingIndex + privacy_policy.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Builds a static page from the privacy policy raw resource and opens it in
                // FragmentStatic through ViewTransactionUtil.
                Setting setting = new Setting("id", getString(R.string.privacy), getString(R.string.read_about_privacy_policy),
                        StringUtils.getStringFromRawRes(R.raw.privacy_policy_revised, mContext),
                        "STATIC_TYPE_INFORMATIVE", "privacy");

                ViewTransactionUtil.loadFragment(getActivity(),
                        FragmentStatic.newInstance(setting), true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

                // Underlines the linked phrase so it reads as tappable, on top of the default link
                // styling.
                ds.setUnderlineText(true);
            }
        };
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span joins the link, but
        // text inserted at its end does not.
        spannableString.setSpan(clickableSpan, startingIndex, endingIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPolicySocial.setText(spannableString);
        tvPolicySocial.setLinkTextColor(getResources().getColor(R.color.lighter_gray));
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        tvPolicySocial.setMovementMethod(LinkMovementMethod.getInstance());

        tvPolicySocial.setText(spannableString);

        // Registers this fragment with the SDK button so the Facebook login result comes back to
        // this fragment's onActivityResult.
        facebookSdkBt.setFragment(this);
        callbackManager = CallbackManager.Factory.create();

        Drawable facebookLogo = getActivity().getResources().getDrawable(R.drawable.com_facebook_button_icon);
        // Enlarges the logo by 1.45. For example, a 20x20 icon gets bounds of 29x29, because the
        // int cast truncates the product. setBounds is required because setCompoundDrawables uses
        // the drawable's bounds as they are.
        Double temp = 1.45;
        facebookLogo.setBounds(0, 0, (int) (facebookLogo.getIntrinsicWidth() * temp.floatValue()), (int) (facebookLogo.getIntrinsicHeight() * temp.floatValue()));

        facebookSdkBt.setCompoundDrawables(facebookLogo, null, null, null);
        facebookSdkBt.setCompoundDrawablePadding(getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_textpadding));
        facebookSdkBt.setPadding(getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_lr), getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_top),
                getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_lr), getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_bottom));

        // Asks Facebook only for the public profile and email permissions.
        facebookSdkBt.setPermissions(Arrays.asList("public_profile", "email"));
        facebookSdkBt.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                // A cancel is reported to AppsFlyer with a fixed reason. Unlike onError, it logs
                // no CleverTap failure event.
                HashMap<String, Object> reason = new HashMap<>();
                reason.put("reason", "User cancelled.");
                AppsFlyer.trackEvent("fb_login_unsuccessful", reason);

                Z5App.log(TAG, "Facebook onCancel");
                mActivityCallbacks.closeKeyboard();
            }

            @Override
            public void onError(FacebookException receivedError) {
                HashMap<String, Object> reason = new HashMap<>();
                reason.put("reason", receivedError.toString());
                AppsFlyer.trackEvent("fb_login_unsuccessful", reason);

                Z5App.log(TAG, "Facebook onError");
                //report the error case to CleverTap
                if (isSignInMode()) {
                    CleverTapAnalytics.getInstance().logSigninFailureEvent("social_fb");
                } else {
                    CleverTapAnalytics.getInstance().logSignupFailureEvent("social_fb");
                }
                mActivityCallbacks.closeKeyboard();
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                Z5App.log(TAG, "Facebook onSuccess User Id : "
                        + loginResult.getAccessToken().getUserId());

                if (isSignInMode()) {
                    CleverTapAnalytics.getInstance().logSigninSuccessEvent("social_fb");
                } else {
                    CleverTapAnalytics.getInstance().logSignupSuccessEvent("social_fb");
                }

                // The CleverTap success event is already logged, but the user is saved and the
                // login request sent only while the fragment is attached to an activity.
                if (getActivity() != null) {
                    // Stores an empty name for Facebook, whereas the Twitter path stores the
                    // session's user name.
                    UserManager.saveUser(mContext, "");
                    performFacebookLogin();
                    mActivityCallbacks.closeKeyboard();
                }
            }
        });

        // Mirrors the Facebook callback: failure logs analytics and closes the keyboard, and
        // success sends the session token through performTwitterLogin.
        twitterSdkBt.setCallback(new Callback<TwitterSession>() {
            @Override
            public void failure(TwitterException receivedError) {
                HashMap<String, Object> reason = new HashMap<>();
                reason.put("reason", receivedError.getMessage());
                AppsFlyer.trackEvent("twitter_login_unsuccessful", reason);

                Z5App.log(TAG, "Twitter failure " + receivedError.toString());
                //report the error case to CleverTap
                if (isSignInMode()) {
                    CleverTapAnalytics.getInstance().logSigninFailureEvent("social_twitter");
                } else {
                    CleverTapAnalytics.getInstance().logSignupFailureEvent("social_twitter");
                }

                mActivityCallbacks.closeKeyboard();
            }

            @Override
            public void success(Result<TwitterSession> result) {
                Z5App.log(TAG, "Twitter success User Id : "
                        + result.data.getUserId());

                if (isSignInMode()) {
                    CleverTapAnalytics.getInstance().logSigninSuccessEvent("social_twitter");
                } else {
                    CleverTapAnalytics.getInstance().logSignupSuccessEvent("social_twitter");
                }

                if (getActivity() != null) {
                    UserManager.saveUser(getActivity(), result.data.getUserName());
                    performTwitterLogin();
                    mActivityCallbacks.closeKeyboard();
                }
            }
        });
        //initListener for click `Fake` LoginButton
        fbButton.setOnClickListener(v -> {
            if (isAllCheckBoxesEnabled()) {
                facebookSdkBt.performClick();
                String type = "social_fb";
                if (isSignInMode()) {
                    CleverTapAnalytics.getInstance().logSigninInitiatedEvent(type);
                } else {
                    GA4PlayerAnalytics.logSigInSignUp("Sign_In", "Facebook");
                    CleverTapAnalytics.getInstance().logSignupInitiatedEvent(type);
                }
            } else {
                showToast();
            }
        });

        twitterButton.setOnClickListener(v -> {
            if (isAllCheckBoxesEnabled()) {
                twitterSdkBt.performClick();
                // report sign in or sign up initiated according to the current mode
                String type = "social_twitter";
                if (isSignInMode()) {
                    CleverTapAnalytics.getInstance().logSigninInitiatedEvent(type);
                } else {
                    GA4PlayerAnalytics.logSigInSignUp("Sign_In", "Twitter");
                    CleverTapAnalytics.getInstance().logSignupInitiatedEvent(type);
                }
            } else {
                showToast();
            }
        });

        // Apple sign-in opens a dialog fragment in the child fragment manager under the tag
        // "apple_signin". performAppleLogin is the public entry that accepts the resulting token.
        appleSigninButton.setOnClickListener(v -> {
            if (isAllCheckBoxesEnabled()) {
                GA4PlayerAnalytics.logSigInSignUp("Login", "AppleID");
                FragmentManager fm = getChildFragmentManager();
                AppleSiginWebViewFragment appleSiginWebViewFragment = new AppleSiginWebViewFragment();
                appleSiginWebViewFragment.show(fm, "apple_signin");

            } else {
                showToast();
            }
        });

    }

    /**
     * The newsletter box is not required. It only becomes the opt-in flag passed to the login
     * requests.
     */
    private boolean isAllCheckBoxesEnabled() {
        return cbPolicySocial.isChecked() && cbAgeSocial.isChecked() && cbRecomdSocial.isChecked();
    }


    /**
     * perform a facebook login api request using the facebookAccessToken
     */
    private void performFacebookLogin() {
        // Loading is switched on before the token check. If there is no current Facebook token, it
        // is switched off again and no request is sent.
        mActivityCallbacks.setIsLoading(true);
        if (AccessToken.getCurrentAccessToken() != null) {
            GA4PlayerAnalytics.logSigInSignUp("Login", "Facebook");
            RegistrationRequests.loginFacebook(getAuthCallbacks(),
                    getDeviceId(),
                    AccessToken.getCurrentAccessToken().getToken(), cbNewsLetterSocial.isChecked());

        } else {
            mActivityCallbacks.setIsLoading(false);
        }
    }

    private void performTwitterLogin() {
        mActivityCallbacks.setIsLoading(true);
        // Both an active session and its auth token must be present. If either is missing, loading
        // is turned off and nothing is sent. The token and its secret are both passed on.
        if (TwitterCore.getInstance().getSessionManager().getActiveSession() != null) {
            TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
            if (session.getAuthToken() != null) {
                GA4PlayerAnalytics.logSigInSignUp("Login", "Twitter");
                RegistrationRequests.loginTwitter(getAuthCallbacks(),
                        "twitter_token", getDeviceId(),
                        session.getAuthToken().token, session.getAuthToken().secret,
                        cbNewsLetterSocial.isChecked());

            } else {
                mActivityCallbacks.setIsLoading(false);
            }

        } else {
            mActivityCallbacks.setIsLoading(false);
        }

    }

    private void showToast() {
        Toast.makeText(mContext, R.string.social_terms_error_message, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the Facebook login request code goes to callbackManager. Every other request code,
        // including unrelated ones, goes to the Twitter button.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            twitterSdkBt.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Returns the Settings.Secure ANDROID_ID. Any exception during the lookup, such as a
     * NullPointerException when the fragment has no activity, yields the literal "Unknown".
     */
    protected String getDeviceId() {
        String android_id;
        try {
            android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            android_id = "Unknown";
        }
        return android_id;
    }

    /**
     * Checks the three boxes required by isAllCheckBoxesEnabled so the social buttons work without
     * manual toggling. The newsletter box is left as it is.
     */
    public void setThreeCheckBox() {
        cbPolicySocial.setChecked(true);
        cbAgeSocial.setChecked(true);
        cbRecomdSocial.setChecked(true);
    }


    /**
     * Tapping the row flips the newsletter box, so the whole row acts as the checkbox's touch
     * target.
     */
    @OnClick(2131362696)
    public void onNewsLetterSocialClicked() {
        cbNewsLetterSocial.setChecked(!cbNewsLetterSocial.isChecked());
    }

    @OnClick(2131362126)
    public void onDataRecomdSocialClicked() {
        cbRecomdSocial.setChecked(!cbRecomdSocial.isChecked());
    }

    /**
     * Each row handler flips its own checkbox. A box cleared this way blocks the social buttons
     * until it is checked again.
     */
    @OnClick(R.id.age_social_ll)
    public void onAgeSocialClicked() {
        cbAgeSocial.setChecked(!cbAgeSocial.isChecked());
    }

    @OnClick(R.id.policy_social_ll)
    public void onPolicySocialClicked() {
        cbPolicySocial.setChecked(!cbPolicySocial.isChecked());
    }

    /**
     * A null or empty token (TextUtils.isEmpty covers both) turns loading off and sends no
     * request. Otherwise the token is sent with the fixed type and extra arguments shown.
     */
    public void performAppleLogin(String onSuccess) {
        mActivityCallbacks.setIsLoading(true);
        if (!TextUtils.isEmpty(onSuccess)) {
            GA4PlayerAnalytics.logSigInSignUp("Login", "AppleID");
            RegistrationRequests.loginApple(getAuthCallbacks(),
                    "apple_token", getDeviceId(), onSuccess,
                    "ugvhcgxyfch", cbNewsLetterSocial.isChecked());
        } else {
            mActivityCallbacks.setIsLoading(false);
        }

    }

    /**
     * Opens the privacy page in a Chrome Custom Tab with the primary toolbar color, a share menu
     * item and the page title shown.
     */
    public void showWebView() {

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));

        builder.addDefaultShareMenuItem();
        builder.setShowTitle(true);


        CustomTabsIntent customTabsIntent = builder.build();


        // Only the language code "en" selects the English page. Every other language opens the
        // other page.
        String privacyUrl = LocaleUtils.getUserLanguage().equals("en")
                ? "https://streaming.example/en/static/privacy-android-en"
                : "https://streaming.example/en/static/privacy-android-ar";
        customTabsIntent.launchUrl(getActivity(), Uri.parse(privacyUrl));


    }

}
