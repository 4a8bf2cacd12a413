/*
 * Connects ForgotPasswordMobileFragment to its inflated layout through ButterKnife: the
 * constructor looks up each view by id, assigns it to the fragment's field, and attaches text
 * watchers and click listeners that call the fragment's handlers. unbind reverses that work by
 * nulling every field it set and detaching each watcher and listener, so old views stop calling
 * into the fragment. The private view fields keep hold of the views that carry listeners, so
 * unbind can still reach them after the fragment's fields are cleared. A binding can be unbound
 * only once.
 */
package com.brinerix.z5.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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

public class ForgotPasswordMobileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as already released.
   */
  private ForgotPasswordMobileFragment target;

  /**
   * Save button, held only for its click listener; the fragment has no field for it.
   */
  private View view2131361972;

  private View view2131362216;
  /**
   * Kept so unbind can remove this exact watcher from the new password field.
   */
  private TextWatcher view2131362216TextWatcher;

  private View view2131362206;
  private TextWatcher view2131362206TextWatcher;

  private View view2131362225;

  private View view2131362812;

  /**
   * Every lookup is required: the Utils lookups throw IllegalStateException, naming the field or
   * method from the description string, when the id is missing from source.
   */
  @UiThread
  public ForgotPasswordMobileFragment_ViewBinding(final ForgotPasswordMobileFragment target,
      View source) {
    this.target = target;

    View view;
    target.tilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'tilConfirmPassword'", TextInputLayout.class);
    target.tilSmsCode = Utils.findRequiredViewAsType(source, R.id.til_sms_code, "field 'tilSmsCode'", TextInputLayout.class);
    target.tilNewPassword = Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'tilNewPassword'", TextInputLayout.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword' and method 'onNewPasswordChanged'");
    target.etNewPassword = Utils.castView(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view2131362216 = view;
    // Only onTextChanged is forwarded, with the full current text; the before and after callbacks
    // do nothing.
    view2131362216TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNewPasswordChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362216TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword' and method 'onConfirmPasswordChanged'");
    target.etConfirmPassword = Utils.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view2131362206 = view;
    view2131362206TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onConfirmPasswordChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362206TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_resend_label, "field 'tvResend' and method 'onResendClicked'");
    target.tvResend = Utils.castView(view, R.id.et_resend_label, "field 'tvResend'", TextView.class);
    view2131362225 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive right after one it has accepted,
    // so a quick double tap sends a single resend request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox' and method 'checkBoxClick'");
    target.recaptchaCheckBox = Utils.castView(view, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox'", CheckBox.class);
    view2131362812 = view;
    // A tap toggles the checkbox and also calls checkBoxClick, which then sets the checked state
    // itself from the captcha result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoxClick();
      }
    });
    target.recaptcha = Utils.findRequiredViewAsType(source, R.id.tv_recaptcha, "field 'recaptcha'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.recaptchaLinear = Utils.findRequiredViewAsType(source, R.id.recaptcha, "field 'recaptchaLinear'", LinearLayout.class);
    // Looked up only for its click handler; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
    view2131361972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordMobileFragment target = this.target;
    // A second unbind call fails here instead of touching listeners already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it drops its views; the cleanup below still works
    // because it uses this binding's own view references.
    target.tilConfirmPassword = null;
    target.tilSmsCode = null;
    target.tilNewPassword = null;
    target.etSmsCode = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.tvResend = null;
    target.recaptchaCheckBox = null;
    target.recaptcha = null;
    target.tvTimer = null;
    target.recaptchaLinear = null;

    ((TextView) view2131362216).removeTextChangedListener(view2131362216TextWatcher);
    view2131362216TextWatcher = null;
    view2131362216 = null;
    ((TextView) view2131362206).removeTextChangedListener(view2131362206TextWatcher);
    view2131362206TextWatcher = null;
    view2131362206 = null;
    // Click listeners are cleared on the same views they were set on, so the old views no longer
    // call the fragment's handlers.
    view2131362225.setOnClickListener(null);
    view2131362225 = null;
    view2131362812.setOnClickListener(null);
    view2131362812 = null;
    view2131361972.setOnClickListener(null);
    view2131361972 = null;
  }
}
