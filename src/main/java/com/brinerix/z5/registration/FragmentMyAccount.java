/*
 * Shows and edits the signed-in user's profile: name, email, country, language, newsletter flag,
 * mobile number and three consent check boxes. The root view starts hidden, and each onResume
 * fetches the profile through RegistrationRequests. The AuthenticationCallbacks methods then
 * either fill the form through updateViews or report errors. The country-name and country-code
 * spinners share one countryCodes list that getCountryList loads once, and stored values then pick
 * the selection. Confirm sends an update only when all three consents are checked and both names
 * validate, while a changed mobile number goes through an OTP send and VerifyOtpFragment, whose OK
 * result reloads the profile.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.ContextUtils;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.fragments.FragmentStatic;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.objects.Setting;
import com.brinerix.z5.subscription.ContactUsFragment;
import com.brinerix.z5.utils.DeeplinkUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.StringUtils;
import com.brinerix.z5.utils.ValidationUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Receives the results of both profile requests this fragment starts, the fetch and the update,
 * through the AuthenticationCallbacks methods, so those methods tell the two apart by request
 * code.
 */
public class FragmentMyAccount extends NoOptionsFragment implements AuthenticationRequests.AuthenticationCallbacks {

    public static String TAG = FragmentMyAccount.class.getName();

    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.news_letter_email)
    View newsLetterLayout;
    @BindView(R.id.cb_news_letter_email)
    CheckBox cbNewsLetter;
    @BindView(R.id.tv_policy_mobile)
    TextView tvPolicyMobile;
    @BindView(R.id.cb_policy_mobile)
    CheckBox cbPolicyMobile;
    @BindView(R.id.cb_age_mobile)
    CheckBox cbAgeMobile;
    @BindView(R.id.cb_recomd_mobile)
    CheckBox cbRecomdMobile;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.language_spinner)
    Spinner languageSpinner;
    @BindView(R.id.et_language)
    TextView etLanguage;
    @BindView(R.id.country_spinner)
    Spinner countrySpinner;
    @BindView(R.id.et_country)
    TextView etCountry;
    @BindView(R.id.et_password)
    TextView etPassword;
    @BindView(R.id.change_password)
    TextView changePassword;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_error_first_name)
    TextView tv_first_name_error;
    @BindView(R.id.tv_error_last_name)
    TextView tv_last_name_error;
    @BindView(R.id.country_code_spinner)
    Spinner countryCodeSpinner;
    @BindView(R.id.root_ll)
    LinearLayout rootRl;
    @BindView(R.id.til_mobile)
    RelativeLayout tilMobile;
    @BindView(R.id.verify)
    TextView tvVerify;
    @BindView(R.id.tv_mobile_error)
    TextView tvMobileError;
    /**
     * Set in onAttach, which runs before onCreate, so the adapters built in onCreate already have
     * a context.
     */
    private Context mContext;
    private ActivityCallbacks mActivityCallbacks;
    private CountryCodeAdapter codesAdapter;
    private CountryCodeAdapter namesAdapter;
    private LanguageAdapter languageAdapter;
    /**
     * Becomes true once setCountryName finds the user's country in countryCodes. While it stays
     * false, tapping the country text opens the spinner instead.
     */
    boolean countryFromList = false;

    /**
     * Backing list for both codesAdapter and namesAdapter. Filling it and notifying the adapters
     * updates both spinners at once.
     */
    private ArrayList<CountryCode> countryCodes = new ArrayList<>();

    /**
     * Returns an empty string when nothing is selected, for example before the country list has
     * arrived, so the update body then carries an empty countryName.
     */
    private String getCountry() {
        if (countrySpinner.getSelectedItem() instanceof CountryCode)
            return ((CountryCode) countrySpinner.getSelectedItem()).getName();
        else return "";
    }

    /**
     * The empty fallback means an OTP number or comparison made before the list loads is built
     * from the typed digits alone.
     */
    private String getCountryCode() {
        if (countryCodeSpinner.getSelectedItem() instanceof CountryCode)
            return ((CountryCode) countryCodeSpinner.getSelectedItem()).getCode();
        else return "";
    }

    /**
     * Fetches the countries only while the list is empty. On later calls it only re-applies the
     * selections from data already loaded.
     */
    private void getCountryList() {
        if (!isAdded()) return;
        if (countryCodes.isEmpty()) {
            mActivityCallbacks.setIsLoading(true);
            RegistrationRequests.getCountryList(countries -> {
                // The fragment may have been detached while the request was in flight, and
                // touching adapters or resources then would fail.
                if (!isAdded()) return;
                countryCodes.clear();
                countryCodes.addAll(countries);
                codesAdapter.notifyDataSetChanged();
                namesAdapter.notifyDataSetChanged();
                setCountryCode();
                setCountryName();
            });
        } else {
            setCountryCode();
            setCountryName();
        }
    }

    private String getLanguage() {
        if (languageSpinner.getSelectedItem() instanceof String)
            return (String) languageSpinner.getSelectedItem();
        else
            return LocaleUtils.getUserLanguage();
    }

    /**
     * Language ids are one-based while spinner positions are zero-based, so position 1 gives id 2.
     * setLanguage subtracts 1 for the reverse step.
     */
    private int getLanguageId() {
        if (languageSpinner.getSelectedItemPosition() != -1)
            return languageSpinner.getSelectedItemPosition() + 1;
        else
            return LocaleUtils.getLanguageId();
    }

    /**
     * Uses the shorter screen side, so the drop-down keeps the same width in both orientations.
     * For example, 1080 by 1920 pixels gives 1080 times 0.8, which is 864.
     */
    private int getSpinnerWidth() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int screenWidth = Math.min(width, height);
        return (int) (screenWidth * 0.8);
    }

    private void getUserProfile() {
        if (UserManager.isUserLoggedIn()) {
            getUserProfileData();
            // When there is no user, both tests pass and the view is hidden. Otherwise the view is
            // hidden only when the user has neither
            // an email nor a phone number.
            if (TextUtils.isEmpty(UserManager.getUser() != null ? UserManager.getUser().getEmail() : "")
                    && (UserManager.getUser() == null || TextUtils.isEmpty(UserManager.getUser().getPhoneNumber())))
                getView().setVisibility(View.GONE);
            else
                updateViews();
        }
    }

    /**
     * Shows the loading state first. onAuthenticationSuccessful, onAuthenticationFailed or
     * onErrors clear it when the response arrives.
     */
    private void getUserProfileData() {
        mActivityCallbacks.setIsLoading(true);
        RegistrationRequests.getUserProfile(this);
    }

    public static FragmentMyAccount newInstance() {
        return new FragmentMyAccount();
    }

    /**
     * The confirm button is enabled only while all three consent boxes are checked and is disabled
     * as soon as any one is cleared.
     */
    private void setButtonAction(CheckBox cbPolicyMobile, CheckBox cbAgeMobile, CheckBox cbRecomdMobile, Button btnConfirm) {
        if (cbPolicyMobile.isChecked() && cbAgeMobile.isChecked() && cbRecomdMobile.isChecked()) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    /**
     * The stored preference holds a country code. new Locale("", code).getDisplayCountry() turns
     * it into a name in the device's default language, for example "FR" into "France", and that
     * name is matched against the list names ignoring case. With no match, the selection stays
     * unchanged.
     */
    private void setCountryCode() {
        if (!isAdded()) return;
        // An empty stored code yields an empty display name, which matches no list entry.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String userCountry = defaultSharedPreferences.getString(getString(R.string.user_country_pref), "");
        for (int i = 0; i < countryCodes.size(); i++)
            if (countryCodes.get(i).getName().equalsIgnoreCase(new Locale("", userCountry).getDisplayCountry())) {
                countryCodeSpinner.setSelection(i);
                break;
            }
    }

    private void setCountryCodeSpinner() {
        countryCodeSpinner.setDropDownWidth(getSpinnerWidth());
        countryCodeSpinner.setAdapter(codesAdapter);
        countryCodeSpinner.setOnItemSelectedListener(codesAdapter);
    }

    /**
     * Prefers the country on the user's profile and falls back to the country stored in
     * preferences, converted to a display name the same way as in setCountryCode.
     */
    private void setCountryName() {
        if ((UserManager.getUser() != null) && (UserManager.getUser().getCountryName() != null))
            setCountryName(UserManager.getUser().getCountryName());
        else {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            String userCountry = defaultSharedPreferences.getString(getString(R.string.user_country_pref), "");
            setCountryName(new Locale("", userCountry).getDisplayCountry());
        }
    }

    private void setCountrySpinner() {
        countrySpinner.setDropDownWidth(getSpinnerWidth());
        countrySpinner.setAdapter(namesAdapter);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Forwards the selection to the adapter, which acts as the listener of its own
                // spinner just as codesAdapter does for the code spinner.
                namesAdapter.onItemSelected(parent, view, position, id);
                return;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // When nothing is selected, the text view shows the profile's country name again
                // so the field is not left blank.
                etCountry.setVisibility(View.VISIBLE);
                etCountry.setText(UserManager.getUser().getCountryName());
            }
        });
    }

    /**
     * Uses the profile's language id when a user exists and the locale's id otherwise, then
     * converts the one-based id to a spinner position.
     */
    private void setLanguage() {
        int lang = LocaleUtils.getLanguageId();
        if (UserManager.getUser() != null)
            lang = UserManager.getUser().getLanguageId();
        languageSpinner.setSelection(lang - 1);
    }

    private void setLanguageSpinner() {
        languageSpinner.setDropDownWidth(getSpinnerWidth());
        languageSpinner.setAdapter(languageAdapter);
        languageSpinner.setOnItemSelectedListener(languageAdapter);
    }

    /**
     * Opens the privacy page in a Custom Tab coloured with the primary colour. The English page is
     * used only when the user language is exactly "en", and the other page for every other
     * language.
     */
    private void showWebView() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        builder.addDefaultShareMenuItem();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        String link = "https://streaming.example/en/static/privacy-android-ar";
        if (LocaleUtils.getUserLanguage().equals("en"))
            link = "https://streaming.example/en/static/privacy-android-en";
        customTabsIntent.launchUrl(getActivity(), Uri.parse(link));
    }

    /**
     * Runs only after onConfirmClicked has checked that all three consent boxes are ticked. That
     * is why the three consent flags in the body are sent as constant true.
     */
    private void updateUserProfile() {
        if (UserManager.isUserLoggedIn()) {
            User user = UserManager.getUser();
            // Clears any mobile error left over from an earlier verify attempt, because this save
            // does not include the number.
            tvMobileError.setVisibility(View.GONE);

            // isValidName shows its own error in the given TextView. Both names are validated
            // before the check on the next lines, so both errors can appear at once.
            boolean isFirstNameValid = ValidationUtils.isValidName(mContext,
                    etFirstName.getText().toString(),
                    tv_first_name_error,
                    mContext.getString(R.string.first_name_required),
                    1
            );
            boolean islastNameValid = ValidationUtils.isValidName(mContext,
                    etLastName.getText().toString(),
                    tv_last_name_error,
                    mContext.getString(R.string.last_name_required),
                    8
            );
            if (isFirstNameValid && islastNameValid) {
                etFirstName.setFocusable(false);
                etLastName.setFocusable(false);
                etLastName.setFocusable(true);
                HashMap<String, Object> body = new HashMap<>();
                body.put("firstName", etFirstName.getText().toString());
                body.put("lastName", etLastName.getText().toString());
                // The email is sent only when the profile marks it as confirmed, so otherwise the
                // server keeps its stored value.
                if (user != null && user.realmGet$isEmailConfirmed())
                    body.put("email", etEmail.getText().toString());
                body.put("countryName", getCountry());
                body.put("languageId", getLanguageId());
                body.put("newslettersEnabled", cbNewsLetter.isChecked());
                body.put("promotionsEnabled", UserManager.getUser().isPromotionsEnabled());
                body.put("PrivacyPolicy", true);
                body.put("isAdult", true);
                body.put("IsRecommend", true);
                mActivityCallbacks.setIsLoading(true);
                // Request code 17 is what makes onAuthenticationSuccessful show the update-success
                // toast.
                RegistrationRequests.updateUserProfile(this, body, 17);
            }
        }
    }

    /**
     * Shows the root view, which onCreateView hid, and copies the profile into the form. With no
     * user, it leaves the screen by calling onBackPressed.
     */
    private void updateViews() {
        getView().setVisibility(View.VISIBLE);
        User user = UserManager.getUser();
        if (user != null) {
            etFirstName.setText(user.getFirstName());
            etLastName.setText(user.getLastName());
            etEmail.setText(user.getEmail());
            cbNewsLetter.setChecked(user.isNewsletterEnabled());
            // Any one of the three consent flags on the profile is enough to tick all three boxes.
            if (user.isAdult() || user.isRecommend() || user.isPrivacyPolicy()) {
                cbRecomdMobile.setChecked(true);
                cbPolicyMobile.setChecked(true);
                cbAgeMobile.setChecked(true);
            }
            setCountryName();
            setLanguage();
            // Only enables the button here. If the boxes are not all ticked, the button keeps its
            // current state.
            if (cbAgeMobile.isChecked() && cbRecomdMobile.isChecked() && cbPolicyMobile.isChecked())
                btnConfirm.setEnabled(true);
            // With no phone number on file, the code spinner and verify link stay visible so a
            // number can be added. Otherwise the stored number is shown and both are hidden.
            if (TextUtils.isEmpty(user.getPhoneNumber())) {
                countryCodeSpinner.setVisibility(View.VISIBLE);
                tvVerify.setVisibility(View.VISIBLE);
            } else {
                etMobile.setText(user.getPhoneNumber());
                tvVerify.setVisibility(View.GONE);
                countryCodeSpinner.setVisibility(View.GONE);
            }

            if (user.getRegistrationSource() == 2 || user.getRegistrationSource() == 3 || user.getRegistrationSource() == 5) {
                changePassword.setVisibility(View.GONE);
            }
        } else if (getActivity() != null)
            getActivity().onBackPressed();
    }


    @Override
    public Uri getDeepLink() {
        return DeeplinkUtils.getDeeplink(mContext, "my-account");
    }

    /**
     * Returns true only when all three boxes are ticked. The order of the checks does not change
     * the result.
     */
    public boolean isPolicyChecked(CheckBox policy, CheckBox age, CheckBox recomd) {
        if (!policy.isChecked())
            return false;
        if (!recomd.isChecked())
            return false;
        if (!age.isChecked())
            return false;
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 124 is the request code given to VerifyOtpFragment in onVerifyClicked, so a successful
        // verification reloads the profile and shows the new number.
        if (requestCode == 124 && resultCode == Activity.RESULT_OK)
            getUserProfileData();
    }

    @OnClick(2131361886)
    public void onAgeMobileClicked() {
        // Toggles the box here because the click binding is on an id other than the box's own
        // field, then recomputes the button state.
        cbAgeMobile.setChecked(!cbAgeMobile.isChecked());
        setButtonAction(cbPolicyMobile, cbAgeMobile, cbRecomdMobile, btnConfirm);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onAuthenticationFailed(int requestCode, com.brinerix.z5.api.oxagile.models.Error error) {
        if (getActivity() != null) {
            mActivityCallbacks.setIsLoading(false);
            if (error.hasInvalids()) {
                if (error.getInvalids().size() == 2)
                    Z5App.toastShort(RegistrationRequests.getErrorMessage(
                            mContext,
                            error.getInvalids().get(1),
                            error.getInvalids().get(0)
                    ));
                else {
                    for (String invalid : error.getInvalids())
                        Z5App.toastShort(invalid);
                }
            } else {
                Z5App.toastShort(error.getDescription());
            }
        }
    }

    @Override
    public void onAuthenticationSuccessful(int requestCode) {
        // Both the fetch and the update land here. The form is refilled from UserManager after
        // either, which assumes the request has stored the new profile there.
        mActivityCallbacks.setIsLoading(false);
        if (getActivity() != null && isAdded()) {
            updateViews();
            getView().setVisibility(View.VISIBLE);
            mActivityCallbacks.setIsLoading(false);
            if (requestCode == 17)
                Z5App.toastShortWithContext(mContext, getString(R.string.profile_update_success));
        }
    }

    @OnClick(2131362032)
    public void onChangePasswordClicked() {
        // The same click is reported to three analytics services before the change-password screen
        // opens.
        HashMap<String, Object> param = new HashMap<>();
        param.put("Button_Clicked", "Button_Clicked");
        AppsFlyer.trackEvent("Change_Password", param);

        HashMap<String, Object> clevertapParams = new HashMap<>();
        clevertapParams.put("User_ADID", Z5App.getInstance().getAdvId());
        clevertapParams.put("email", etEmail.getText() != null ? etEmail.getText().toString() : "");
        clevertapParams.put("mobile", etMobile.getText() != null ? etMobile.getText().toString() : "");
        CleverTapAnalytics.getInstance().logEvent("Change_Password", clevertapParams);

        Bundle params = new Bundle();
        params.putString("Button_Clicked", "Button_Clicked");
        UniversalAnalytics.logUAEvent("Change_Password", "Button_Clicked", "Button_Clicked");
        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
        // The request code lets ChangePasswordFragment report back, but onActivityResult reloads
        // only for 124. After a password change, the reload comes from the next onResume.
        changePasswordFragment.setTargetFragment(FragmentMyAccount.this, ChangePasswordFragment.REQUEST_CODE_CHANGE_PASSWORD);
        ViewTransactionUtil.loadFragment(getActivity(), changePasswordFragment, true);
    }

    @OnClick(2131361956)
    public void onConfirmClicked() {
        if (isPolicyChecked(cbPolicyMobile, cbAgeMobile, cbRecomdMobile))
            updateUserProfile();
    }

    @OnClick(2131362208)
    public void onCountryNameClicked() {
        // Only when the user's country was not found in the list does the text view give way to
        // the spinner's drop-down.
        if (!countryFromList) {
            etCountry.setVisibility(View.GONE);
            countrySpinner.performClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both adapters wrap the same countryCodes list. The third argument selects the
        // name-showing variant for the country spinner.
        codesAdapter = new CountryCodeAdapter(mContext, countryCodes);
        namesAdapter = new CountryCodeAdapter(mContext, countryCodes, true);
        languageAdapter = new LanguageAdapter(mContext);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);

        ButterKnife.bind(this, view);
        // Tablets are locked to sensor landscape and phones to sensor portrait while this screen
        // is shown.
        getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mActivityCallbacks = (ActivityCallbacks) getActivity();
        // Stays hidden until a profile is loaded. getUserProfile keeps it hidden when the user has
        // neither email nor phone.
        view.setVisibility(View.GONE);
        setCountryCodeSpinner();
        setCountrySpinner();
        setLanguageSpinner();
        // The spinners get their adapters above before the list is filled, so the callback's
        // notifyDataSetChanged reaches spinners that are already bound.
        getCountryList();

        // Focusing the field clears it for a new number and shows the code spinner and verify
        // link. Losing focus puts the stored number back and hides both, so an unverified edit is
        // not kept on screen.
        etMobile.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etMobile.setText("");
                countryCodeSpinner.setVisibility(View.VISIBLE);
                tvVerify.setVisibility(View.VISIBLE);
            } else {
                tvVerify.setVisibility(View.GONE);
                etMobile.setText(UserManager.getUser().getPhoneNumber());
                countryCodeSpinner.setVisibility(View.GONE);
            }
        });

        // Tapping a name field makes it focusable again after updateUserProfile turned
        // focusability off.
        etFirstName.setOnClickListener(v -> etFirstName.setFocusable(true));
        etLastName.setOnClickListener(v -> etLastName.setFocusable(true));

        BlueKai.logEvents(mContext);
        String text = getString(R.string.register_policy);
        String clickText = getString(R.string.privacy_policy);

        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // The register_policy text must contain the privacy_policy text. Otherwise indexOf returns
        // -1 and the span range is invalid.
        int start = text.indexOf(clickText);
        int end = start + clickText.length();
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The policy text comes from a bundled raw resource and opens in a FragmentStatic
                // screen, not in the browser tab of showWebView.
                Setting setting = new Setting("id",
                        getString(R.string.privacy),
                        getString(R.string.read_about_privacy_policy),
                        StringUtils.getStringFromRawRes(R.raw.privacy_policy_revised, FragmentMyAccount.this.mContext),
                        "STATIC_TYPE_INFORMATIVE",
                        "privacy");
                FragmentStatic fragmentStatic = FragmentStatic.newInstance(setting);
                ViewTransactionUtil.loadFragment(getActivity(), fragmentStatic, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. Without it the text
        // is drawn but does nothing.
        tvPolicyMobile.setMovementMethod(LinkMovementMethod.getInstance());
        tvPolicyMobile.setLinkTextColor(getResources().getColor(R.color.lighter_gray));
        tvPolicyMobile.setText(spannable);
        return view;

    }

    @OnClick(2131362125)
    public void onDataRecomdMobileClicked() {
        // Mirrors the other consent handlers: it toggles the box and then recomputes whether
        // confirm is enabled.
        cbRecomdMobile.setChecked(!cbRecomdMobile.isChecked());
        setButtonAction(cbPolicyMobile, cbAgeMobile, cbRecomdMobile, btnConfirm);
    }

    @OnClick(2131363132)
    public void onEmailChangeClicked() {
        ViewTransactionUtil.loadFragment(getActivity(), new ContactUsFragment(), true);
    }

    @Override
    public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {
        mActivityCallbacks.setIsLoading(false);
        // Error handling is left to the app-wide handler after the loading state is cleared.
        Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
    }

    @OnTextChanged(2131362215)
    public void onMobileChanged(CharSequence charSequence) {
        // The verify link is shown whenever the selected code plus the typed text differs from the
        // stored number. For example, code c and text t give c+t, and only an exact match with the
        // stored string hides the link.
        String editText = getCountryCode() + charSequence.toString();
        String actualMobile = "";
        if (UserManager.getUser() != null)
            actualMobile = UserManager.getUser().getPhoneNumber();
        if (!editText.equals(actualMobile))
            tvVerify.setVisibility(View.VISIBLE);
        else
            tvVerify.setVisibility(View.GONE);
    }

    @OnClick(2131362694)
    public void onNewsLetterClicked() {
        cbNewsLetter.setChecked(!cbNewsLetter.isChecked());
    }

    @Override
    public void onPause() {
        // Undoes what onResume set, so a pending spinner or the side-menu lock does not carry over
        // to the next screen.
        mActivityCallbacks.setIsLoading(false);
        mActivityCallbacks.setSideMenuLock(false);
        super.onPause();
    }

    @OnClick(2131362773)
    public void onPolicyMobileClicked() {
        cbPolicyMobile.setChecked(!cbPolicyMobile.isChecked());
        setButtonAction(cbPolicyMobile, cbAgeMobile, cbRecomdMobile, btnConfirm);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityCallbacks.setActionBarTitle(getString(R.string.my_account));
        mActivityCallbacks.clearSideMenuPosition();
        // The side menu stays locked while this screen is visible. onPause releases it.
        mActivityCallbacks.setSideMenuLock(true);
        if (mContext instanceof HomeActivity)
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.my_account));
        // Refetches on every resume, including the return from the change-password or OTP screens.
        getUserProfile();
    }

    @OnClick(2131362855)
    public void onRootClick() {
        if (getActivity() != null) {
            if (ContextUtils.isKeyboardVisible(getActivity()))
                ContextUtils.hideSoftKeyboard(getActivity());
        }
    }

    @OnClick(2131363231)
    public void onVerifyClicked() {
        // isValidMobileNumber writes its own message into tvMobileError when the number is
        // rejected. On success, that message is hidden before the request starts.
        if (ValidationUtils.isValidMobileNumber(mContext, etMobile.getText().toString(), tvMobileError)) {
            tvMobileError.setVisibility(View.GONE);
            mActivityCallbacks.setIsLoading(true);
            // The OTP target is the selected country code followed by the typed digits. The same
            // string is passed to VerifyOtpFragment so both screens use the same number.
            RegistrationRequests.sendOtp(getCountryCode() + etMobile.getText().toString(),
                    "up",
                    new RegistrationRequests.Callbacks() {
                        @Override
                        public void onFailed(String code, String description) {
                            mActivityCallbacks.setIsLoading(false);
                            // The loading state is cleared before the isAdded check, so it is
                            // reset even when the fragment has been detached.
                            if (isAdded())
                                Z5App.toastShortWithContext(mContext, RegistrationRequests.getErrorMessage(mContext, description, code));
                        }

                        @Override
                        public void onSuccess() {
                            mActivityCallbacks.setIsLoading(false);
                            if (isAdded()) {
                                Z5App.toastShort(getString(R.string.otp_sent_to_user));
                                Fragment fragment = VerifyOtpFragment.newInstance(getCountryCode() + etMobile.getText().toString(), "up");
                                // Request code 124 is what onActivityResult checks before
                                // reloading the profile.
                                fragment.setTargetFragment(FragmentMyAccount.this, 124);
                                ViewTransactionUtil.loadFragment(getActivity(), fragment, true);
                            }
                        }
                    });
        }
    }

    /**
     * Selects the first list entry whose name equals the given country, ignoring case, and marks
     * countryFromList. If none matches, the name is shown as plain text instead. An empty or null
     * country leaves the views untouched.
     */
    private void setCountryName(String country) {
        int i;
        if (!TextUtils.isEmpty(country)) {
            for (i = 0; i < countryCodes.size(); i++)
                if (countryCodes.get(i).getName().equalsIgnoreCase(country)) {
                    countrySpinner.setSelection(i);
                    countryFromList = true;
                    break;
                }
            if (!countryFromList) {
                etCountry.setVisibility(View.VISIBLE);
                etCountry.setText(country);
            } else
                etCountry.setVisibility(View.GONE);
        }
    }


}
