/*
 * Registration screen that collects first and last name, email, password, country, language and
 * two opt-in choices. It validates them and submits them through
 * AuthenticationRequests.registerUser, which reports back through the AuthenticationCallbacks
 * methods below. onCreateView binds the views with ButterKnife and fills the country spinner with
 * display names for a fixed set of ISO codes; createAccount maps the chosen name back to a numeric
 * country code. The isAlive flag, set in onResume and cleared in onPause, lets the success and
 * failure handlers skip UI work when the screen is not resumed, but every callback first clears
 * the host's loading state.
 */
package com.brinerix.z5.fragments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.neovisionaries.i18n.CountryCode;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentCreateAccount extends Fragment implements MaterialSpinner.OnItemSelectedListener,
        AuthenticationRequests.AuthenticationCallbacks, TextWatcher {

    public static String TAG = FragmentCreateAccount.class.getName();

    /**
     * Set in onAttach; onResume uses it to tell whether the host is a HomeActivity.
     */
    private Context mContext;
    /**
     * Holds the host activity, cast in onCreateView. A host that does not implement
     * ActivityCallbacks makes that cast throw ClassCastException.
     */
    private ActivityCallbacks mActivityCallbacks;
    /**
     * True only between onResume and onPause.
     */
    private boolean isAlive;

    @BindView(R.id.register_country_spinner)
    MaterialSpinner countrySpinner;

    @BindView(R.id.register_language_spinner)
    MaterialSpinner languageSpinner;

    @BindView(R.id.register_first_name)
    TextInputEditText firstNameET;

    @BindView(R.id.register_first_name_til)
    TextInputLayout firstNameTIL;

    @BindView(R.id.register_last_name)
    TextInputEditText lastNameET;

    @BindView(R.id.register_last_name_til)
    TextInputLayout lastNameTIL;

    @BindView(R.id.register_email)
    TextInputEditText emailET;

    @BindView(R.id.register_email_til)
    TextInputLayout emailTIL;

    @BindView(R.id.register_password)
    TextInputEditText passwordET;

    @BindView(R.id.register_password_til)
    TextInputLayout passwordTIL;

    @BindView(R.id.register_subscribe_to_newsletter)
    CheckBox newsletterCB;

    @BindView(R.id.register_receive_promotions)
    CheckBox promotionsCB;

    /**
     * countryNames holds the spinner's display strings in spinner order. countryCodes only filters
     * which ISO codes are allowed and is not aligned index by index with countryNames.
     */
    ArrayList countryNames;
    ArrayList countryCodes;

    /**
     * Constructor
     */
    public FragmentCreateAccount() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment FragmentCreateAccount.
     */
    public static FragmentCreateAccount newInstance() {
        return new FragmentCreateAccount();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_account, container, false);

        // Without this, onCreateOptionsMenu is not called for this fragment, and the no_icon menu
        // is not applied.
        setHasOptionsMenu(true);

        ButterKnife.bind(this, rootView);

        // Locks tablets to landscape and other devices to portrait, while still letting the sensor
        // pick which way round.
        getActivity().setRequestedOrientation(
                Z5App.isTablet ?
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Both lists are rebuilt on each onCreateView, so a view recreated from the back stack
        // fills the spinner again.
        countryNames = new ArrayList<>();
        countryCodes = new ArrayList<>();
        countryCodes.add("US");
        countryCodes.add("IN");
        countryCodes.add("SA");
        countryCodes.add("GB");
        // Names are added in the order getISOCountries returns, not the order of countryCodes.
        // They use the device's default locale, so GB shows as "United Kingdom" under English.
        String[] isoCountryCodes = Locale.getISOCountries();
        for (String countryCode : isoCountryCodes) {
            Locale locale = new Locale("", countryCode);
            if (countryCodes.contains(locale.getCountry()))
                countryNames.add(locale.getDisplayCountry());
        }

        // A spinner index is also an index into countryNames, and createAccount relies on that.
        countrySpinner.setItems(countryNames);
        // createAccount treats index 0 of this list as Arabic and any other index as English.
        languageSpinner.setItems(getResources().getStringArray(R.array.user_language));

        countrySpinner.setOnItemSelectedListener(this);
        languageSpinner.setOnItemSelectedListener(this);

        mActivityCallbacks = (ActivityCallbacks) getActivity();

        // All four fields share this fragment as their watcher, so typing in any one of them
        // clears the errors on all four layouts.
        firstNameET.addTextChangedListener(this);
        lastNameET.addTextChangedListener(this);
        emailET.addTextChangedListener(this);
        passwordET.addTextChangedListener(this);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes the search action that other menus add, then inflates this screen's menu.
        menu.removeItem(R.id.action_search);
        inflater.inflate(R.menu.no_icon, menu);
    }



    /**
     * Selections are read on submit through getSelectedIndex, so a selection event needs no
     * handling.
     */
    @Override
    public void onItemSelected(MaterialSpinner view, int position,
                               long id, Object item) {
    }

    @OnClick(R.id.login_create_account)
    public void createAccount(){
        // The && chain stops at the first field that fails, in the order first name, last name,
        // email, password, so fields after it are not validated on that tap.
        if(ValidationUtils.isValid(firstNameTIL, firstNameET, 1) &&
                ValidationUtils.isValid(lastNameTIL, lastNameET, 8) &&
                ValidationUtils.isValid(emailTIL, emailET, 0) &&
                ValidationUtils.isValid(passwordTIL, passwordET, 2)) {
            // Defaults used when nothing below matches: English and GB's ISO numeric code.
            int languageId = getResources().getInteger(R.integer.english);
            int countryId = CountryCode.GB.getNumeric();
            // Scans every CountryCode and keeps the last one whose display name, compared without
            // case, equals the selected spinner text. If none matches, GB stays.
            for (CountryCode countryCode : CountryCode.values()) {
                // Compares the CountryCode display name in the current locale with the selected
                // display name, built the same way as the spinner items.
                if (new Locale("", countryCode.getAlpha2()).getDisplayCountry().toLowerCase().equals(((String) countryNames.get(countrySpinner.getSelectedIndex())).toLowerCase())) {
                    countryId = countryCode.getNumeric();
                }
            }
            // Example: selecting index 0 sends Arabic's id, and index 1 or higher keeps English.
            if (languageSpinner.getSelectedIndex() == 0) {
                languageId = getResources().getInteger(R.integer.arabic);
            }
            // The request starts here, and its result comes back through this fragment's callback
            // methods below.
            AuthenticationRequests.registerUser(this, firstNameET.getText().toString(), lastNameET.getText().toString(), emailET.getText().toString(), passwordET.getText().toString(), countryId, languageId, promotionsCB.isChecked(), newsletterCB.isChecked(), false, getActivity());
            // Each of the three callbacks turns the loading state off again before doing anything
            // else.
            mActivityCallbacks.setIsLoading(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clears the error state on all four layouts whenever any text changes.
        firstNameTIL.setErrorEnabled(false);
        lastNameTIL.setErrorEnabled(false);
        emailTIL.setErrorEnabled(false);
        passwordTIL.setErrorEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    @Override
    public void onResume() {
        super.onResume();

        isAlive = true;
        mActivityCallbacks.setActionBarTitle(getString(R.string.create_account));
        mActivityCallbacks.clearSideMenuPosition();
        // The side menu stays locked while this screen is resumed and is unlocked in onPause.
        mActivityCallbacks.setSideMenuLock(true);
        // Only a HomeActivity host gets its toolbar shown with the create account title.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.create_account));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        isAlive = false;
        mActivityCallbacks.setSideMenuLock(false);
    }


    @Override
    public void onAuthenticationSuccessful(int requestId) {
        // Loading is cleared before the isAlive check, so a paused screen does not leave the host
        // showing a loading state.
        mActivityCallbacks.setIsLoading(false);
        if (!isAlive) return;

        Z5App.toastShort(getString(R.string.registration_successful));
        AppsFlyer.trackEvent("email_registration_success_screen");
        // Each event gets a new Bundle, so keys from the previous event are not sent with it.
        Bundle bundle = new Bundle();
        bundle.putString("method", "mail");
        UniversalAnalytics.logUAEvent("sign_up", "mail", "");
        AppsFlyer.trackEvent("sign_up", bundle);
        bundle = new Bundle();
        bundle.putBoolean("subscription", newsletterCB.isChecked());
        // The checkbox state is sent as the string "true" or "false" through string concatenation.
        UniversalAnalytics.logUAEvent("newsletter_subscription", "subscription", "" + newsletterCB.isChecked());
        AppsFlyer.trackEvent("newsletter_subscription", bundle);
        bundle = new Bundle();
        bundle.putBoolean("promotions", promotionsCB.isChecked());
        UniversalAnalytics.logUAEvent("receive_promotions", "promotions", "" + promotionsCB.isChecked());
        AppsFlyer.trackEvent("receive_promotions", bundle);
        // After a successful registration, returns to the previous screen on the back stack.
        getFragmentManager().popBackStack();
    }

    @Override
    public void onAuthenticationFailed(int requestId, com.brinerix.z5.api.oxagile.models.Error error) {
        mActivityCallbacks.setIsLoading(false);
        if (!isAlive) return;

        // If there are field-level messages, each one gets its own toast through the application
        // context; otherwise the single error description is shown.
        if (error.hasInvalids()) {
            for (String msg : error.getInvalids()) {
                Toast.makeText(Z5App.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            Z5App.toastShort(error.getDescription());
        }
    }

    @Override
    public void onErrors(int requestId, Retrofit retrofit, Response<JsonObject> response) {
        // Unlike the other two callbacks, this one does not check isAlive before passing the
        // response to Z5App.dealWithErrors.
        mActivityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestId, retrofit, response, getActivity());
    }


}
