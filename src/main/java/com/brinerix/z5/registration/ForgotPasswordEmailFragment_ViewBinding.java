/*
 * Binds ForgotPasswordEmailFragment's message field and routes the login button's clicks to
 * onLoginClicked; unbind undoes both.
 */
package com.brinerix.z5.registration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class ForgotPasswordEmailFragment_ViewBinding implements Unbinder {
    private ForgotPasswordEmailFragment target;

    private View viewBtnLogin;

    @UiThread
    public ForgotPasswordEmailFragment_ViewBinding(final ForgotPasswordEmailFragment fragment, View source) {
        this.target = fragment;

        fragment.confirmEmailMessage = Utils.findRequiredViewAsType(source, R.id.confirm_email_message, "field 'confirmEmailMessage'", TextView.class);

        // The fragment has no field for this button, so the view is kept here only so unbind can
        // detach its listener; a missing id throws at bind time.
        View view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClicked'");
        this.viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onLoginClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPasswordEmailFragment target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmEmailMessage = null;

        // Removing the listener stops a view that outlives the binding from calling into the
        // fragment.
        this.viewBtnLogin.setOnClickListener(null);
        this.viewBtnLogin = null;
    }
}
