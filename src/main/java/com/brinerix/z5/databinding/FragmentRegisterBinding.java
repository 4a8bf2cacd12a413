/*
 * Holds typed references to the views of the register layout, one public final field per view, so
 * callers reach widgets without id lookups. The static bind and inflate overloads hand off to the
 * data binding library for R.layout.fragment_register: bind wraps a view tree that already exists,
 * and inflate builds a new one. The shorter overloads pass DataBindingUtil.getDefaultComponent()
 * as the component. The class is abstract: a concrete subclass finds the views and passes them to
 * the protected constructor in its fixed parameter order. The layout carries two parallel sets of
 * controls, one suffixed Email and one Mobile, plus an included SocialLoginLayoutBinding.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brinerix.z5.R;

/**
 * Every field is final and set once in the constructor, so one instance refers to one view tree
 * for its whole life.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ageEmail;

  @NonNull
  public final LinearLayout ageMobile;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnMobile;

  @NonNull
  public final Button btnRegisterEmail;

  @NonNull
  public final Button btnRegisterMobile;

  @NonNull
  public final CheckBox cbAgeEmail;

  @NonNull
  public final CheckBox cbAgeMobile;

  @NonNull
  public final CheckBox cbNewsLetterEmail;

  @NonNull
  public final CheckBox cbNewsLetterMobile;

  @NonNull
  public final CheckBox cbPolicyEmail;

  @NonNull
  public final CheckBox cbPolicyMobile;

  @NonNull
  public final CheckBox cbRecomdEmail;

  @NonNull
  public final CheckBox cbRecomdMobile;

  /**
   * Only the Mobile set has a spinner; the Email set has no matching field.
   */
  @NonNull
  public final Spinner countryCodeSpinner;

  @NonNull
  public final LinearLayout dataRecomdEmail;

  @NonNull
  public final LinearLayout dataRecomdMobile;

  @NonNull
  public final FrameLayout emailLayout;

  @NonNull
  public final LinearLayout emailSignupCard;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etPasswordEmail;

  @NonNull
  public final TextInputEditText etPasswordMobile;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final FrameLayout mobileLayout;

  @NonNull
  public final LinearLayout mobileSignupCard;

  @NonNull
  public final LinearLayout newsLetterEmail;

  @NonNull
  public final LinearLayout newsLetterMobile;

  @NonNull
  public final LinearLayout orSeparator;

  @NonNull
  public final LinearLayout orSeparatorTop;

  @NonNull
  public final LinearLayout policyEmail;

  @NonNull
  public final LinearLayout policyMobile;

  @NonNull
  public final LinearLayout recaptcha;

  @NonNull
  public final CheckBox recaptchaCheckbox;

  @NonNull
  public final TextView signin;

  /**
   * A nested binding rather than a view: its widgets are reached through its own fields, and the
   * subclass forwards lifecycle and rebind calls to it.
   */
  @NonNull
  public final SocialLoginLayoutBinding socialLogin;

  @NonNull
  public final RelativeLayout tilEmail;

  @NonNull
  public final RelativeLayout tilMobile;

  @NonNull
  public final RelativeLayout tilPasswordEmail;

  @NonNull
  public final RelativeLayout tilPasswordMobile;

  @NonNull
  public final TextView tvAgeEmail;

  @NonNull
  public final TextView tvAgeMobile;

  @NonNull
  public final TextView tvEmailError;

  /**
   * tvErrorPassword and tvPasswordError are separate views with near-identical names; the subclass
   * fills them from different ids, so editing one never touches the other.
   */
  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final TextView tvNewsLetterEmail;

  @NonNull
  public final TextView tvNewsLetterMobile;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPolicyEmail;

  @NonNull
  public final TextView tvPolicyMobile;

  @NonNull
  public final TextView tvRecaptcha;

  @NonNull
  public final TextView tvRecomdEmail;

  @NonNull
  public final TextView tvRecomdMobile;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ageEmail, LinearLayout ageMobile, Button btnEmail, Button btnMobile,
      Button btnRegisterEmail, Button btnRegisterMobile, CheckBox cbAgeEmail, CheckBox cbAgeMobile,
      CheckBox cbNewsLetterEmail, CheckBox cbNewsLetterMobile, CheckBox cbPolicyEmail,
      CheckBox cbPolicyMobile, CheckBox cbRecomdEmail, CheckBox cbRecomdMobile,
      Spinner countryCodeSpinner, LinearLayout dataRecomdEmail, LinearLayout dataRecomdMobile,
      FrameLayout emailLayout, LinearLayout emailSignupCard, TextInputEditText etEmail,
      TextInputEditText etMobile, TextInputEditText etPasswordEmail,
      TextInputEditText etPasswordMobile, TextView haveAccount, FrameLayout mobileLayout,
      LinearLayout mobileSignupCard, LinearLayout newsLetterEmail, LinearLayout newsLetterMobile,
      LinearLayout orSeparator, LinearLayout orSeparatorTop, LinearLayout policyEmail,
      LinearLayout policyMobile, LinearLayout recaptcha, CheckBox recaptchaCheckbox,
      TextView signin, SocialLoginLayoutBinding socialLogin, RelativeLayout tilEmail,
      RelativeLayout tilMobile, RelativeLayout tilPasswordEmail, RelativeLayout tilPasswordMobile,
      TextView tvAgeEmail, TextView tvAgeMobile, TextView tvEmailError, TextView tvErrorPassword,
      TextView tvMobileError, TextView tvNewsLetterEmail, TextView tvNewsLetterMobile,
      TextView tvPasswordError, TextView tvPolicyEmail, TextView tvPolicyMobile,
      TextView tvRecaptcha, TextView tvRecomdEmail, TextView tvRecomdMobile) {
    // The parent constructor must run first; it records the component and root before any field
    // here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEmail = ageEmail;
    this.ageMobile = ageMobile;
    this.btnEmail = btnEmail;
    this.btnMobile = btnMobile;
    this.btnRegisterEmail = btnRegisterEmail;
    this.btnRegisterMobile = btnRegisterMobile;
    this.cbAgeEmail = cbAgeEmail;
    this.cbAgeMobile = cbAgeMobile;
    this.cbNewsLetterEmail = cbNewsLetterEmail;
    this.cbNewsLetterMobile = cbNewsLetterMobile;
    this.cbPolicyEmail = cbPolicyEmail;
    this.cbPolicyMobile = cbPolicyMobile;
    this.cbRecomdEmail = cbRecomdEmail;
    this.cbRecomdMobile = cbRecomdMobile;
    this.countryCodeSpinner = countryCodeSpinner;
    this.dataRecomdEmail = dataRecomdEmail;
    this.dataRecomdMobile = dataRecomdMobile;
    this.emailLayout = emailLayout;
    this.emailSignupCard = emailSignupCard;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPasswordEmail = etPasswordEmail;
    this.etPasswordMobile = etPasswordMobile;
    this.haveAccount = haveAccount;
    this.mobileLayout = mobileLayout;
    this.mobileSignupCard = mobileSignupCard;
    this.newsLetterEmail = newsLetterEmail;
    this.newsLetterMobile = newsLetterMobile;
    this.orSeparator = orSeparator;
    this.orSeparatorTop = orSeparatorTop;
    this.policyEmail = policyEmail;
    this.policyMobile = policyMobile;
    this.recaptcha = recaptcha;
    this.recaptchaCheckbox = recaptchaCheckbox;
    this.signin = signin;
    this.socialLogin = socialLogin;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilPasswordEmail = tilPasswordEmail;
    this.tilPasswordMobile = tilPasswordMobile;
    this.tvAgeEmail = tvAgeEmail;
    this.tvAgeMobile = tvAgeMobile;
    this.tvEmailError = tvEmailError;
    this.tvErrorPassword = tvErrorPassword;
    this.tvMobileError = tvMobileError;
    this.tvNewsLetterEmail = tvNewsLetterEmail;
    this.tvNewsLetterMobile = tvNewsLetterMobile;
    this.tvPasswordError = tvPasswordError;
    this.tvPolicyEmail = tvPolicyEmail;
    this.tvPolicyMobile = tvPolicyMobile;
    this.tvRecaptcha = tvRecaptcha;
    this.tvRecomdEmail = tvRecomdEmail;
    this.tvRecomdMobile = tvRecomdMobile;
  }

  /**
   * Uses the default component. The view is expected to be the root of a fragment_register layout.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns a binding for this layout. A binding of another
    // type would throw ClassCastException here.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload cannot inflate any other layout.
    return (FragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // hierarchy.
    return (FragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }
}
