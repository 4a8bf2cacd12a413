/*
 * Connects a ChangePasswordFragment to its inflated layout. The constructor looks up each required
 * view by id and assigns it to the fragment's fields. It attaches text watchers that forward every
 * edit to the matching fragment handler, and a debounced click listener that calls
 * onChangeClicked. The views and watchers are stored so that unbind can detach the same listener
 * instances and null the fragment's fields. Calling unbind a second time throws.
 */
package com.brinerix.z5.registration;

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

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where null marks that the bindings are already cleared.
     */
    private ChangePasswordFragment target;
    /**
     * Each view is stored next to its watcher so that unbind can remove exactly the instance that
     * was added.
     */
    private View oldPasswordView;
    private TextWatcher oldPasswordTextWatcher;
    private View confirmPasswordView;
    private TextWatcher confirmPasswordTextWatcher;
    private View newPasswordView;
    private TextWatcher newPasswordTextWatcher;
    private View changePasswordButton;

    @UiThread
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout. The text names the field
        // and method for that error message.
        View view = Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword' and method 'onNewPasswordChanged'");
        target.etNewPassword = (EditText) Utils.castView(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        this.newPasswordView = view;
        // Only onTextChanged forwards, so the handler runs on every change, including setText
        // calls made from code.
        this.newPasswordTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onNewPasswordChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(this.newPasswordTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword' and method 'onConfirmPasswordChanged'");
        target.etConfirmPassword = (EditText) Utils.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        this.confirmPasswordView = view;
        this.confirmPasswordTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onConfirmPasswordChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(this.confirmPasswordTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_old_password, "field 'etOldPassword' and method 'onOldPasswordChanged'");
        target.etOldPassword = (EditText) Utils.castView(view, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        this.oldPasswordView = view;
        this.oldPasswordTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onOldPasswordChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(this.oldPasswordTextWatcher);
        // The text input layouts are only looked up and assigned; they get no listeners.
        target.tilOldPassword = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.til_old_password, "field 'tilOldPassword'", TextInputLayout.class);
        target.tilNewPassword = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'tilNewPassword'", TextInputLayout.class);
        target.tilConfirmPassword = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'tilConfirmPassword'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'onChangeClicked'");
        this.changePasswordButton = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onChangeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable while this.target is cleared.
        ChangePasswordFragment target = this.target;
        if (target == null) {
            // A second unbind fails here instead of hitting null views below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etNewPassword = null;
        target.etConfirmPassword = null;
        target.etOldPassword = null;
        target.tilOldPassword = null;
        target.tilNewPassword = null;
        target.tilConfirmPassword = null;
        ((TextView) this.newPasswordView).removeTextChangedListener(this.newPasswordTextWatcher);
        // The watcher was removed just above using the stored instance. Dropping the references
        // afterwards lets the view and watcher be collected.
        this.newPasswordTextWatcher = null;
        this.newPasswordView = null;
        ((TextView) this.confirmPasswordView).removeTextChangedListener(this.confirmPasswordTextWatcher);
        this.confirmPasswordTextWatcher = null;
        this.confirmPasswordView = null;
        ((TextView) this.oldPasswordView).removeTextChangedListener(this.oldPasswordTextWatcher);
        this.oldPasswordTextWatcher = null;
        this.oldPasswordView = null;
        // Removing the click listener stops later clicks from reaching the fragment.
        this.changePasswordButton.setOnClickListener(null);
        this.changePasswordButton = null;
    }
}
