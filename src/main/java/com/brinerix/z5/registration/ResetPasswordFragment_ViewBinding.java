/*
 * Binds the reset-password fragment's views and handlers to its fields, and undoes that binding.
 * The constructor finds each required view under the given root view and stores it on the
 * fragment. It attaches text watchers to the new-password and confirm-password fields, which pass
 * every change on to the fragment, and a debounced click listener to the change button. The
 * watched views, the watchers and the button stay in this object's own fields so that unbind can
 * detach those exact listeners. unbind may run only once.
 */
package com.brinerix.z5.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null value marks bindings that are already
     * released.
     */
    private ResetPasswordFragment target;
    /**
     * Each text view is kept with its watcher because removeTextChangedListener needs the same
     * watcher instance that was added.
     */
    private View viewNewPassword;
    private TextWatcher viewNewPasswordTextWatcher;
    private View viewConfirmPassword;
    private TextWatcher viewConfirmPasswordTextWatcher;
    private View viewChangePassword;

    @UiThread
    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the root. The description names both
        // the field and the handler that need this view, so the error message points at them.
        view = Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword' and method 'onNewPasswordChanged'");
        target.etNewPassword = Utils.castView(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        viewNewPassword = view;
        // Only onTextChanged forwards to the fragment. The other two callbacks are empty because
        // TextWatcher requires all three methods.
        viewNewPasswordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onNewPasswordChanged(text);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(viewNewPasswordTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword' and method 'onConfirmPasswordChanged'");
        target.etConfirmPassword = Utils.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        viewConfirmPassword = view;
        viewConfirmPasswordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onConfirmPasswordChanged(text);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(viewConfirmPasswordTextWatcher);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        target.tilOldPassword = Utils.findRequiredViewAsType(source, R.id.til_old_password, "field 'tilOldPassword'", TextInputLayout.class);
        target.tilNewPassword = Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'tilNewPassword'", TextInputLayout.class);
        target.tilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'tilConfirmPassword'", TextInputLayout.class);
        target.llOldPassword = Utils.findRequiredViewAsType(source, R.id.ll_old_password, "field 'llOldPassword'", LinearLayout.class);
        // The button is not assigned to any fragment field. It is kept here only so unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'onChangeClicked'");
        viewChangePassword = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so one
        // fast double tap calls onChangeClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChangeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing, because every view field
        // below would already be null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view hierarchy once
        // the views are destroyed.
        target.etNewPassword = null;
        target.etConfirmPassword = null;
        target.etOldPassword = null;
        target.tilOldPassword = null;
        target.tilNewPassword = null;
        target.tilConfirmPassword = null;
        target.llOldPassword = null;

        ((TextView) viewNewPassword).removeTextChangedListener(viewNewPasswordTextWatcher);
        viewNewPasswordTextWatcher = null;
        viewNewPassword = null;
        ((TextView) viewConfirmPassword).removeTextChangedListener(viewConfirmPasswordTextWatcher);
        viewConfirmPasswordTextWatcher = null;
        viewConfirmPassword = null;

        // Clearing the click listener drops the anonymous listener, which captured the fragment.
        viewChangePassword.setOnClickListener(null);
        viewChangePassword = null;
    }
}
