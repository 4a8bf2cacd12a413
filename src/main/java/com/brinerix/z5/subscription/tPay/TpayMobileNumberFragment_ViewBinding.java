/*
 * Connects TpayMobileNumberFragment to its inflated layout. Each field is looked up by id, a
 * TextWatcher forwards edits to onTextChanged, and the send and exit views get debounced click
 * listeners that call onSend and onExit. unbind nulls the fragment's view fields and removes every
 * listener it added; a second call throws IllegalStateException.
 */
package com.brinerix.z5.subscription.tPay;

import android.text.Editable;
import android.text.TextWatcher;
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

public class TpayMobileNumberFragment_ViewBinding implements Unbinder {
    private TpayMobileNumberFragment target;

    private View etMobileView;
    private TextWatcher etMobileTextWatcher;
    private View btnSendView;
    private View tvExitView;

    @UiThread
    public TpayMobileNumberFragment_ViewBinding(final TpayMobileNumberFragment fragment, View source) {
        target = fragment;

        // Each required lookup fails with the quoted description when the id is missing from the
        // layout or the view has the wrong type.
        fragment.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'",
                TextView.class);
        fragment.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code,
                "field 'tvCountryCode'", TextView.class);
        fragment.tilMobile = Utils.findRequiredViewAsType(source, R.id.til_mobile,
                "field 'tilMobile'", TextInputLayout.class);
        View view = Utils.findRequiredView(source, R.id.et_mobile,
                "field 'etMobile' and method 'onTextChanged'");
        fragment.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'",
                EditText.class);
        etMobileView = view;
        // Only onTextChanged is forwarded; the before and after hooks are left empty.
        etMobileTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fragment.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etMobileTextWatcher);
        fragment.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onSend'");
        fragment.btnSend = view;
        btnSendView = view;
        // ButterKnife's debouncing listener ignores further clicks until its reset runs on the
        // main thread, so a double tap does not call onSend twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onSend();
            }
        });
        // The exit view has no field in the fragment; only its click listener is wired, and it is
        // kept here so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onExit'");
        tvExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onExit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TpayMobileNumberFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before anything else, so a repeated unbind throws instead of
        // clearing views twice.
        this.target = null;

        target.tvDesc = null;
        target.tvCountryCode = null;
        target.tilMobile = null;
        target.etMobile = null;
        target.tvTerms = null;
        target.btnSend = null;

        ((TextView) etMobileView).removeTextChangedListener(etMobileTextWatcher);
        etMobileTextWatcher = null;
        etMobileView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
        tvExitView.setOnClickListener(null);
        tvExitView = null;
    }
}
