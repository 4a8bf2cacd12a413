/*
 * Shows a message that includes the address a reset-password email was sent to, with a button that
 * replaces the screen with FragmentLogin. newInstance puts the address in a field and in the
 * arguments bundle, and onCreateView reads the bundle when the field is empty after recreation.
 * onAttach keeps the context and onCreateView keeps the activity callbacks; onResume uses both to
 * set the screen's title and toolbar.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.utils.ViewTransactionUtil;

public class ForgotPasswordEmailFragment extends NoOptionsFragment {

    @BindView(R.id.confirm_email_message) TextView confirmEmailMessage;

    private Context mContext;
    /**
     * Null after the framework recreates the fragment, until onCreateView restores it from the
     * arguments.
     */
    private String email;

    private LoginActivityCallbacks mActivityCallbacks;

    public ForgotPasswordEmailFragment() {
    }

    /**
     * Creates a new instance of {@link ForgotPasswordEmailFragment}.
     */
    public static ForgotPasswordEmailFragment newInstance(@NonNull String email) {
        ForgotPasswordEmailFragment forgotPasswordEmailFragment = new ForgotPasswordEmailFragment();
        forgotPasswordEmailFragment.email = email;
        Bundle args = new Bundle();
        args.putString("email", email);
        forgotPasswordEmailFragment.setArguments(args);
        return forgotPasswordEmailFragment;
    }

    /**
     * Called when the Fragment is first attached
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Called when the Fragment is used to display a view. Responsible for inflating the fragment view layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_email, container,false);
        ButterKnife.bind(this, view);

        if (email == null && getArguments() != null) {
            email = getArguments().getString("email");
        }
        // The string resource is used as a format pattern with the address as its only argument; a
        // pattern without a placeholder would show no address.
        confirmEmailMessage.setText(String.format(getString(R.string.reset_password_check_email_message), email));

        // The host must implement LoginActivityCallbacks or this cast throws. Assigning it here is
        // enough for onResume, which the lifecycle calls only after the view exists.
        mActivityCallbacks = (LoginActivityCallbacks) getActivity();
        return view;
    }

    @OnClick(R.id.btn_login)
    public void onLoginClicked(){
        ViewTransactionUtil.loadFragment(getActivity(), new FragmentLogin());
    }

    /**
     * Sets the title and shows the toolbar with it in the hosting activity
     */
    @Override
    public void onResume() {
        super.onResume();
        // Setting the title on every resume restores it whenever this screen returns to the front.
        mActivityCallbacks.setActionBarTitle(getString(R.string.check_your_email));
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.check_your_email));
        }
        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).showOrHideToolBar(true,true,getString(R.string.check_your_email));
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
}
