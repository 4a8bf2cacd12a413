/*
 * Shows a change-password form with old, new and confirm fields. Text watchers recolour a check
 * icon on each field as the user types. On a button click the fragment logs analytics, then checks
 * three things: the old and new passwords differ, every field passes validation, and new matches
 * confirm. If all pass, it sends the change request. On success it clears the fields and calls
 * logOut. logOut clears the Facebook and Twitter sessions and the stored user preferences, then
 * returns to the login fragment. mActivityCallbacks comes from the host activity in onCreateView
 * and drives the loading indicator and keyboard. The pending logout call is cancelled in
 * onDestroyView.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.login.LoginManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.utils.ValidationUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;
import com.twitter.sdk.android.core.TwitterCore;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChangePasswordFragment extends NoOptionsFragment {
    public static final int REQUEST_CODE_CHANGE_PASSWORD = 980;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.til_confirm_password)
    TextInputLayout tilConfirmPassword;
    @BindView(R.id.til_new_password)
    TextInputLayout tilNewPassword;
    @BindView(R.id.til_old_password)
    TextInputLayout tilOldPassword;

    /**
     * Kept so that onDestroyView can cancel a logout request that is still pending. The
     * change-password request is not stored.
     */
    private Call logOutCall;

    /**
     * Cast from the host activity in onCreateView, so the host must implement ActivityCallbacks.
     */
    private ActivityCallbacks mActivityCallbacks;
    /**
     * Set in onAttach and used for strings and toasts inside the network callbacks.
     */
    private Context mContext;

    public ChangePasswordFragment() {
    }

    private void logOut() {
        mActivityCallbacks.setIsLoading(true);
        this.logOutCall = RegistrationRequests.logout(new AuthenticationRequests.AuthenticationCallbacks() {
            @Override
            public void onAuthenticationFailed(int type, com.brinerix.z5.api.oxagile.models.Error error) {
                mActivityCallbacks.setIsLoading(false);
                // Field-level messages take priority over the general description. If there are
                // neither, only the loading indicator is hidden.
                if (error.hasInvalids()) {
                    for (String toastShortNumber : error.getInvalids()) {
                        Z5App.toastShort(toastShortNumber);
                    }
                } else if (!TextUtils.isEmpty(error.getDescription())) {
                    Z5App.toastShort(error.getDescription());
                }
            }

            public void onAuthenticationSuccessful(int type) {
                Z5App.toastShort(ChangePasswordFragment.this.mContext.getString(R.string.logout_successful));
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                UserManager.clearUserSharedPrefs(ChangePasswordFragment.this.mContext);
                if (TwitterCore.getInstance().getSessionManager() != null) {
                    TwitterCore.getInstance().getSessionManager().clearActiveSession();
                }
                TwitterCore.getInstance().getSessionManager().clearActiveSession();
                mActivityCallbacks.setIsLoading(false);
                // Navigation runs only while the fragment is still attached. It clears the back
                // stack to the root and then opens the login screen with "home".
                if (getActivity() != null) {
                    ViewTransactionUtil.goToRoot(getFragmentManager());
                    ViewTransactionUtil.loadFragment(getActivity(), FragmentLogin.newInstance("home"), true);
                }
            }

            public void onErrors(int type, Retrofit retrofit, Response<JsonObject> response) {
                mActivityCallbacks.setIsLoading(false);
                Z5App.dealWithErrors(type, retrofit, response, getActivity());
            }
        });
    }

    /**
     * Clearing the text fires the text watchers, which set icons again. That is why the icons are
     * removed only after all three fields are empty.
     */
    private void resetFields() {
        this.etConfirmPassword.setText("");
        this.etNewPassword.setText("");
        this.etOldPassword.setText("");
        this.etOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        this.etNewPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        this.etConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * true shows the green check and false the red one. The icon goes in the end position, which
     * respects right-to-left layouts.
     */
    private void setDrawableEnd(boolean back, EditText editText) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, back ? R.drawable.ic_check_circle_green : R.drawable.ic_check_circle_red, 0);
    }

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @OnClick({R.id.btn_change_password})
    public void onChangeClicked() {
        // Label from the registration source: 1 gives "email", 4 gives "mobile", and anything else
        // gives empty. It also stays empty when there is no user. The same value is later sent
        // with the CleverTap events.
        String stringExtra = "";
        User user = UserManager.getUser();
        if(user != null) {
            if(user.getRegistrationSource() == 1){
                stringExtra = "email";
            } else if(user.getRegistrationSource() == 4){
                stringExtra = "mobile";
            } else {
                stringExtra = "";
            }

            HashMap<String, Object> prop = new HashMap<String, Object>();
            prop.put("Button_Clicked", stringExtra);
            AppsFlyer.trackEvent("Change_Password", prop);

            Bundle bundle = new Bundle();
            bundle.putString("Button_Clicked", stringExtra);
            UniversalAnalytics.logUAEvent("Change_Password", "Button_Clicked", stringExtra);
        }

        // This compares raw text before any validation. Two equal values, including both empty,
        // block the request and mark the new and confirm fields red.
        if (this.etOldPassword.getText().toString().equals(this.etNewPassword.getText().toString())) {
            Z5App.toastShortWithContext(this.mContext, getString(R.string.passwords_should_not_be_same));
            setDrawableEnd(false, this.etNewPassword);
            setDrawableEnd(false, this.etConfirmPassword);
            return;
        }
        // Each field is checked with ValidationUtils in mode 2. The && chain stops at the first
        // failing field, so later fields are not checked on that click.
        if (ValidationUtils.isValid(this.tilOldPassword, this.etOldPassword, 2) && ValidationUtils.isValid(this.tilNewPassword, this.etNewPassword, 2) && ValidationUtils.isValid(this.tilConfirmPassword, this.etConfirmPassword, 2)) {
            // TextUtils.equals compares the character content of the two fields.
            if (TextUtils.equals(this.etNewPassword.getText(), this.etConfirmPassword.getText())) {
                mActivityCallbacks.closeKeyboard();
                mActivityCallbacks.setIsLoading(true);
                Log.d("TAG", "onChangeClicked: "+UserManager.getUser().toString());
                Log.d("TAG", "onChangeClicked: "+UserManager.getUser().toString());
                String uaLable = "";
                // Source 1 gives "Email" and every other source gives "Mobile", so the GA4 event
                // is named like "Change_Password_Email".
                if(UserManager.getUser().getRegistrationSource() == 1){
                    uaLable = "Email";
                } else {
                    uaLable = "Mobile";
                }

                Log.d("TAG", "onChangeClicked: " + uaLable);

                Bundle b = new Bundle();
                b.putString("Category", "Change_Password");
                b.putString("Label", uaLable);
                b.putString("Action", "Button_Clicked");
                GA4PlayerAnalytics.logEvent("Change_Password_"+uaLable, b);

                // A final copy lets the anonymous callback below capture the label.
                final String registrationType = stringExtra;
                // The confirm text is sent as the new password; it equals the new field at this
                // point.
                RegistrationRequests.changePassword(this.etOldPassword.getText().toString(), this.etConfirmPassword.getText().toString(), new RegistrationRequests.Callbacks() {
                    public void onFailed(String errorTitle, String errorDesc) {
                        mActivityCallbacks.setIsLoading(false);
                        CleverTapAnalytics.getInstance().logPasswordChangeEvent("password_change_un_successful", registrationType);

                        // A response can arrive after the fragment is detached. The loading
                        // indicator is hidden regardless, but the toast needs an attached
                        // fragment.
                        if (ChangePasswordFragment.this.isAdded()) {
                            Z5App.toastShortWithContext(ChangePasswordFragment.this.mContext, RegistrationRequests.getErrorMessage(ChangePasswordFragment.this.mContext, errorDesc, errorTitle));
                        }
                    }

                    public void onSuccess() {
                        mActivityCallbacks.setIsLoading(false);
                        CleverTapAnalytics.getInstance().logPasswordChangeEvent("password_change_successful", registrationType);
                        if (ChangePasswordFragment.this.isAdded()) {
                            Z5App.toastShort(ChangePasswordFragment.this.getString(R.string.your_password_has_been_changed_successfully));
                            ChangePasswordFragment.this.resetFields();
                            // After a successful change, the fragment logs the user out and
                            // returns to login.
                            ChangePasswordFragment.this.logOut();
                        }
                    }
                });
            } else {
                // A mismatch is logged as unsuccessful. A validation failure above logs no
                // CleverTap event.
                CleverTapAnalytics.getInstance().logPasswordChangeEvent("password_change_un_successful", stringExtra);
                Z5App.toastShort(getString(R.string.passwords_have_to_match));
            }
        }
    }

    @OnTextChanged({R.id.et_confirm_password})
    public void onConfirmPasswordChanged(CharSequence charSequence) {
        setDrawableEnd(ValidationUtils.isValidPassword(charSequence.toString()) && charSequence.toString().equals(this.etNewPassword.getText().toString()), this.etConfirmPassword);
        setDrawableEnd(charSequence.toString().equals(this.etNewPassword.getText().toString()), this.etNewPassword);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);
        // This cast requires the host activity to implement ActivityCallbacks, otherwise a
        // ClassCastException is thrown here.
        mActivityCallbacks = (ActivityCallbacks) getActivity();
        this.mActivityCallbacks.setActionBarTitle(getString(R.string.change_password));
        return view;
    }

    public void onDestroyView() {
        // Cancelling prevents the logout callback from touching views after they are gone.
        if (this.logOutCall != null) {
            this.logOutCall.cancel();
        }
        super.onDestroyView();
    }

    @OnTextChanged({R.id.et_new_password})
    public void onNewPasswordChanged(CharSequence charSequence) {
        setDrawableEnd(ValidationUtils.isValidPassword(charSequence.toString()) && charSequence.toString().equals(this.etConfirmPassword.getText().toString()), this.etNewPassword);
        setDrawableEnd(charSequence.toString().equals(this.etConfirmPassword.getText().toString()), this.etConfirmPassword);
    }

    @OnTextChanged({R.id.et_old_password})
    public void onOldPasswordChanged(CharSequence charSequence) {
        // The old password field's icon reflects only whether its text is a valid password.
        setDrawableEnd(ValidationUtils.isValidPassword(charSequence.toString()), this.etOldPassword);
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }

    public void onResume() {
        super.onResume();
        // The two host checks are independent; either activity type shows its toolbar with this
        // screen's title.
        if (this.mContext instanceof HomeActivity) {
            ((HomeActivity) this.mContext).showOrHideToolBar(true, true, getString(R.string.change_password));
        }
        if (this.mContext instanceof LoginActivity) {
            ((LoginActivity) this.mContext).showOrHideToolBar(true, true, getString(R.string.change_password));
        }
    }
}
