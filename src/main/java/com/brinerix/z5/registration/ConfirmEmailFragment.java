/*
 * Shows the confirm-your-email screen for one address. From it the user can ask the server to
 * resend the confirmation mail or leave for a login screen. A factory method stores the address,
 * and optionally a request code, in fields and in the arguments bundle, and onCreateView reads the
 * bundle when the fields were lost to recreation. onCreateView must assign mActivityCallbacks
 * before any resend starts, because the resend path and its network callbacks switch the loading
 * state through it. The request code decides which screen the login button opens.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.fragments.competition.CompetitionMarathonFragment;
import com.brinerix.z5.utils.ViewTransactionUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen telling the user to confirm their email, with actions to resend the confirmation mail or
 * go to login. The email and request code are also kept in the arguments, so they survive
 * recreation by the framework.
 */
public class ConfirmEmailFragment extends NoOptionsFragment {
    public static final int REQUEST_CODE_PERFORM_LOGIN_VIA_EMAIL = 3445;
    public static String TAG = "com.brinerix.z5.registration.ConfirmEmailFragment";

    @BindView(R.id.btn_login) TextView btnLogin;
    @BindView(R.id.btn_resend) Button btnResend;
    @BindView(R.id.confirm_email_message) TextView confirmEmailMessage;


    /**
     * Set in onAttach and checked in onResume to decide which activity's toolbar to show.
     */
    private Context mContext;
    private String email;
    /**
     * Set only by newInstance(String, boolean) and never put in the arguments, so a fragment
     * recreated from its bundle starts with false and does not resend on its own.
     */
    private boolean resendEmail;
    private LoginActivityCallbacks mActivityCallbacks;
    /**
     * Stays 0 unless the fragment is created through newInstance(int, String); only the value 1
     * changes where the login button leads.
     */
    private int requestCode = 0;

    public ConfirmEmailFragment() {
    }


    /**
     * Called when the Fragment is first attached
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Called when the Fragment is used to display a view. Responsible for inflating the fragment view layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_email, container,false);
        ButterKnife.bind(this, view);

        // The email field is null after the framework recreates the fragment with its no-argument
        // constructor, so both values are read back from the bundle; a bundle without a
        // requestCode key gives 0.
        if (email == null && getArguments() != null) {
            email = getArguments().getString("email");
            requestCode = getArguments().getInt("requestCode");
        }
        confirmEmailMessage.setText(getString(R.string.confirm_email_message, email));

        // The hosting activity must implement LoginActivityCallbacks, or this cast throws
        // ClassCastException.
        mActivityCallbacks = (LoginActivityCallbacks) getActivity();
        mActivityCallbacks.setActionBarTitle(getString(R.string.confirm_your_email));

        // This runs after mActivityCallbacks is assigned because onResendClicked uses it. Clearing
        // the flag keeps a later recreation of the view from sending a second mail.
        if (resendEmail) {
            onResendClicked();
            resendEmail = false;
        }
        return view;
    }

    @OnClick(R.id.btn_login)
    public void onLoginClicked(){
        // A request code of 1 opens CompetitionMarathonFragment.newInstance(1); 0 or any other
        // value opens FragmentLogin.
        if (requestCode == 1){
            ViewTransactionUtil.loadFragmentAt(0,getActivity(), CompetitionMarathonFragment.newInstance(1));
        }else {
            ViewTransactionUtil.loadFragmentAt(0, getActivity(), new FragmentLogin());
        }
    }

    @OnClick(R.id.btn_resend)
    public void onResendClicked(){
        // Without an address there is nothing to resend, so the screen is left through the back
        // action instead.
        if (email != null) {
            mActivityCallbacks.setIsLoading(true);
            RegistrationRequests.resendConfirmation(email, new Callback<BaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                    // The loading state is cleared whether or not the fragment is still added,
                    // since the activity owns it. The toasts are guarded by isAdded because
                    // getString fails on a detached fragment.
                    mActivityCallbacks.setIsLoading(false);

                    if (ConfirmEmailFragment.this.isAdded()) {
                        if (response.isSuccessful() && response.body() != null) {
                            Z5App.toastShort(getString(R.string.confirmation_email_sent));
                        } else {
                            Z5App.toastShort(getString(R.string.something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                    if (ConfirmEmailFragment.this.isAdded()) {
                        Z5App.toastShort(getString(R.string.something_went_wrong));
                    }
                    mActivityCallbacks.setIsLoading(false);
                }
            });
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Shows the toolbar with this screen's title in the hosting activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.confirm_your_email));
        }
        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).showOrHideToolBar(true,true,getString(R.string.confirm_your_email));
        }
    }

    /**
     * This screen has no deep link
     * @return always null
     */
    @Override
    public Uri getDeepLink() {
        return null;
    }

    public static ConfirmEmailFragment newInstance(String email) {
        return newInstance(email, false);
    }

    /**
     * The request code is not put in the arguments, so after recreation it reads back as 0.
     */
    public static ConfirmEmailFragment newInstance(String email, boolean shouldResend) {
        ConfirmEmailFragment fragment = new ConfirmEmailFragment();
        fragment.email = email;
        fragment.resendEmail = shouldResend;
        Bundle args = new Bundle();
        args.putString("email", email);
        fragment.setArguments(args);
        return fragment;
    }
    public static ConfirmEmailFragment newInstance(int requestCode,String email) {
        ConfirmEmailFragment fragment = new ConfirmEmailFragment();
        fragment.email = email;
        fragment.requestCode = requestCode;
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putInt("requestCode", requestCode);
        fragment.setArguments(args);
        return fragment;
    }
}
