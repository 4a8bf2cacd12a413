/*
 * Runs a competition screen where a visitor logs in or signs up by email or mobile number, and a
 * logged-in user sees one of five states chosen from the server's marathon status. ButterKnife
 * binds the layout views in onCreateView, and onViewCreated casts the host activity to
 * LoginActivityCallbacks, so every handler relies on both having run. Login and sign-up results
 * come back through the authentication and registration callbacks under integer request codes. A
 * code-13 authentication success asks for the marathon status again, and the reply, handled in
 * onCompetitionSuccessCallback, sets which of four panels is visible. Mobile sign-up passes a
 * reCAPTCHA check and then OTP verification in another fragment, whose result returns to
 * onActivityResult and starts a login with the kept number and password.
 */
package com.brinerix.z5.fragments.competition;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.ExpandAnimator;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterCompetitionLeaderBoard;
import com.brinerix.z5.adapters.AdapterCompetitionWinners;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.API;
import com.brinerix.z5.api.oxagile.models.Error;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.oxagile.requests.UserCompetitionRequests;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.fragments.FragmentStatic;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.objects.MarathonRankingLeaderBoardResponse;
import com.brinerix.z5.objects.MarathonUser;
import com.brinerix.z5.objects.Setting;
import com.brinerix.z5.registration.ConfirmEmailFragment;
import com.brinerix.z5.registration.CountryCode;
import com.brinerix.z5.registration.CountryCodeAdapter;
import com.brinerix.z5.registration.ForgotPasswordFragment;
import com.brinerix.z5.registration.RegistrationRequests;
import com.brinerix.z5.registration.VerifyOtpFragment;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.DateUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.SharedPrefs;
import com.brinerix.z5.utils.StringUtils;
import com.brinerix.z5.utils.ValidationUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Response;
import retrofit2.Retrofit;

import static android.app.Activity.RESULT_OK;

/**
 * Implements the authentication, registration and marathon-status callback interfaces so the
 * request helpers can report back to this instance. It also implements TextWatcher so it can watch
 * the two login fields itself. Every callback works on the bound views.
 */
public class CompetitionMarathonFragment extends Fragment implements AuthenticationRequests.AuthenticationCallbacks,
        RegistrationRequests.RegistrationCallbacks, UserCompetitionRequests.CompetitionMarathonStatusCallback, TextWatcher {
    /**
     * Empty until a code-2 authentication success sets it to "mail". A code-13 success empties it
     * again, and the only read is that code-2 check.
     */
    private String loginMethod = "";
    private LoginActivityCallbacks mActivityCallbacks;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_mobile_error)
    TextView tvMobileError;
    @BindView(R.id.tv_email_error)
    TextView tv_email_error;
    @BindView(R.id.email_signup_card)
    LinearLayout emailSignupLayout;
    @BindView(R.id.mobile_signup_card)
    LinearLayout mobileSignupLayout;
    @BindView(R.id.tv_error_password)
    TextView tv_error_password;
    @BindView(R.id.tv_password_error)
    TextView tv_password_error;
    @BindView(R.id.et_password_email)
    EditText etPasswordEmail;
    @BindView(R.id.et_password_mobile)
    EditText etPasswordMobile;
    @BindView(R.id.btn_mobile)
    Button btnMobile;
    @BindView(R.id.btn_email)
    Button btnEmail;
    @BindView(R.id.btn_register_email)
    Button registerEmail;
    @BindView(R.id.btn_register_mobile)
    Button registerMobile;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.tv_policy_mobile)
    TextView tvPolicyMobile;
    @BindView(R.id.tv_policy_email)
    TextView tvPolicyEmail;
    @BindView(R.id.cb_news_letter_email)
    CheckBox cbNewsLetterEmail;
    @BindView(R.id.cb_policy_email)
    CheckBox cbPolicyEmail;
    @BindView(R.id.cb_recomd_email)
    CheckBox cbRecomdEmail;
    @BindView(R.id.cb_age_email)
    CheckBox cbAgeEmail;
    @BindView(R.id.cb_news_letter_mobile)
    CheckBox cbNewsLetterMobile;
    @BindView(R.id.cb_policy_mobile)
    CheckBox cbPolicyMobile;
    @BindView(R.id.cb_recomd_mobile)
    CheckBox cbRecomdMobile;
    @BindView(R.id.cb_age_mobile)
    CheckBox cbAgeMobile;
    @BindView(R.id.existingUser)
    RadioButton existingUser;
    @BindView(R.id.newUser)
    RadioButton newUser;
    @BindView(R.id.loginRegisterSwitchButton)
    RadioGroup loginRegisterSwitchView;
    @BindView(R.id.newUserLayoutView)
    ConstraintLayout newUserView;
    @BindView(R.id.existingUserLayoutView)
    ConstraintLayout existingUserView;
    @BindView(R.id.country_code_spinner)
    Spinner countryCodeSpinner;
    @BindView(R.id.country_spinner)
    Spinner countrySpinner;
    @BindView(R.id.et_email_mobile)
    TextInputEditText etEmailMobile;
    @BindView(R.id.til_email_mobile)
    TextInputLayout emailMobileTIL;
    @BindView(R.id.til_password)
    TextInputLayout passwordTIL;
    @BindView(R.id.et_password)
    TextInputEditText passwordET;
    @BindView(R.id.userNameErrorView)
    TextView userNameErrorView;
    @BindView(R.id.firstNameErrorView)
    TextView firstNameErrorView;
    @BindView(R.id.lastNameErrorView)
    TextView lastNameErrorView;
    @BindView(R.id.emailErrorView)
    TextView emailErrorView;
    @BindView(R.id.mobileErrorView)
    TextView mobileErrorView;
    @BindView(R.id.label_marathon_content_1)
    TextView textMarathonContent1;
    @BindView(R.id.label_marathon_content_3)
    TextView textMarathonContent3;
    @BindView(R.id.label_marathon_content_4)
    TextView textMarathonContent4;

    @BindView(R.id.label_marathon_content_5)
    TextView textMarathonContent5;

    @BindView(R.id.label_marathon_content_6)
    TextView textMarathonContent6;

    @BindView(R.id.label_marathon_content_7)
    TextView textMarathonContent7;

    public static TextView createLink(TextView forgotTextView, String wholeString, String linkString, ClickableSpan clickableListener) {
        SpannableString contentText = new SpannableString(wholeString);
        contentText.setSpan(clickableListener, wholeString.indexOf(linkString),
                wholeString.lastIndexOf(linkString) + linkString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        forgotTextView.setText(contentText);
        forgotTextView.setMovementMethod(LinkMovementMethod.getInstance());
        return forgotTextView;
    }
    @BindView(R.id.actionButtonView)
    Button actionButtonView;
    @BindView(R.id.confirmInformationCheckBoxView)
    CheckBox confirmInformationCheckBox;
    @BindView(R.id.confirmNewsLetterCheckBoxView)
    CheckBox confirmNewsLetterCheckBoxView;
    @BindView(R.id.confirmAgreeCheckBoxView)
    CheckBox confirmAgreeCheckBox;
    @BindView(R.id.competitionTermsView)
    TextView competitionTermsView;
    @BindView(R.id.layoutCompetitionLoginView)
    ConstraintLayout competitionLoginView;
    @BindView(R.id.layoutCompetitionOfferView)
    ConstraintLayout competitionOfferView;
    @BindView(R.id.layoutCompetitionRegistration)
    ConstraintLayout competitionRegistrationView;
    @BindView(R.id.layoutCompetitionLeaderboard)
    ConstraintLayout competitionLeaderboardView;
    @BindView(R.id.firstNameTextView)
    EditText firstName;
    @BindView(R.id.lastNameTextView)
    EditText lastName;
    @BindView(R.id.userNameTextView)
    EditText userName;
    @BindView(R.id.emailTextView)
    EditText email;
    @BindView(R.id.competitionMobileView)
    EditText phone;
    @BindView(R.id.confirmCompetitionRegistrationView)
    Button confirmCompetitionRegistrationView;
    @BindView(R.id.competitionScrollView)
    ScrollView competitionScrollView;
    @BindView(R.id.countryCodeSpinnerView)
    Spinner countryCodeSpinnerView;
    @BindView(R.id.labelCompetitionDateView)
    TextView labelCompetitionDateView;
    @BindView(R.id.offerViewDescription1)
    TextView offerViewDescription1;
    @BindView(R.id.competitionBackgroundView_image)
    ImageView competitionBackgroundView_image;
    @BindView(R.id.marathonLeaderBoardRecyclerView)
    RecyclerView marathonLeaderBoardRecyclerView;

    @BindView(R.id.marathonWinnerRecyclerView)
    RecyclerView marathonWinnerRecyclerView;

    @BindView(R.id.leaderboardViewUpdatedDateTime)
    TextView leaderBoardUpdatedDateTime;

    @BindView(R.id.nickNameView)
    TextView nickNameView;

    @BindView(R.id.watchTimeTextView)
    TextView watchTimeTextView;

    @BindView(R.id.myRankingTextView)
    TextView myRankingTextView;

    @BindView(R.id.leaderboardViewersTitle)
    TextView leaderboardViewersTitle;

    @BindView(R.id.leaderBoardLayoutView)
    ConstraintLayout leaderboardLayoutView;

    @BindView(R.id.recaptcha_checkbox)
    CheckBox recaptchaCheckBox;

    /**
     * The last non-empty reCAPTCHA token accepted by showRecaptcha, and the value sent with a
     * mobile registration. It starts empty, so the closing check in showRecaptcha unticks the box
     * until a token has arrived.
     */
    public String CaptchaToken = "";
    /**
     * The raw token from the latest successful reCAPTCHA reply, stored before it is checked for
     * emptiness. CaptchaToken receives a copy only when it is non-empty.
     */
    public String captchaToken = "";
    private Context mContext;
    private CountryCodeAdapter codesAdapter;
    private CountryCodeAdapter namesAdapter;

    @BindView(R.id.et_country)
    TextView etCountry;

    /**
     * The single list handed to both country adapters in updateCountryData. getCountryList refills
     * it in place and then notifies both adapters, and setCountryCode and setCountryName choose
     * spinner positions by index into this list.
     */
    private ArrayList<CountryCode> countryCodes = new ArrayList<>();

    @BindView(R.id.til_email)
    RelativeLayout tilEmail;

    @BindView(R.id.til_mobile)
    RelativeLayout tilMobile;

    @BindView(R.id.til_password_email)
    RelativeLayout tilPasswordEmail;

    @BindView(R.id.til_password_mobile)
    RelativeLayout tilPasswordMobile;

    /**
     * Kept for the login that onActivityResult makes after OTP verification.
     * onRegisterMobileClicked stores the selected country code followed by the typed digits. A
     * phone-unverified login failure instead stores the login field's text exactly as typed.
     */
    private String fullMobileNumber;
    private String mobilePassword;

    /**
     * Set by setCountryName when a name matches a list entry, and nothing in this class sets it
     * back to false. While it is false, the free-text country view stays visible and tapping it
     * opens the country spinner.
     */
    boolean countryMatched = false;
    /**
     * Set only through newInstance(int), and the other factory leaves it at 0. A value of 1 makes
     * onResume select the existing-user tab and scroll to the bottom.
     */
    private int requestId = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_competition_marathon, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Keeps the context for resource lookups, preferences and adapters, so every method that reads
     * mContext needs onAttach to have run first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Reads the code from the login-panel code spinner, or returns an empty string when the
     * selection is not a CountryCode, for example when nothing is selected because the list is
     * still loading. In that case a mobile sign-up sends an empty code, and fullMobileNumber holds
     * only the typed digits.
     */
    @NonNull
    private String getCountryCode() {
        if (countryCodeSpinner.getSelectedItem() instanceof CountryCode) {
            return ((CountryCode) countryCodeSpinner.getSelectedItem()).getCode();
        }
        return "";
    }

    /**
     * This method and the next read the registration-panel spinner, with the same empty-string
     * fallback. CompetitionButtonProceed sends both values.
     */
    @NonNull
    private String getRegisterCountry() {
        if (countryCodeSpinnerView.getSelectedItem() instanceof CountryCode) {
            return ((CountryCode) countryCodeSpinnerView.getSelectedItem()).getName();
        }
        return "";
    }

    @NonNull
    private String getRegisterCountryCode() {
        if (countryCodeSpinnerView.getSelectedItem() instanceof CountryCode) {
            return ((CountryCode) countryCodeSpinnerView.getSelectedItem()).getCode();
        }
        return "";
    }

    /**
     * The drop-down width is 80% of the shorter screen side, so it stays the same in portrait and
     * landscape. On a 1080 by 2340 pixel screen that is 1080 * 0.8 = 864 pixels, and the cast
     * drops any fraction.
     */
    private int getSpinnerWidth() {
        return (int) (Math.min(mContext.getResources().getDisplayMetrics().widthPixels, mContext.getResources().getDisplayMetrics().heightPixels) * 0.8);
    }

    /**
     * Requests the country list only while the cache is empty; later calls reuse the cache and
     * just reselect the spinners. The loading indicator goes on before the request and off in its
     * callback. The isAdded checks skip the work if the fragment is gone before the call or when
     * the reply arrives.
     */
    private void getCountryList() {
        if (!isAdded()) {
            return;
        }
        if (countryCodes.isEmpty()) {
            mActivityCallbacks.setIsLoading(true);
            RegistrationRequests.getCountryList(countries -> {
                if (!isAdded()) {
                    return;
                }
                // The list is refilled in place and both adapters are notified before anything is
                // selected, because the selection methods pick positions by index into
                // countryCodes.
                countryCodes.clear();
                countryCodes.addAll(countries);
                codesAdapter.notifyDataSetChanged();
                namesAdapter.notifyDataSetChanged();
                mActivityCallbacks.setIsLoading(false);
                setCountryCode();
                setCountryName();
            });
        } else {
            setCountryCode();
            setCountryName();
        }
    }

    /**
     * Makes the privacy-policy phrase in the consent sentence tappable in both sign-up cards. A
     * tap builds a Setting from the bundled raw policy text and opens it in FragmentStatic. The
     * phrase string must occur in the sentence string, as createLink requires.
     */
    private void initiatePrivacyLink() {
        String wholeString = mContext.getString(R.string.register_policy);
        String linkString = mContext.getString(R.string.privacy_policy);
        createLink(tvPolicyMobile, wholeString, linkString, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Setting setting = new Setting("id", getString(R.string.privacy), getString(R.string.read_about_privacy_policy),
                        StringUtils.getStringFromRawRes(R.raw.privacy_policy_revised, mContext), "STATIC_TYPE_INFORMATIVE", "privacy");
                ViewTransactionUtil.loadFragment(getActivity(), FragmentStatic.newInstance(setting), true);
            }
        });
        createLink(tvPolicyEmail, wholeString, linkString, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Setting setting = new Setting("id", getString(R.string.privacy), getString(R.string.read_about_privacy_policy),
                        StringUtils.getStringFromRawRes(R.raw.privacy_policy_revised, mContext), "STATIC_TYPE_INFORMATIVE", "privacy");
                ViewTransactionUtil.loadFragment(getActivity(), FragmentStatic.newInstance(setting), true);
            }
        });
    }

    /**
     * Selects the user's stored country in both code spinners at the same index. The country code
     * comes from default shared preferences. Locale with an empty language and that code turns it
     * into a display name in the device's default locale. The name is matched case-insensitively
     * against list names, and the first match wins. With no match, the spinners keep their current
     * selection.
     */
    private void setCountryCode() {
        if (!isAdded()) {
            return;
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String userCountryCode = preferences.getString(getString(R.string.user_country_pref), "");
        for (int i = 0; i < countryCodes.size(); i++) {
            if (countryCodes.get(i).getName().equalsIgnoreCase(new Locale("", userCountryCode).getDisplayCountry())) {
                countryCodeSpinner.setSelection(i);
                countryCodeSpinnerView.setSelection(i);
                break;
            }
        }
    }

    /**
     * Returns true only when the policy, age, recommendation and reCAPTCHA boxes are all ticked,
     * and false at the first unticked one. Because every box must be ticked, the order in which
     * callers pass the three consent boxes does not change the result.
     */
    private boolean isChecked(CheckBox cb_policy, CheckBox cb_recomd, CheckBox cb_age, CheckBox recaptchaCheckBox1) {
        if (!cb_policy.isChecked()) {
            return false;
        }
        if (!cb_age.isChecked()) {
            return false;
        }
        if (!cb_recomd.isChecked()) {
            return false;
        } else
            return recaptchaCheckBox1.isChecked();
    }

    /**
     * The same check as isChecked without the reCAPTCHA box. The email sign-up uses it, and that
     * path sends no captcha token.
     */
    private boolean isPolicyChecked(CheckBox cb_policy, CheckBox cb_recomd, CheckBox cb_age) {
        if (!cb_policy.isChecked()) {
            return false;
        }
        if (!cb_age.isChecked()) {
            return false;
        }
        if (!cb_recomd.isChecked()) {
            return false;
        } else
            return true;
    }

    /**
     * Ticks the three required consents in both sign-up cards each time a card expands, undoing
     * any earlier untick. The email register button is enabled at once. The mobile button stays
     * disabled until showRecaptcha gets a token.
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
     * Enables the email register button only when all three required boxes are ticked. The
     * newsletter box plays no part.
     */
    private void setButtonAction(CheckBox cb_policy, CheckBox cb_recomd, CheckBox cb_age, Button btn) {
        if (cb_policy.isChecked() && cb_recomd.isChecked() && cb_age.isChecked()) {
            btn.setEnabled(true);
        } else {
            btn.setEnabled(false);
        }
    }

    /**
     * The mobile version of setButtonAction, which also requires the reCAPTCHA box. The mobile
     * register button therefore stays off until a token has been received.
     */
    private void setButtonActionForMobile(CheckBox cb_policy, CheckBox cb_recomd, CheckBox cb_age, CheckBox cb_recaptcha, Button btn) {
        if (cb_policy.isChecked() && cb_recomd.isChecked() && cb_age.isChecked() && cb_recaptcha.isChecked()) {
            btn.setEnabled(true);
        } else {
            btn.setEnabled(false);
        }
    }

    /**
     * Both code spinners use codesAdapter as adapter and as selection listener. That is why
     * setCountryCode can apply one index to both.
     */
    private void setCountryCodeSpinner() {
        countryCodeSpinner.setDropDownWidth(getSpinnerWidth());
        countryCodeSpinner.setAdapter(codesAdapter);
        countryCodeSpinner.setOnItemSelectedListener(codesAdapter);

        countryCodeSpinnerView.setDropDownWidth(getSpinnerWidth());
        countryCodeSpinnerView.setAdapter(codesAdapter);
        countryCodeSpinnerView.setOnItemSelectedListener(codesAdapter);
    }

    /**
     * Uses the logged-in user's stored country name if there is one. Otherwise it uses the display
     * name of the country code saved in preferences.
     */
    private void setCountryName() {
        if (UserManager.getUser() != null && UserManager.getUser().getCountryName() != null) {
            setCountryName(UserManager.getUser().getCountryName());
        } else {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            String userCountryCode = preferences.getString(getString(R.string.user_country_pref), "");
            setCountryName(new Locale("", userCountryCode).getDisplayCountry());
        }
    }

    /**
     * An empty name changes nothing. On a case-insensitive match, the country spinner moves to
     * that entry and the free-text view is hidden. Otherwise the name appears as plain text in
     * etCountry, which is also what happens while countryCodes is still empty. Since
     * countryMatched is not cleared here, one earlier match keeps the text view hidden on later
     * calls.
     */
    private void setCountryName(String countryName) {
        if (!TextUtils.isEmpty(countryName)) {
            for (int i = 0; i < countryCodes.size(); i++) {
                if (countryCodes.get(i).getName().equalsIgnoreCase(countryName)) {
                    countrySpinner.setSelection(i);
                    countryMatched = true;
                    break;
                }
            }

            if (!countryMatched) {
                etCountry.setVisibility(View.VISIBLE);
                etCountry.setText(countryName);
            } else {
                etCountry.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passes selections on to namesAdapter. When the selection is cleared, the free-text view
     * reappears with the logged-in user's country name, which reads UserManager.getUser()
     * directly.
     */
    private void setCountrySpinner() {
        countrySpinner.setDropDownWidth(getSpinnerWidth());
        countrySpinner.setAdapter(namesAdapter);

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                namesAdapter.onItemSelected(adapterView, view, i, l);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                etCountry.setVisibility(View.VISIBLE);
                etCountry.setText(UserManager.getUser().getCountryName());
            }
        });
    }

    /**
     * The adapters must exist before the spinners are wired to them, and the spinners must be
     * wired before getCountryList selects positions. The form fields are then prefilled from the
     * stored user, if there is one. setCountryName runs once more at the end so a name shows at
     * once, even while the list request is still outstanding.
     */
    private void updateCountryData() {

        codesAdapter = new CountryCodeAdapter(mContext, countryCodes);
        namesAdapter = new CountryCodeAdapter(mContext, countryCodes, true);
        setCountryCodeSpinner();
        setCountrySpinner();
        getCountryList();

        User user = UserManager.getUser();
        if (user != null) {
            firstName.setText(user.getFirstName());
            lastName.setText(user.getLastName());
            userName.setText(user.getNickName());
            email.setText(user.getEmail());
            phone.setText(user.getPhoneNumber());

            // Any one of the three stored consent flags is enough to tick all three mobile consent
            // boxes.
            if (user.isAdult() || user.isRecommend() || user.isPrivacyPolicy()) {
                cbRecomdMobile.setChecked(true);
                cbPolicyMobile.setChecked(true);
                cbAgeMobile.setChecked(true);
            }

            if (!TextUtils.isEmpty(user.getPhoneNumber())) {
                etMobile.setText(user.getPhoneNumber());
            }
        }
        setCountryName();
    }

    /**
     * The status views below switch panels and text lines by visibility. A view a method does not
     * touch keeps its earlier state, so what appears also depends on what was shown before. This
     * one shows the leaderboard panel and starts loadLeaderBoard, whose reply fills the ranking
     * list.
     */
    private void updateLeaderBoardView() {
        competitionLoginView.setVisibility(View.GONE);
        competitionOfferView.setVisibility(View.GONE);
        competitionRegistrationView.setVisibility(View.GONE);
        competitionLeaderboardView.setVisibility(View.VISIBLE);
        textMarathonContent5.setVisibility(View.GONE);
        textMarathonContent6.setVisibility(View.GONE);
        textMarathonContent4.setVisibility(View.GONE);
        textMarathonContent3.setVisibility(View.GONE);
        actionButtonView.setVisibility(View.VISIBLE);
        textMarathonContent1.setText(mContext.getString(R.string.five_marathon_leaderboard));
        actionButtonView.setText(mContext.getString(R.string.watch_now));
        loadLeaderBoard();
    }

    /**
     * Shown after a successful competition sign-up, or when the status reply says the user joined
     * but the leaderboard is not open. The leaderboard panel's visibility is left as it was.
     */
    private void updateRegistrationSuccessView() {
        competitionLoginView.setVisibility(View.GONE);
        competitionOfferView.setVisibility(View.VISIBLE);
        competitionRegistrationView.setVisibility(View.GONE);
        textMarathonContent5.setVisibility(View.VISIBLE);
        textMarathonContent4.setVisibility(View.GONE);
        textMarathonContent6.setVisibility(View.VISIBLE);
        textMarathonContent3.setVisibility(View.VISIBLE);
        actionButtonView.setVisibility(View.VISIBLE);
        actionButtonView.setText(mContext.getString(R.string.label_browse_weyyak));
        textMarathonContent1.setText(mContext.getString(R.string.label_celebrate_5_years_of_non_stop_watching));
        textMarathonContent3.setText(mContext.getString(R.string.label_register_success_desc));
        textMarathonContent5.setText(mContext.getString(R.string.label_register_success_bottom_message));
        textMarathonContent6.setText(mContext.getString(R.string.label_register_success_message));
        offerViewDescription1.setText(mContext.getString(R.string.offer_view_description_1));
    }

    /**
     * The winner-announcement state: the offer panel with the announcement text and no action
     * button.
     */
    private void updateWinnerAnnouncementView() {
        competitionLoginView.setVisibility(View.GONE);
        competitionOfferView.setVisibility(View.VISIBLE);
        competitionRegistrationView.setVisibility(View.GONE);
        textMarathonContent4.setVisibility(View.GONE);
        textMarathonContent3.setVisibility(View.GONE);
        textMarathonContent5.setVisibility(View.GONE);
        textMarathonContent6.setVisibility(View.GONE);
        textMarathonContent7.setVisibility(View.VISIBLE);
        actionButtonView.setVisibility(View.GONE);
        textMarathonContent1.setText(mContext.getString(R.string.label_marathon_winner_desc));
        textMarathonContent7.setText(mContext.getString(R.string.label_winner_announcement));
    }

    /**
     * The winners state reuses the leaderboard panel but hides the personal ranking block inside
     * it. loadWinners then fills the two-column winners grid.
     */
    private void updateWinnerView() {
        competitionLoginView.setVisibility(View.GONE);
        competitionOfferView.setVisibility(View.GONE);
        competitionRegistrationView.setVisibility(View.GONE);
        competitionLeaderboardView.setVisibility(View.VISIBLE);
        textMarathonContent5.setVisibility(View.VISIBLE);
        textMarathonContent6.setVisibility(View.GONE);
        textMarathonContent4.setVisibility(View.GONE);
        textMarathonContent3.setVisibility(View.GONE);
        leaderboardLayoutView.setVisibility(View.GONE);
        actionButtonView.setVisibility(View.GONE);
        textMarathonContent1.setText(mContext.getString(R.string.five_marathon_winners));
        textMarathonContent5.setText(mContext.getString(R.string.label_winner_message));
        loadWinners();
    }

    /**
     * Returns a fragment with an empty argument bundle. The menu item is not read, and requestId
     * stays 0.
     */
    public static CompetitionMarathonFragment newInstance(DrawerMenuItem drawerMenuItem) {
        CompetitionMarathonFragment competitionMarathonFragment = new CompetitionMarathonFragment();
        competitionMarathonFragment.setArguments(new Bundle());
        return competitionMarathonFragment;
    }

    /**
     * requestId is stored as a plain field on this instance rather than in the arguments bundle.
     */
    public static CompetitionMarathonFragment newInstance(int requestId) {
        CompetitionMarathonFragment competitionMarathonFragment = new CompetitionMarathonFragment();
        competitionMarathonFragment.requestId = requestId;
        return competitionMarathonFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so with requestId 1 the existing-user tab is reselected and
        // the page scrolls down each time. The scroll is posted so that it runs after layout has
        // measured the content.
        if (requestId == 1) {
            existingUser.setChecked(true);
            newUser.setChecked(false);
            competitionScrollView.post(() -> competitionScrollView.fullScroll(ScrollView.FOCUS_DOWN));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement LoginActivityCallbacks or this cast throws
        // ClassCastException. Every loading-indicator and keyboard call in this class goes through
        // it.
        mActivityCallbacks = (LoginActivityCallbacks) getActivity();

        // The button backgrounds mirror by language: English uses the left-outline drawable for
        // newUser, and every other language uses the right-outline one. The new-user button starts
        // with the primary tint, marking it as selected.
        if (LocaleUtils.getUserLanguage().toLowerCase().equals("en")) {
            newUser.setBackgroundResource(R.drawable.switch_rectangle_outline);
            existingUser.setBackgroundResource(R.drawable.switch_rectangle_outline_right_transprent);
        } else {
            newUser.setBackgroundResource(R.drawable.switch_rectangle_outline_right);
            existingUser.setBackgroundResource(R.drawable.switch_rectangle_outline_transprent);
        }
        newUser.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.colorPrimary));

        // For Arabic, the two radio labels are swapped, so newUser shows the existing-user text.
        // The checked-change listener repeats this swap for every non-English language.
        if (LocaleUtils.getUserLanguage().toLowerCase().equals("ar")) {
            newUser.setText(mContext.getString(R.string.existing_user));
            existingUser.setText(mContext.getString(R.string.new_user));
        }

        // A tab switch shows the matching form and hides the other one. The chosen button gets the
        // primary tint and the other gray, and the outline drawables swap by language as on
        // creation.
        loginRegisterSwitchView.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.existingUser: {
                    newUserView.setVisibility(View.GONE);
                    existingUserView.setVisibility(View.VISIBLE);
                    existingUser.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.colorPrimary));
                    newUser.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.gray_color));
                    if (LocaleUtils.getUserLanguage().toLowerCase().equals("en")) {
                        newUser.setBackgroundResource(R.drawable.switch_rectangle_outline_transprent);
                        existingUser.setBackgroundResource(R.drawable.switch_rectangle_outline_right);
                    } else {
                        newUser.setBackgroundResource(R.drawable.switch_rectangle_outline_right_transprent);
                        existingUser.setBackgroundResource(R.drawable.switch_rectangle_outline);
                        newUser.setText(mContext.getString(R.string.existing_user));
                        existingUser.setText(mContext.getString(R.string.new_user));
                    }
                    break;
                }
                case R.id.newUser: {
                    newUserView.setVisibility(View.VISIBLE);
                    existingUserView.setVisibility(View.GONE);
                    existingUser.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.gray_color));
                    newUser.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.colorPrimary));
                    if (LocaleUtils.getUserLanguage().toLowerCase().equals("en")) {
                        newUser.setBackgroundResource(R.drawable.switch_rectangle_outline);
                        existingUser.setBackgroundResource(R.drawable.switch_rectangle_outline_right_transprent);
                    } else {
                        newUser.setText(mContext.getString(R.string.existing_user));
                        existingUser.setText(mContext.getString(R.string.new_user));
                        newUser.setBackgroundResource(R.drawable.switch_rectangle_outline_right);
                        existingUser.setBackgroundResource(R.drawable.switch_rectangle_outline_transprent);
                    }
                    break;
                }
            }
        });

        // Both login fields share this fragment's TextWatcher. Its onTextChanged clears the error
        // state of both input layouts on any edit.
        etEmailMobile.addTextChangedListener(this);
        passwordET.addTextChangedListener(this);
        // The keyboard's Done key closes the keyboard through HomeActivity, so the host must be
        // one. It then submits the login as if Continue were tapped, and returning true consumes
        // the action.
        passwordET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((HomeActivity) getActivity()).closeKeyboard();
                btnContinue.performClick();
                return true;
            }
            return false;
        });

        // Each registration field hides its own error text once it holds any text and then
        // reevaluates the confirm button. Emptying the field again does not bring the error back.
        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) userNameErrorView.setVisibility(View.GONE);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) firstNameErrorView.setVisibility(View.GONE);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) lastNameErrorView.setVisibility(View.GONE);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) emailErrorView.setVisibility(View.GONE);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) mobileErrorView.setVisibility(View.GONE);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The three registration consent boxes also drive the confirm button, because
        // validateEmptyFields requires all three.
        confirmInformationCheckBox.setOnCheckedChangeListener((compoundButton, b) -> updateConfirmButton());
        confirmAgreeCheckBox.setOnCheckedChangeListener((compoundButton, b) -> updateConfirmButton());
        confirmNewsLetterCheckBoxView.setOnCheckedChangeListener((compoundButton, b) -> updateConfirmButton());

        // The status is requested only for a logged-in user. When the reply arrives,
        // onCompetitionSuccessCallback can replace the login view that the next line shows first.
        if (UserManager.isUserLoggedIn()) {
            UserCompetitionRequests.getUserMarathonStatus(this);
        }

        showLoginView();
        updateCountryData();
        // fit() waits until the image view has been measured and then scales the drawable to its
        // size, with the placeholder shown in the meantime.
        Picasso.get().load(R.drawable.competiton_bg).fit().placeholder(R.drawable.square_placeholder).into(competitionBackgroundView_image);
    }

    /**
     * Records the forgot-password tap through three analytics calls and then opens
     * ForgotPasswordFragment.
     */
    @OnClick(R.id.layout_forget_password)
    public void onForgotPasswordClicked() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button_Clicked", "Button_Clicked");
        AppsFlyer.trackEvent("Forget_Password", map);
        CleverTapAnalytics.getInstance().logEvent("forget_password");
        Bundle bundle = new Bundle();
        bundle.putString("Button_Clicked", "Button_Clicked");
        UniversalAnalytics.logUAEvent("Forget_Password", "Button_Clicked", "Button_Clicked");
        ViewTransactionUtil.loadFragment(getActivity(), new ForgotPasswordFragment(), true);
    }

    /**
     * The two sign-up cards act as an accordion. A tap closes an open card; otherwise the other
     * card is closed first and this one expands. Expanding also re-ticks all consent boxes through
     * expand.
     */
    @OnClick(R.id.btn_email)
    public void onEmailClicked() {
        if (emailSignupLayout.getVisibility() == View.VISIBLE) {
            collapse(emailSignupLayout);
        } else {
            if (mobileSignupLayout.getVisibility() == View.VISIBLE) {
                collapse(mobileSignupLayout);
            }
            expand(emailSignupLayout);
        }
    }

    /**
     * Works like onEmailClicked for the mobile card, but closes the keyboard first.
     */
    @OnClick(R.id.btn_mobile)
    public void onMobileClicked() {
        mActivityCallbacks.closeKeyboard();
        if (mobileSignupLayout.getVisibility() == View.VISIBLE) {
            collapse(mobileSignupLayout);
        } else {
            if (emailSignupLayout.getVisibility() == View.VISIBLE) {
                collapse(emailSignupLayout);
            }
            expand(mobileSignupLayout);
        }
    }

    /**
     * Both validators run as separate statements, so each field shows its own error in one pass.
     * The login is sent, with the device's Android ID, only when both pass. Input containing "@"
     * is logged as an email sign-in and anything else as mobile; the server call gets the text
     * unchanged.
     */
    @OnClick({R.id.btn_continue})
    public void userPasswordLogin() {
        AppsFlyer.trackEvent("email_signin_clicked");
        boolean isEmailMobileValid = ValidationUtils.isValid(emailMobileTIL, etEmailMobile, 7);
        boolean isPasswordValid = ValidationUtils.isValid(passwordTIL, passwordET, 2);
        if (isEmailMobileValid && isPasswordValid) {
            String emailOrMobile = etEmailMobile.getText().toString().contains("@") ? "email" : "mobile";
            CleverTapAnalytics.getInstance().logSigninInitiatedEvent(emailOrMobile);
            mActivityCallbacks.setIsLoading(true);
            RegistrationRequests.loginUserNamePassword(CompetitionMarathonFragment.this, getAndroidId(), etEmailMobile.getText().toString(), passwordET.getText().toString());
        }
    }

    /**
     * Validates the email and the password, hiding each one's error when it is valid, and requires
     * the three consent boxes. The request uses code -11, which onRegistrationSuccess routes to
     * the email path, together with an empty captcha token.
     */
    @OnClick(R.id.btn_register_email)
    public void onRegisterEmailClicked() {
        boolean isEmailEntered = ValidationUtils.isValidEmail(mContext, etEmail.getText().toString(), tv_email_error);
        boolean isPasswordEntered = false;
        if (isEmailEntered) {
            tv_email_error.setVisibility(View.GONE);
        }

        if (ValidationUtils.isValidPassword(mContext, etPasswordEmail.getText().toString(), tv_error_password)) {
            tv_error_password.setVisibility(View.GONE);
            isPasswordEntered = true;
        }

        boolean isChecked = isPolicyChecked(cbPolicyEmail, cbAgeEmail, cbRecomdEmail);

        if (isEmailEntered && isPasswordEntered && isChecked) {
            CleverTapAnalytics.getInstance().logSignupInitiatedEvent("email");
            mActivityCallbacks.setIsLoading(true);
            RegistrationRequests.registerUser(
                    CompetitionMarathonFragment.this,
                    etEmail.getText().toString(),
                    etPasswordEmail.getText().toString(),
                    getCountryCode(),
                    cbNewsLetterEmail.isChecked(),
                    cbPolicyEmail.isChecked(),
                    cbAgeEmail.isChecked(),
                    cbRecomdEmail.isChecked(),
                    -11, ""
            );
        }
    }

    /**
     * Every expand goes through setAllCheckBoxes, so consents unticked earlier are ticked again
     * and the register buttons are reset.
     */
    public void expand(final View v) {
        ExpandAnimator.get(v.getContext()).expand(v);
        setAllCheckBoxes();
    }

    /**
     * Works like the email path but also requires the reCAPTCHA box. Before the request, the full
     * number and the password are kept for the login after OTP verification. For example, code "1"
     * and digits "5550100" give "15550100". The request itself gets the digits and the code
     * separately, along with code -12 and the token stored by showRecaptcha.
     */
    @OnClick(R.id.btn_register_mobile)
    public void onRegisterMobileClicked() {
        boolean isMobileEntered = ValidationUtils.isValidMobileNumber(mContext, etMobile.getText().toString(), tvMobileError);
        boolean isPasswordEntered = false;
        if (isMobileEntered) {
            tvMobileError.setVisibility(View.GONE);
        }

        if (ValidationUtils.isValidPassword(mContext, etPasswordMobile.getText().toString(), tv_password_error)) {
            tv_password_error.setVisibility(View.GONE);
            isPasswordEntered = true;
        }

        boolean isChecked = isChecked(cbPolicyMobile, cbAgeMobile, cbRecomdMobile, recaptchaCheckBox);

        if (isMobileEntered && isPasswordEntered && isChecked) {
            fullMobileNumber = getCountryCode() + etMobile.getText().toString();
            mobilePassword = etPasswordMobile.getText().toString();
            CleverTapAnalytics.getInstance().logSignupInitiatedEvent("phone");
            mActivityCallbacks.setIsLoading(true);
            RegistrationRequests.registerUser(
                    CompetitionMarathonFragment.this,
                    etMobile.getText().toString(),
                    etPasswordMobile.getText().toString(),
                    getCountryCode(),
                    cbNewsLetterMobile.isChecked(),
                    cbPolicyMobile.isChecked(),
                    cbAgeMobile.isChecked(),
                    cbRecomdMobile.isChecked(),
                    -12, CaptchaToken
            );
        }
    }

    /**
     * Only while no country has matched: hides the free-text name and opens the spinner so the
     * user picks from the list.
     */
    @OnClick(R.id.et_country)
    public void onCountryNameClicked() {
        if (!countryMatched) {
            etCountry.setVisibility(View.GONE);
            countrySpinner.performClick();
        }
    }

    /**
     * Each consent handler sets its box to the opposite of its current state in code and then
     * recomputes the email register button from the three required boxes.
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
     * The newsletter box is optional, so its handlers leave the register buttons alone.
     */
    @OnClick(R.id.cb_news_letter_email)
    public void onNewsLetterEmailClicked() {
        cbNewsLetterEmail.setChecked(!cbNewsLetterEmail.isChecked());
    }

    /**
     * Each mobile consent handler sets its box to the opposite of its current state and then
     * recomputes the mobile register button, which also needs the reCAPTCHA box.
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

    @OnClick(R.id.cb_news_letter_mobile)
    public void onNewsLetterMobileClicked() {
        cbNewsLetterMobile.setChecked(!cbNewsLetterMobile.isChecked());
    }

    public void collapse(final View v) {
        ExpandAnimator.get(v.getContext()).collapse(v);
    }

    /**
     * Only request code 37 is handled. All four flags must be in the reply, because JsonObject.get
     * returns null for a missing key and getAsBoolean would then throw. The branches are tried in
     * order, and the first match wins. With isJoin, leaderBoardStatus and isWinnersAnouncement
     * true and winnersDeclared false, the announcement view is shown. With leaderBoardStatus true
     * and isWinnersAnouncement false, the leaderboard is shown whatever winnersDeclared says.
     */
    @Override
    public void onCompetitionSuccessCallback(int requestCode, JsonObject responseFromServer) {

        if (requestCode == 37) {
            boolean isJoin = responseFromServer.get("isJoin").getAsBoolean();
            boolean leaderBoardStatus = responseFromServer.get("leaderBoardStatus").getAsBoolean();
            boolean isWinnersAnnouncement = responseFromServer.get("isWinnersAnouncement").getAsBoolean();
            boolean winnersDeclared = responseFromServer.get("winnersDeclared").getAsBoolean();
            if (!isJoin) {
                showRegistrationView();
            } else if (isJoin && !leaderBoardStatus) {
                updateRegistrationSuccessView();
            } else if (leaderBoardStatus && !isWinnersAnnouncement) {
                updateLeaderBoardView();
            } else if (isWinnersAnnouncement && !winnersDeclared) {
                updateWinnerAnnouncementView();
            } else if (winnersDeclared) {
                updateWinnerView();
            }
        }
    }

    /**
     * A failed status request changes nothing, so whatever view is showing stays, which at first
     * is the login view.
     */
    @Override
    public void onCompetitionStatusFailedCallback(String message, String error) {

    }

    @Override
    public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {

    }

    /**
     * Request code 2 does not hide the loading indicator here. It checks subscriptions and
     * requests the user profile, passing this fragment as the callback. Code 7 confirms a password
     * recovery. Code 13 clears loginMethod and asks for the marathon status, which leads on to
     * onCompetitionSuccessCallback. Any other code does nothing.
     */
    @Override
    public void onAuthenticationSuccessful(int requestCode) {
        switch (requestCode) {
            case 2:
                if (loginMethod.equals(""))
                    loginMethod = "mail";
                Z5App.getInstance().checkForSubscription();
                RegistrationRequests.getUserProfile(this);
                break;
            case 7:
                mActivityCallbacks.setIsLoading(false);
                Z5App.toastLong(getString(R.string.recover_password_successful));
                break;
            case 13:
                mActivityCallbacks.setIsLoading(false);
                loginMethod = "";
                UserCompetitionRequests.getUserMarathonStatus(this);
                break;
        }
    }

    /**
     * Hides the loading indicator first. A code-13 failure logs the user out, and each field-level
     * message in the error is toasted one by one. Codes other than 2 then show the error
     * description, while for code 2 the error code picks the next step. Every path ends by logging
     * a signup failure event, and error must not be null.
     */
    @Override
    public void onAuthenticationFailed(int requestCode, Error error) {
        mActivityCallbacks.setIsLoading(false);

        if (requestCode == 13) {
            RegistrationRequests.logout(this);
        }
        if (error.hasInvalids()) {
            for (String message : error.getInvalids()) {
                Toast.makeText(Z5App.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode != 2) {
            Z5App.toastShort(error.getDescription());
        } else if (error.getCode().equals("error_phone_number_unverified")) {
            // For an unverified phone, the login field text and password are kept.
            // onActivityResult can then retry the login once the OTP screen, started with target
            // request 98765, returns RESULT_OK.
            fullMobileNumber = etEmailMobile.getText().toString();
            mobilePassword = passwordET.getText().toString();
            Fragment fragment = VerifyOtpFragment.newInstance(etEmailMobile.getText().toString(), "nm", true);
            fragment.setTargetFragment(CompetitionMarathonFragment.this, 98765);
            ViewTransactionUtil.loadFragment(getActivity(), fragment, true);
        } else if (error.getCode().equals("error_user_activeuser_credentials")) {
            // This error code opens the confirm-email screen for the address typed in the login
            // field.
            ViewTransactionUtil.loadFragment(getActivity(), ConfirmEmailFragment.newInstance(etEmailMobile.getText().toString(), true), true);
        } else if (error.getCode().equals("error_device_limit_reached")) {
            Z5App.toastShort(getString(R.string.error_device_limit_exceeded));
        } else
            Z5App.toastShort(getString(R.string.invalid_login));

        CleverTapAnalytics.getInstance().logSignupFailureEvent("email(or)mobile");

    }

    /**
     * Full validation, run when the confirm button is tapped. The && chain stops at the first
     * failing check, so later fields are neither validated nor have their error views updated
     * until the earlier ones pass. Each isValidName call's last argument is passed as given; for
     * the phone it is the length chosen in CompetitionButtonProceed. All three consent boxes are
     * required as well.
     */
    public Boolean validateCompetitionFields(int phoneLength) {
        return ValidationUtils.isValidName(mContext, userName.getText().toString(), userNameErrorView, mContext.getString(R.string.user_name_required), 18)
                && ValidationUtils.isValidName(mContext, firstName.getText().toString(), firstNameErrorView, mContext.getString(R.string.first_name_required), 1)
                && ValidationUtils.isValidName(mContext, lastName.getText().toString(), lastNameErrorView, mContext.getString(R.string.last_name_required), 8)
                && ValidationUtils.isValidName(mContext, email.getText().toString(), emailErrorView, mContext.getString(R.string.email_required), 0)
                && ValidationUtils.isValidName(mContext, phone.getText().toString(), mobileErrorView, mContext.getString(R.string.mobile_required), phoneLength)
                && confirmAgreeCheckBox.isChecked()
                && confirmInformationCheckBox.isChecked()
                && confirmNewsLetterCheckBoxView.isChecked();
    }

    /**
     * A cheap check that decides whether the confirm button is enabled: every field non-empty and
     * all three boxes ticked. Unlike validateCompetitionFields, it evaluates every field and shows
     * no errors.
     */
    public Boolean validateEmptyFields() {
        boolean userNameValid = !ValidationUtils.isEmpty(userName.getText().toString());
        boolean firstNameValid = !ValidationUtils.isEmpty(firstName.getText().toString());
        boolean lastNameValid = !ValidationUtils.isEmpty(lastName.getText().toString());
        boolean emailValid = !ValidationUtils.isEmpty(email.getText().toString());
        boolean mobileValid = !ValidationUtils.isEmpty(phone.getText().toString());
        return userNameValid
                && firstNameValid
                && lastNameValid
                && emailValid
                && mobileValid
                && confirmAgreeCheckBox.isChecked()
                && confirmInformationCheckBox.isChecked()
                && confirmNewsLetterCheckBoxView.isChecked();
    }

    /**
     * The enabled state and the background colour change together, so the button is gray whenever
     * validateEmptyFields fails.
     */
    void updateConfirmButton() {
        if (validateEmptyFields()) {
            confirmCompetitionRegistrationView.setEnabled(true);
            confirmCompetitionRegistrationView.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            confirmCompetitionRegistrationView.setEnabled(false);
            confirmCompetitionRegistrationView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_color));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shared by etEmailMobile and passwordET. Typing in either field clears the error state of
     * both layouts, so a message from the last login attempt goes away.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        emailMobileTIL.setErrorEnabled(false);
        passwordTIL.setErrorEnabled(false);
    }

    /**
     * Hides the loading indicator first. Code -11 comes from the email form and -12 from the
     * mobile form, and both log the registration to analytics, including Firebase Analytics. Any
     * other code only hides the indicator.
     */
    @Override
    public void onRegistrationSuccess(int requestCode) {
        mActivityCallbacks.setIsLoading(false);
        switch (requestCode) {
            case -11:
                CleverTapAnalytics.getInstance().logSignupSuccessEvent("email");
                HashMap<String, Object> map = new HashMap<>();
                map.put("Register_via_form", "email");
                AppsFlyer.trackEvent("Registration", map);

                Bundle bundle = new Bundle();
                bundle.putString("Register_via_form", "email");
                Z5App.getInstance().getFirebaseAnalytics().logEvent("Registration", bundle);

                // The confirm screen receives the address as typed in the email sign-up field.
                ConfirmEmailFragment confimFragment = ConfirmEmailFragment.newInstance(1, etEmail.getText().toString());
                ViewTransactionUtil.loadFragment(getActivity(), confimFragment, true);
                break;
            case -12:
                CleverTapAnalytics.getInstance().logSignupSuccessEvent("mobile");
                HashMap<String, Object> mapMobile = new HashMap<>();
                mapMobile.put("Register_via_form", "mobile");
                AppsFlyer.trackEvent("Registration", mapMobile);

                Bundle bundleMobile = new Bundle();
                bundleMobile.putString("Register_via_form", "mobile");
                Z5App.getInstance().getFirebaseAnalytics().logEvent("Registration", bundleMobile);

                // The OTP screen reports back to onActivityResult through target request 98765,
                // where the kept number and password are used to log in.
                Fragment fragment = VerifyOtpFragment.newInstance(etMobile.getText().toString(), "nm");
                fragment.setTargetFragment(CompetitionMarathonFragment.this, 98765);
                ViewTransactionUtil.loadFragment(getActivity(), fragment, true);
                break;
        }
    }

    /**
     * The registration state for a user who has not yet joined. Stored user data prefills the
     * form, and an email or phone already on the account is locked. A known phone also hides the
     * code spinner, but getRegisterCountry and getRegisterCountryCode still read whatever
     * selection the hidden spinner holds. Without a user, both fields stay editable.
     */
    void showRegistrationView() {
        competitionLoginView.setVisibility(View.GONE);
        competitionOfferView.setVisibility(View.GONE);
        competitionRegistrationView.setVisibility(View.VISIBLE);
        textMarathonContent3.setVisibility(View.GONE);
        textMarathonContent5.setVisibility(View.GONE);
        textMarathonContent6.setVisibility(View.GONE);
        textMarathonContent1.setText(mContext.getString(R.string.label_celebrate_5_years_of_non_stop_watching));
        textMarathonContent4.setText(mContext.getString(R.string.label_confirm_info));
        textMarathonContent4.setTextSize(16);

        User user = UserManager.getUser();
        if (user != null) {
            firstName.setText(user.getFirstName());
            lastName.setText(user.getLastName());
            userName.setText(user.getNickName());
            if (user.getEmail() != null && !user.getEmail().isEmpty()) {
                email.setText(user.getEmail());
                email.setEnabled(false);
            } else {
                email.setEnabled(true);
            }

            if (user.getPhoneNumber() != null && !user.getPhoneNumber().isEmpty()) {
                phone.setText(user.getPhoneNumber());
                phone.setEnabled(false);
                countryCodeSpinnerView.setVisibility(View.GONE);
            } else {
                phone.setEnabled(true);
            }
        } else {
            email.setEnabled(true);
            phone.setEnabled(true);
        }

        // The terms phrase must occur in the sentence string for createLink. A tap opens the
        // bundled terms text in FragmentStatic.
        String wholeString = mContext.getString(R.string.i_have_read_and_i_agree_to_the_terms_of_use);
        String linkString = mContext.getString(R.string.terms);
        createLink(competitionTermsView, wholeString, linkString, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Setting setting = new Setting("id", getString(R.string.terms_of_use), getString(R.string.read_all_about_our_terms_of_use),
                        StringUtils.getStringFromRawRes(R.raw.terms_of_use_revised, mContext), "STATIC_TYPE_INFORMATIVE", "term");
                ViewTransactionUtil.loadFragment(getActivity(), FragmentStatic.newInstance(setting), true);
            }
        });
    }

    /**
     * Starts HomeActivity; the current activity is not finished here.
     */
    @OnClick(R.id.actionButtonView)
    public void onActionButtonClicked() {
        startActivity(new Intent(requireActivity(), HomeActivity.class));
    }

    /**
     * Opens a browser custom tab with the primary toolbar colour, a share item and the page title.
     * English uses cn, and every other language uses mo.
     */
    private void showWebView(String cn, String mo) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(mContext.getResources().getColor(R.color.colorPrimary));
        builder.addDefaultShareMenuItem();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        String url = !LocaleUtils.getUserLanguage().equals("en") ? mo : cn;
        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
    }

    /**
     * isAdded guards the toast, because the message lookup needs mContext. The loading indicator
     * is hidden either way.
     */
    @Override
    public void onRegistrationFailed(String error, String message) {
        if (isAdded()) {
            Z5App.toastShort(RegistrationRequests.getErrorMessage(mContext, message, error));
        }
        mActivityCallbacks.setIsLoading(false);
    }

    /**
     * Fills the winners grid on success. Failures and error responses are ignored, so the grid
     * stays as it was.
     */
    protected void loadWinners() {
        UserCompetitionRequests.getCompetitionMarathonWinners(new UserCompetitionRequests.CompetitionLeaderBoardCallbacks() {
            @Override
            public void onContentInfoSuccessful(int requestCode, ArrayList<MarathonUser> marathonUsers) {
                showWinners(marathonUsers);
            }

            @Override
            public void onContentInfoFailed(int requestCode, Error error) {

            }

            @Override
            public void onErrors(int requestCode, Retrofit retrofit, Response<JsonArray> response) {

            }
        });
    }

    /**
     * Reads the device's Android ID for the login request. Any exception, such as a null activity
     * after detach, yields "Unknown" instead.
     */
    protected String getAndroidId() {
        String id;
        try {
            id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            id = "Unknown";
        }
        return id;
    }

    /**
     * Builds the result callback first, then picks the phone length: 11 when the stored user has a
     * phone number, and 3 otherwise, including when there is no user. That same length goes to
     * validateCompetitionFields and to the request, which is sent with request code 35. Country
     * and country code come from the registration spinner. On success, the view switches to the
     * registration-success state.
     */
    @OnClick(R.id.confirmCompetitionRegistrationView)
    public void CompetitionButtonProceed() {
        UserCompetitionRequests.CompetitionRegistrationCallbacks callback = new UserCompetitionRequests.CompetitionRegistrationCallbacks() {
            @Override
            public void onCompetitionRegistrationSuccess(int statusCode) {
                mActivityCallbacks.setIsLoading(false);
                // The registration success toast and view switch run only while the fragment is added.
                if (isAdded()) {
                    Toast.makeText(mContext, getString(R.string.marathon_registration_success), Toast.LENGTH_SHORT).show();
                    updateRegistrationSuccessView();
                }
                Bundle bundle = new Bundle();
                bundle.putString("Label", "Marathon_5");
                bundle.putString("action", "Contest_Submit_Button_Clicked");
                UniversalAnalytics.logUAEvent("Contest", "Contest_Submit_Button_Clicked", "Marathon_5");
            }

            @Override
            public void onCompetitionRegistrationFailed(String error, String message) {
                if (isAdded()) {
                    Z5App.toastShort(RegistrationRequests.getErrorMessage(mContext, message, error));
                }
                mActivityCallbacks.setIsLoading(false);
            }
        };

        User user = UserManager.getUser();

        int mobileLength = 3;

        if (user != null) {
            if (user.getPhoneNumber() != null && !user.getPhoneNumber().isEmpty()) {
                mobileLength = 11;
            }
        }

        if (validateCompetitionFields(mobileLength)) {
            mActivityCallbacks.setIsLoading(true);
            UserCompetitionRequests.registerCompetitionMarathon(
                    callback,
                    Objects.requireNonNull(userName.getText()).toString(),
                    Objects.requireNonNull(firstName.getText()).toString(),
                    Objects.requireNonNull(lastName.getText()).toString(),
                    Objects.requireNonNull(email.getText()).toString(),
                    getRegisterCountry(),
                    getRegisterCountryCode(),
                    Objects.requireNonNull(phone.getText()).toString(),
                    confirmInformationCheckBox.isChecked(),
                    confirmAgreeCheckBox.isChecked(),
                    confirmNewsLetterCheckBoxView.isChecked(),
                    35,
                    mobileLength);
        }
    }

    /**
     * Only the OTP screen's result with RESULT_OK starts the login. Every result is still passed
     * to the base class first.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 98765 && resultCode == RESULT_OK) {
            mActivityCallbacks.setIsLoading(true);
            // fullMobileNumber and mobilePassword are set in onRegisterMobileClicked, or from the
            // login fields when a login fails because the phone is unverified.
            RegistrationRequests.loginUserNamePassword(CompetitionMarathonFragment.this, getAndroidId(), fullMobileNumber, mobilePassword);

            // A first-time-login flag is stored in shared preferences when
            // SubscriptionUtils.userInsideMENA returns false. The login request above is already
            // under way by then.
            if (!SubscriptionUtils.userInsideMENA(mContext)) {
                SharedPrefs.putBoolean(mContext, "_FIRST_TIME_LOGIN", true);
            }
        }
    }

    /**
     * Fills the leaderboard on success. Failures and error responses leave it unchanged.
     */
    protected void loadLeaderBoard() {
        UserCompetitionRequests.getCompetitionMarathonTopTenUsers(new UserCompetitionRequests.CompetitionLeaderBoardRankingCallbacks() {
            @Override
            public void onContentInfoSuccessful(int requestCode, MarathonRankingLeaderBoardResponse marathonRankingLeaderboardTopTenUsers) {
                showLeaderBoard(marathonRankingLeaderboardTopTenUsers);
            }

            @Override
            public void onContentInfoFailed(int requestCode, Error error) {

            }

            @Override
            public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {

            }
        });
    }

    /**
     * Takes the raw ArrayList that the winners request returns and shows it in a grid with two
     * winners per row.
     */
    void showWinners(ArrayList marathonLadderBoardList) {
        AdapterCompetitionWinners adapterCompetitionWinners = new AdapterCompetitionWinners(marathonLadderBoardList);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        marathonWinnerRecyclerView.setLayoutManager(mLayoutManager);
        marathonWinnerRecyclerView.setAdapter(adapterCompetitionWinners);
    }

    /**
     * Needs a stored user, because every branch reads it. With a nickname, the header reads "nick
     * | first last", otherwise "first last"; for nickname A, first name B and last name C it shows
     * "A | B C". The update time, watch time and rank are appended to their localized labels, the
     * update time without a separating space.
     */
    void showLeaderBoard(MarathonRankingLeaderBoardResponse marathonRankingLeaderboardTopTenUsers) {
        if (UserManager.getUser().realmGet$nickName() != null)
            nickNameView.setText(UserManager.getUser().realmGet$nickName() + " | " + UserManager.getUser().realmGet$firstName() + " " + UserManager.getUser().realmGet$lastName());
        else
            nickNameView.setText(UserManager.getUser().realmGet$firstName() + " " + UserManager.getUser().realmGet$lastName());
        leaderBoardUpdatedDateTime.setText(mContext.getString(R.string.last_update) + DateUtils.returnDate(marathonRankingLeaderboardTopTenUsers.getLastActivityAt()));
        watchTimeTextView.setText(mContext.getString(R.string.watch_time) + " " + DateUtils.getWatchTime(marathonRankingLeaderboardTopTenUsers.getDuration()));
        myRankingTextView.setText(mContext.getString(R.string.my_rank) + " " + marathonRankingLeaderboardTopTenUsers.getRank());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        AdapterCompetitionLeaderBoard adapterCompetitionLeaderBoard = new AdapterCompetitionLeaderBoard(marathonRankingLeaderboardTopTenUsers.getTopTenUsers());
        marathonLeaderBoardRecyclerView.setLayoutManager(mLayoutManager);
        marathonLeaderBoardRecyclerView.setAdapter(adapterCompetitionLeaderBoard);
    }

    /**
     * The starting state before any status reply arrives: the login and offer panels with the
     * marathon introduction, plus the privacy links in both sign-up cards.
     */
    void showLoginView() {
        competitionLoginView.setVisibility(View.VISIBLE);
        competitionOfferView.setVisibility(View.VISIBLE);
        competitionRegistrationView.setVisibility(View.GONE);
        textMarathonContent3.setVisibility(View.GONE);
        textMarathonContent1.setText(mContext.getString(R.string.label_celebrate_5_years_of_non_stop_watching_login));
        textMarathonContent3.setText(mContext.getString(R.string.label_marathon_date));
        textMarathonContent4.setVisibility(View.VISIBLE);
        textMarathonContent6.setVisibility(View.VISIBLE);
        textMarathonContent5.setVisibility(View.VISIBLE);
        textMarathonContent5.setText(mContext.getString(R.string.label_marathon_content_2));
        textMarathonContent6.setText(mContext.getString(R.string.label_marathon_content_6));
        offerViewDescription1.setText(mContext.getString(R.string.offer_view_description_login_1));
        initiatePrivacyLink();
    }

    //*********************RECAPTCHA*******************************
    @OnClick({R.id.recaptcha_checkbox})
    public void showRecaptcha() {
        // Validates the mobile number and the password again, and only then asks the SafetyNet
        // reCAPTCHA API for a token using the site key from API. A non-empty token is stored, the
        // box is ticked and disabled so it cannot run again, and mobile registration is enabled.
        // An empty token or a failure unticks the box.
        boolean isMobileEntered = ValidationUtils.isValidMobileNumber(mContext, etMobile.getText().toString(), tvMobileError);
        boolean isPasswordEntered = false;
        if (ValidationUtils.isValidPassword(mContext, etPasswordMobile.getText().toString(), tv_password_error)) {
            tv_password_error.setVisibility(View.GONE);
            isPasswordEntered = true;
        }

        if (isMobileEntered && isPasswordEntered) {
            etMobile.setText(etMobile.getText().toString());
            etPasswordMobile.setText(etPasswordMobile.getText().toString());
            SafetyNet.getClient(requireActivity()).verifyWithRecaptcha(API.RECAPTCHA_SITE_KEY).addOnSuccessListener(new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                        @Override
                        public void onSuccess(@NonNull SafetyNetApi.RecaptchaTokenResponse response) {
                            // The token is stored before its emptiness is checked, so captchaToken
                            // can hold an empty string while CaptchaToken keeps the last good one.
                            captchaToken = response.getTokenResult();
                            if (!captchaToken.isEmpty()) {
                                //handle the success response
                                Log.i("TAG", "processLogin: captcha received");
                                CaptchaToken = captchaToken;
                                if (!CaptchaToken.isEmpty()) {
                                    recaptchaCheckBox.setChecked(true);
                                    recaptchaCheckBox.setEnabled(false);
                                    registerMobile.setEnabled(true);
                                } else {
                                    registerMobile.setEnabled(false);
                                }
                            } else {
                                recaptchaCheckBox.setChecked(false);
                                Log.d("TAG", "onSuccess: ");
                                Toast.makeText(getActivity(), "Failure" , Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // An ApiException carries a status code, which is logged by name; any
                            // other exception logs its message. In both cases the box is unticked
                            // and stays enabled.
                            if (e instanceof ApiException) {
                                // An error occurred when communicating with the
                                // reCAPTCHA service. Refer to the status code to
                                // handle the error appropriately.
                                ApiException apiException = (ApiException) e;
                                int statusCode = apiException.getStatusCode();
                                recaptchaCheckBox.setChecked(false);
                                Log.d("TAG", "Error: " + CommonStatusCodes
                                        .getStatusCodeString(statusCode));
                            } else {
                                // A different, unknown type of error occurred.
                                recaptchaCheckBox.setChecked(false);
                                Log.d("TAG", "Error: " + e.getMessage());
                            }
                        }
                    });
        } else {
            // With an invalid number or password the checkbox is unticked and stays enabled. The
            // validators show their own errors.
            recaptchaCheckBox.setChecked(false);
            recaptchaCheckBox.setEnabled(true);
        }

        // This runs right after the request starts, before its listeners fire. On the first tap
        // the box is therefore unticked here, and only the success listener ticks it. Once a token
        // exists, this check no longer applies.
        if (CaptchaToken.isEmpty()) {
            recaptchaCheckBox.setChecked(false);
        }
    }
}
