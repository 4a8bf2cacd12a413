/*
 * Connects the activation-code fragment to its layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches click listeners that call onResend,
 * onSendClicked and onExit. The clickable views are also kept here so that unbind can detach their
 * listeners and clear every field again. A lookup fails when a required id is missing or has the
 * wrong type, and unbind may run only once per binding.
 */
package com.brinerix.z5.subscription.etisalat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;

public class ActivationCodeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private ActivationCodeFragment target;

    /**
     * The three clickable views, held only so that unbind can remove their listeners.
     */
    private View view7f0a05aa;
    private View view7f0a0a48;
    private View view7f0a0a63;

    @UiThread
    public ActivationCodeFragment_ViewBinding(final ActivationCodeFragment target, View source) {
        this.target = target;

        View view;
        target.etOtp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", EditText.class);
        target.tilOtp = Utils.findRequiredViewAsType(source, R.id.til_otp, "field 'tilOtp'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_resend_code, "field 'tvResend' and method 'onResend'");
        target.tvResend = Utils.castView(view, R.id.tv_resend_code, "field 'tvResend'", TextView.class);
        view7f0a0a63 = view;
        // Debouncing listeners drop a second tap that arrives in quick succession, so a double tap
        // does not send two resend or verify requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResend();
            }
        });
        target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        target.tv_plan_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_plan_title_1, "field 'tv_plan_title_1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSendClicked'");
        view7f0a05aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onExit'");
        view7f0a0a48 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivationCodeFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view hierarchy from the fragment once its view is gone.
        target.etOtp = null;
        target.tilOtp = null;
        target.tvResend = null;
        target.tvTerms = null;
        target.tvDesc = null;
        target.tvTimer = null;
        target.tv_plan_title_1 = null;

        // Each listener is detached before its view reference is dropped.
        view7f0a0a63.setOnClickListener(null);
        view7f0a0a63 = null;
        view7f0a05aa.setOnClickListener(null);
        view7f0a05aa = null;
        view7f0a0a48.setOnClickListener(null);
        view7f0a0a48 = null;
    }
}
