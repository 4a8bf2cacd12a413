/*
 * Connects ConfirmEmailFragment's annotated fields to views in its inflated layout and routes the
 * resend and login clicks to its handler methods. ButterKnife.bind creates it, and unbind undoes
 * it. The two clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.brinerix.z5.registration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class ConfirmEmailFragment_ViewBinding implements Unbinder {
    private ConfirmEmailFragment target;

    private View viewBtnResend;
    private View viewBtnLogin;

    @UiThread
    public ConfirmEmailFragment_ViewBinding(final ConfirmEmailFragment fragment, View source) {
        this.target = fragment;

        View view;
        // findRequiredView throws IllegalStateException with this description when the layout
        // lacks the id, so a layout change shows up at bind time rather than as a null field.
        view = Utils.findRequiredView(source, R.id.btn_resend, "field 'btnResend' and method 'onResendClicked'");
        fragment.btnResend = Utils.castView(view, R.id.btn_resend, "field 'btnResend'", Button.class);
        this.viewBtnResend = view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // handled one, so a quick double tap does not start two resend requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onResendClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginClicked'");
        fragment.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        this.viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onLoginClicked();
            }
        });
        fragment.confirmEmailMessage = Utils.findRequiredViewAsType(source, R.id.confirm_email_message, "field 'confirmEmailMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmEmailFragment target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnResend = null;
        target.btnLogin = null;
        target.confirmEmailMessage = null;

        // Detaching the listeners drops their references to the fragment, so views that outlive
        // the binding no longer call into it.
        this.viewBtnResend.setOnClickListener(null);
        this.viewBtnResend = null;
        this.viewBtnLogin.setOnClickListener(null);
        this.viewBtnLogin = null;
    }
}
