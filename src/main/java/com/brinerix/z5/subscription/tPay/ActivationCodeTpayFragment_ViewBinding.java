package com.brinerix.z5.subscription.tPay;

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

/**
 * Wires the fragment's fields and click handlers to the layout; unbind undoes both.
 */
public class ActivationCodeTpayFragment_ViewBinding implements Unbinder {
    private ActivationCodeTpayFragment target;

    /**
     * These are kept only so unbind can drop their click listeners.
     */
    private View view7f0a05aa;
    private View view7f0a0a48;
    private View view7f0a0a63;

    @UiThread
    public ActivationCodeTpayFragment_ViewBinding(final ActivationCodeTpayFragment target, View source) {
        this.target = target;

        View view;
        // A required view missing from the layout throws, naming the field in the message.
        target.etOtp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", EditText.class);
        target.tilOtp = Utils.findRequiredViewAsType(source, R.id.til_otp, "field 'tilOtp'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_resend_code, "field 'tvResend' and method 'onResend'");
        target.tvResend = Utils.castView(view, R.id.tv_resend_code, "field 'tvResend'", TextView.class);
        view7f0a0a63 = view;
        // The debouncing listener ignores a second click in the same frame, so a double tap does
        // not resend twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResend();
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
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
        ActivationCodeTpayFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOtp = null;
        target.tilOtp = null;
        target.tvResend = null;
        target.tvDesc = null;
        target.tvTimer = null;

        // Dropping the listeners leaves the views holding no reference to the fragment.
        view7f0a0a63.setOnClickListener(null);
        view7f0a0a63 = null;
        view7f0a05aa.setOnClickListener(null);
        view7f0a05aa = null;
        view7f0a0a48.setOnClickListener(null);
        view7f0a0a48 = null;
    }
}
