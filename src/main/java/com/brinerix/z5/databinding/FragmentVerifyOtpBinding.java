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

import com.brinerix.z5.R;
import com.brinerix.z5.registration.OtpView;

/**
 * Binding for the OTP verification form: the code entry, its resend timer, the recaptcha
 * check and the verify button.
 */
public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  /**
   * This field is typed as the app's own OtpView class rather than a platform widget.
   */
  @NonNull
  public final OtpView otp;

  @NonNull
  public final LinearLayout recaptcha;

  @NonNull
  public final CheckBox recaptchaCheckbox;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView tvRecaptcha;

  @NonNull
  public final TextView tvTimer;

  /**
   * Views arrive in alphabetical field order, not in layout order. A subclass must pass them in
   * exactly this order, because several parameters share the same type and a swap would still
   * compile.
   */
  protected FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, OtpView otp, LinearLayout recaptcha, CheckBox recaptchaCheckbox,
      TextView resend, TextView tvRecaptcha, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.otp = otp;
    this.recaptcha = recaptcha;
    this.recaptchaCheckbox = recaptchaCheckbox;
    this.resend = resend;
    this.tvRecaptcha = tvRecaptcha;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params, but the view is not added to
    // it.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_verify_otp.
   */
  public static FragmentVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view is expected to come from.
    return (FragmentVerifyOtpBinding)bind(component, view, R.layout.fragment_verify_otp);
  }
}
