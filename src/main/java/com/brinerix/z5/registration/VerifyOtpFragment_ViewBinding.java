/*
 * Wires the views of a fragment's layout into that fragment's fields and routes clicks on three
 * views to its handler methods, then undoes all of it on unbind. The constructor looks up each
 * view under the given root and fails if a view is absent or of the wrong type. It keeps the three
 * clickable views in its own fields so unbind can detach their listeners later. unbind may run
 * only once per binding, because a second call throws.
 */
package com.brinerix.z5.registration;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class VerifyOtpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VerifyOtpFragment target;

  private View resendView;

  private View recaptchaCheckBoxView;

  private View verifyButtonView;

  @UiThread
  public VerifyOtpFragment_ViewBinding(final VerifyOtpFragment target, View source) {
    this.target = target;

    View view;
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otp, "field 'otpView'", OtpView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    // The description string names the field and method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.resend, "field 'resend' and method 'onResendClicked'");
    target.resend = Utils.castView(view, R.id.resend, "field 'resend'", TextView.class);
    resendView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the click to the
    // fragment handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox' and method 'checkBoxOnClick'");
    target.recaptchaCheckBox = Utils.castView(view, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox'", CheckBox.class);
    recaptchaCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkBoxOnClick();
      }
    });
    target.recaptcha = Utils.findRequiredViewAsType(source, R.id.tv_recaptcha, "field 'recaptcha'", TextView.class);
    target.recaptchaLinear = Utils.findRequiredViewAsType(source, R.id.recaptcha, "field 'recaptchaLinear'", LinearLayout.class);
    // Only a click handler is bound here; the verify button is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'onVerifyClicked'");
    verifyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVerifyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after the field is cleared, so its view fields
    // can still be nulled.
    VerifyOtpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpView = null;
    target.tvTimer = null;
    target.resend = null;
    target.recaptchaCheckBox = null;
    target.recaptcha = null;
    target.recaptchaLinear = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    resendView.setOnClickListener(null);
    resendView = null;
    recaptchaCheckBoxView.setOnClickListener(null);
    recaptchaCheckBoxView = null;
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
  }
}
