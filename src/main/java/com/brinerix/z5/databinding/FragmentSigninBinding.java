package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the sign-in form with the social login buttons included below it.
 */
public abstract class FragmentSigninBinding extends ViewDataBinding {
  /**
   * Only these views are exposed; social buttons live on the socialLogin binding.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etEmailMobile;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView register;

  /**
   * Binding of the included social login layout, not a view; use its own fields for its buttons.
   */
  @NonNull
  public final SocialLoginLayoutBinding socialLogin;

  @NonNull
  public final TextInputLayout tilEmailMobile;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Fields are assigned in parameter order. The two TextInputEditText and the two TextInputLayout
   * arguments share types, so a swap compiles and mixes up email and password.
   */
  protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextInputEditText etEmailMobile, TextInputEditText etPassword,
      TextView forgotPassword, TextView register, SocialLoginLayoutBinding socialLogin,
      TextInputLayout tilEmailMobile, TextInputLayout tilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etEmailMobile = etEmailMobile;
    this.etPassword = etPassword;
    this.forgotPassword = forgotPassword;
    this.register = register;
    this.socialLogin = socialLogin;
    this.tilEmailMobile = tilEmailMobile;
    this.tilPassword = tilPassword;
  }

  /**
   * attachToRoot false means the caller adds the root; the parent only lends layout params.
   */
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding type is produced.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no container layout params.
   */
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  /**
   * The view must be inflated from fragment_signin, as the cast below assumes.
   */
  public static FragmentSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }
}
