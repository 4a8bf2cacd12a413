/*
 * Connects ForgotPasswordFragment to its inflated layout. The constructor finds each view by id,
 * stores it in the fragment's fields, and routes clicks on btn_send, btn_login and
 * recaptcha_checkbox to onSendClicked, onLoginClicked and onCheckBoxClick. unbind reverses this
 * and can run only once per instance.
 */
package com.brinerix.z5.registration;

import android.view.View;
import android.widget.Button;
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

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the fragment's fields
   * are nulled.
   */
  private View viewBtnSend;

  private View viewBtnLogin;

  private View viewRecaptchaCheckBox;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type, so a layout mismatch fails at bind time.
    target.etEmailMobile = Utils.findRequiredViewAsType(source, R.id.et_email_mobile, "field 'etEmailMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onSendClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs, so a quick double tap sends one request. Setting the listener also makes the
    // button clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    target.tilEmailMobile = Utils.findRequiredViewAsType(source, R.id.til_email_mobile, "field 'tilEmailMobile'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox' and method 'onCheckBoxClick'");
    target.recaptchaCheckBox = Utils.castView(view, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox'", CheckBox.class);
    viewRecaptchaCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClick();
      }
    });
    target.recaptcha = Utils.findRequiredViewAsType(source, R.id.tv_recaptcha, "field 'recaptcha'", TextView.class);
    target.recaptchaLinear = Utils.findRequiredViewAsType(source, R.id.recaptcha, "field 'recaptchaLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmailMobile = null;
    target.btnSend = null;
    target.btnLogin = null;
    target.tilEmailMobile = null;
    target.recaptchaCheckBox = null;
    target.recaptcha = null;
    target.recaptchaLinear = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewRecaptchaCheckBox.setOnClickListener(null);
    viewRecaptchaCheckBox = null;
  }
}
