/*
 * Binds FragmentLogin's input fields, buttons and three click handlers to the inflated layout,
 * after the SocialLoginFragment binding in its super constructor has run. Each lookup is required,
 * so a missing or wrongly typed view throws during binding. unbind reverses the work: it clears
 * the fields, detaches the click listeners and then unbinds the parent.
 */
package com.brinerix.z5.registration;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public class FragmentLogin_ViewBinding extends SocialLoginFragment_ViewBinding {
  private FragmentLogin target;

  /**
   * Kept only so unbind can remove the Continue button's listener; the two fields below do the
   * same for Register and Forgot password.
   */
  private View view7f0a00a5;

  private View view7f0a03ff;

  private View view7f0a0215;

  @UiThread
  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.facebookSdkBt = Utils.findRequiredViewAsType(source, R.id.facebook_sdk_button, "field 'facebookSdkBt'", LoginButton.class);
    target.twitterSdkBt = Utils.findRequiredViewAsType(source, R.id.twitter_login_button, "field 'twitterSdkBt'", TwitterLoginButton.class);
    target.etEmailMobile = Utils.findRequiredViewAsType(source, R.id.et_email_mobile, "field 'etEmailMobile'", TextInputEditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordET'", TextInputEditText.class);
    target.emailMobileTIL = Utils.findRequiredViewAsType(source, R.id.til_email_mobile, "field 'emailMobileTIL'", TextInputLayout.class);
    target.passwordTIL = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'passwordTIL'", TextInputLayout.class);
    // The Continue view both fills btnContinue and receives the click handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'userPasswordLogin'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    view7f0a00a5 = view;
    // The debouncing listener drops repeated taps that arrive close together, which guards against
    // a double tap sending two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPasswordLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    view7f0a03ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClicked'");
    view7f0a0215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLogin target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookSdkBt = null;
    target.twitterSdkBt = null;
    target.etEmailMobile = null;
    target.passwordET = null;
    target.emailMobileTIL = null;
    target.passwordTIL = null;
    target.btnContinue = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment.
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a0215.setOnClickListener(null);
    view7f0a0215 = null;

    // The parent's bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
