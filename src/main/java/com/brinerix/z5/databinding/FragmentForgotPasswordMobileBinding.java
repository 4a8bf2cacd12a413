package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.brinerix.z5.R;

/**
 * Binding for fragment_forgot_password_mobile: the SMS code and new password form.
 */
public abstract class FragmentForgotPasswordMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  /**
   * Typed as TextView, unlike the other et fields, which are TextInputEditText.
   */
  @NonNull
  public final TextView etResendLabel;

  @NonNull
  public final TextInputEditText etSmsCode;

  @NonNull
  public final LinearLayout recaptcha;

  @NonNull
  public final CheckBox recaptchaCheckbox;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilSmsCode;

  @NonNull
  public final TextView tvRecaptcha;

  @NonNull
  public final TextView tvTimer;

  /**
   * Twelve view parameters in field-name order. The subclass must pass them in exactly this
   * sequence, since several share a type and a swap would not fail to compile.
   */
  protected FragmentForgotPasswordMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, TextInputEditText etConfirmPassword,
      TextInputEditText etNewPassword, TextView etResendLabel, TextInputEditText etSmsCode,
      LinearLayout recaptcha, CheckBox recaptchaCheckbox, TextInputLayout tilConfirmPassword,
      TextInputLayout tilNewPassword, TextInputLayout tilSmsCode, TextView tvRecaptcha,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etResendLabel = etResendLabel;
    this.etSmsCode = etSmsCode;
    this.recaptcha = recaptcha;
    this.recaptchaCheckbox = recaptchaCheckbox;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilSmsCode = tilSmsCode;
    this.tvRecaptcha = tvRecaptcha;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static FragmentForgotPasswordMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentForgotPasswordMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id being fragment_forgot_password_mobile.
    return ViewDataBinding.<FragmentForgotPasswordMobileBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordMobileBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_mobile, null, false, component);
  }

  @Deprecated
  public static FragmentForgotPasswordMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_forgot_password_mobile layout, or the cast fails.
    return (FragmentForgotPasswordMobileBinding)bind(component, view, R.layout.fragment_forgot_password_mobile);
  }
}
