/*
 * Lets the user set a new password for an email and token passed in as one argument, then loads
 * FragmentLogin. newInstance stores a single string holding the email and token separated by a
 * space, and onCreateView binds the layout, hides the old-password row and splits that string into
 * the two values. As the user types, the two text-change handlers mark the new and confirm fields
 * with a green or red check. onChangeClicked validates both fields and requires them to match and
 * the email and token to be present. It then calls RegistrationRequests.resetPassword, and on
 * success it clears the form and navigates away.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.DeepLinkFragment;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.utils.ValidationUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import retrofit2.Call;

public class ResetPasswordFragment extends DeepLinkFragment {

    /**
     * Bundle key under which newInstance stores the combined email-and-token string that
     * onCreateView reads back.
     */
    private static final String ARG_EMAIL_TOKEN = "email_token";
    public static final int REQUEST_CODE_CHANGE_PASSWORD = 980;

    @BindView(R.id.ll_old_password)
    LinearLayout llOldPassword;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.til_confirm_password)
    TextInputLayout tilConfirmPassword;
    @BindView(R.id.til_new_password)
    TextInputLayout tilNewPassword;
    @BindView(R.id.til_old_password)
    TextInputLayout tilOldPassword;

    /**
     * Canceled in onDestroyView whenever it is set.
     */
    private Call logOutCall;

    private Context mContext;
    private ActivityCallbacks mActivityCallbacks;
    /**
     * email_token is the raw argument. email and token are filled only when splitting it gives at
     * least two parts, and they stay null otherwise.
     */
    private String email_token;
    private String email;
    private String token;

    public static ResetPasswordFragment newInstance(String email_token) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL_TOKEN, email_token);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empties all three inputs and passes 0 for every drawable position, which removes the check
     * icons set by setDrawableEnd.
     */
    private void resetFields() {
        etConfirmPassword.setText("");
        etNewPassword.setText("");
        etOldPassword.setText("");
        etOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        etNewPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        etConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
    }

    /**
     * The third argument of the relative form is the end side: the right in left-to-right layouts
     * and the left in right-to-left ones. The icon is green when isPasswordValid is true and red
     * otherwise.
     */
    private void setDrawableEnd(boolean isPasswordValid, EditText et) {
        et.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,isPasswordValid ? R.drawable.ic_check_circle_green : R.drawable.ic_check_circle_red, 0);
    }

    /**
     * Loads FragmentLogin through ViewTransactionUtil, using the host activity. It is called only
     * after a successful reset while the fragment is added.
     */
    private void logOut() {
        ViewTransactionUtil.loadFragment(this.getActivity(),FragmentLogin.newInstance("home"),true);

    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so onResume can check which activity hosts this fragment.
        mContext = context;
    }

    /**
     * If either field fails ValidationUtils.isValid, nothing happens. If both pass but differ, or
     * email or token is empty, the else branch logs a failure event and shows the match message.
     * For example, an argument with no space leaves email null, so even matching passwords take
     * the else branch.
     */
    @OnClick(R.id.btn_change)
    public void onChangeClicked() {
        if (ValidationUtils.isValid(tilNewPassword, etNewPassword, 2)
                && ValidationUtils.isValid(tilConfirmPassword, etConfirmPassword, 2)) {
            if (TextUtils.equals(etNewPassword.getText(), etConfirmPassword.getText()) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(token)) {
                // The keyboard is closed and loading is switched on before the request. Both
                // callbacks switch loading off again.
                mActivityCallbacks.closeKeyboard();
                mActivityCallbacks.setIsLoading(true);
                RegistrationRequests.resetPassword(email, etConfirmPassword.getText().toString(), token, new RegistrationRequests.Callbacks() {
                    @Override
                    public void onSuccess() {
                        mActivityCallbacks.setIsLoading(false);
                        CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword","status","success");
                        // Loading is switched off and the event logged before this check. The
                        // toast, field reset and navigation need the fragment attached, because
                        // getString and getActivity depend on it.
                        if (isAdded()) {
                            Z5App.toastShort(getString(R.string.your_password_has_been_changed_successfully));
                            resetFields();
                            logOut();
                        }
                    }

                    @Override
                    public void onFailed(String reason, String tag) {
                        CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword","status","failure");
                        mActivityCallbacks.setIsLoading(false);
                        Z5App.toastShort(reason);
                    }
                });
            } else {
                CleverTapAnalytics.getInstance().logSingleEvent("forgotpassword","status","failure");
                Z5App.toastShort(getString(R.string.passwords_have_to_match));
            }
        }
    }

    @OnTextChanged(R.id.et_confirm_password)
    public void onConfirmPasswordChanged(CharSequence charSequence){
        // The confirm field turns green only when its text is a valid password and equals the new
        // password. In this handler the new field's icon tracks equality alone. For example, new
        // "abc" and confirm "abc" leave confirm red but turn new green if isValidPassword rejects
        // "abc".
        setDrawableEnd(ValidationUtils.isValidPassword(charSequence.toString()) && charSequence.toString().equals(etNewPassword.getText().toString()), etConfirmPassword);
        setDrawableEnd(charSequence.toString().equals(etNewPassword.getText().toString()), etNewPassword);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);
        // The host activity must implement ActivityCallbacks, or this cast throws
        // ClassCastException. onChangeClicked and its callbacks use the reference.
        mActivityCallbacks = (ActivityCallbacks) getActivity();
        mActivityCallbacks.setActionBarTitle(getString(R.string.create_password));
        // The old-password row is hidden, but its views stay bound and resetFields still clears
        // etOldPassword.
        llOldPassword.setVisibility(View.GONE);
        if (getArguments() != null) {
            email_token = getArguments().getString(ARG_EMAIL_TOKEN);
        }
        if (!TextUtils.isEmpty(email_token)) {
            // argument holds the email and the token separated by a space
            String[] both_values = email_token.split(" ");
            if (both_values.length > 1) {
                email = both_values[0];
                token = both_values[1];
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // A pending call is canceled so its result is not handled after the view is gone.
        if (logOutCall != null) {
            logOutCall.cancel();
        }
        super.onDestroyView();
    }

    @OnTextChanged(R.id.et_new_password)
    public void onNewPasswordChanged(CharSequence charSequence){
        // Mirrors onConfirmPasswordChanged: here the new field needs both validity and equality,
        // and the confirm field needs equality only.
        setDrawableEnd(ValidationUtils.isValidPassword(charSequence.toString()) && charSequence.toString().equals(etConfirmPassword.getText().toString()), etNewPassword);
        setDrawableEnd(charSequence.toString().equals(etConfirmPassword.getText().toString()),etConfirmPassword);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two checks run independently. A host that is neither activity leaves the toolbar
        // unchanged here.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true,true,getString(R.string.create_password));
        }
        if (mContext instanceof LoginActivity){
            ((LoginActivity) mContext).showOrHideToolBar(true,true,getString(R.string.create_password));
        }
    }

    /**
     * Returns null, so this fragment supplies no deep link.
     */
    @Override
    public Uri getDeepLink() {
        return null;
    }
}
