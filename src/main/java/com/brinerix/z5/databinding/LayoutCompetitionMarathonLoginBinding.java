/*
 * Holds typed, final references to the views of the layout_competition_marathon_login layout so
 * callers can reach each widget without findViewById, and offers static factories that create or
 * attach such a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The two inflate forms that omit a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts, and bind
 * does the same for a view that is already inflated. The class is abstract: a subclass hands every
 * view to the protected constructor, which stores it once, so the fields never change after
 * construction.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;

/**
 * Instances come only from the static factories below. The class declares no bindable variables,
 * so callers read and drive the widgets directly through the public fields.
 */
public abstract class LayoutCompetitionMarathonLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ageEmail;

  @NonNull
  public final LinearLayout ageMobile;

  @NonNull
  public final Button btnContinue;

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

  /**
   * Six fields share the TextInputEditText type. A swap between them in a subclass's argument list
   * compiles and runs without a cast error, but leaves a field such as etEmail pointing at another
   * field's widget.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmailMobile;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordEmail;

  @NonNull
  public final TextInputEditText etPasswordMobile;

  @NonNull
  public final RadioButton existingUser;

  @NonNull
  public final ConstraintLayout existingUserLayoutView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView labelEmailOrMobile;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final RadioGroup loginRegisterSwitchButton;

  @NonNull
  public final FrameLayout mobileLayout;

  @NonNull
  public final LinearLayout mobileSignupCard;

  @NonNull
  public final RadioButton newUser;

  @NonNull
  public final ConstraintLayout newUserLayoutView;

  @NonNull
  public final LinearLayout newsLetterEmail;

  @NonNull
  public final LinearLayout newsLetterMobile;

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

  /**
   * The til fields do not share a type. tilEmail, tilMobile, tilPasswordEmail and
   * tilPasswordMobile are RelativeLayout, while tilEmailMobile and tilPassword are
   * TextInputLayout, so TextInputLayout calls such as setError compile only on the latter two.
   */
  @NonNull
  public final RelativeLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEmailMobile;

  @NonNull
  public final RelativeLayout tilMobile;

  @NonNull
  public final TextInputLayout tilPassword;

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

  /**
   * _localFieldCount goes to the superclass as the number of observable fields it tracks. The
   * parameters after it are positional, so their order must match the argument order the subclass
   * uses. Because many share a type, a misordering is caught neither at compile time nor by a
   * cast.
   */
  protected LayoutCompetitionMarathonLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ageEmail, LinearLayout ageMobile, Button btnContinue,
      Button btnEmail, Button btnMobile, Button btnRegisterEmail, Button btnRegisterMobile,
      CheckBox cbAgeEmail, CheckBox cbAgeMobile, CheckBox cbNewsLetterEmail,
      CheckBox cbNewsLetterMobile, CheckBox cbPolicyEmail, CheckBox cbPolicyMobile,
      CheckBox cbRecomdEmail, CheckBox cbRecomdMobile, Spinner countryCodeSpinner,
      LinearLayout dataRecomdEmail, LinearLayout dataRecomdMobile, FrameLayout emailLayout,
      LinearLayout emailSignupCard, TextInputEditText etEmail, TextInputEditText etEmailMobile,
      TextInputEditText etMobile, TextInputEditText etPassword, TextInputEditText etPasswordEmail,
      TextInputEditText etPasswordMobile, RadioButton existingUser,
      ConstraintLayout existingUserLayoutView, TextView forgotPassword, TextView labelEmailOrMobile,
      TextView labelPassword, RadioGroup loginRegisterSwitchButton, FrameLayout mobileLayout,
      LinearLayout mobileSignupCard, RadioButton newUser, ConstraintLayout newUserLayoutView,
      LinearLayout newsLetterEmail, LinearLayout newsLetterMobile, LinearLayout orSeparatorTop,
      LinearLayout policyEmail, LinearLayout policyMobile, LinearLayout recaptcha,
      CheckBox recaptchaCheckbox, RelativeLayout tilEmail, TextInputLayout tilEmailMobile,
      RelativeLayout tilMobile, TextInputLayout tilPassword, RelativeLayout tilPasswordEmail,
      RelativeLayout tilPasswordMobile, TextView tvAgeEmail, TextView tvAgeMobile,
      TextView tvEmailError, TextView tvErrorPassword, TextView tvMobileError,
      TextView tvNewsLetterEmail, TextView tvNewsLetterMobile, TextView tvPasswordError,
      TextView tvPolicyEmail, TextView tvPolicyMobile, TextView tvRecaptcha,
      TextView tvRecomdEmail, TextView tvRecomdMobile) {
    // The superclass must be initialised first. The assignments below then copy each parameter
    // into the field of the same name, one to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEmail = ageEmail;
    this.ageMobile = ageMobile;
    this.btnContinue = btnContinue;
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
    this.etEmailMobile = etEmailMobile;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPasswordEmail = etPasswordEmail;
    this.etPasswordMobile = etPasswordMobile;
    this.existingUser = existingUser;
    this.existingUserLayoutView = existingUserLayoutView;
    this.forgotPassword = forgotPassword;
    this.labelEmailOrMobile = labelEmailOrMobile;
    this.labelPassword = labelPassword;
    this.loginRegisterSwitchButton = loginRegisterSwitchButton;
    this.mobileLayout = mobileLayout;
    this.mobileSignupCard = mobileSignupCard;
    this.newUser = newUser;
    this.newUserLayoutView = newUserLayoutView;
    this.newsLetterEmail = newsLetterEmail;
    this.newsLetterMobile = newsLetterMobile;
    this.orSeparatorTop = orSeparatorTop;
    this.policyEmail = policyEmail;
    this.policyMobile = policyMobile;
    this.recaptcha = recaptcha;
    this.recaptchaCheckbox = recaptchaCheckbox;
    this.tilEmail = tilEmail;
    this.tilEmailMobile = tilEmailMobile;
    this.tilMobile = tilMobile;
    this.tilPassword = tilPassword;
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

  @NonNull
  public static LayoutCompetitionMarathonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default, so callers need not
    // pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompetitionMarathonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, and the root's
    // layout_ attributes get no parent to apply them. The caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<LayoutCompetitionMarathonLoginBinding>inflateInternal(inflater, R.layout.layout_competition_marathon_login, null, false, component);
  }

  @NonNull
  public static LayoutCompetitionMarathonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompetitionMarathonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout params and the caller attaches the view.
    return ViewDataBinding.<LayoutCompetitionMarathonLoginBinding>inflateInternal(inflater, R.layout.layout_competition_marathon_login, root, attachToRoot, component);
  }

  public static LayoutCompetitionMarathonLoginBinding bind(@NonNull View view) {
    // Meant for a view already built from this layout, for example one inflated with a plain
    // LayoutInflater. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompetitionMarathonLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind resolves the binding for this layout id. The cast assumes the view
    // really came from layout_competition_marathon_login.
    return (LayoutCompetitionMarathonLoginBinding)bind(component, view, R.layout.layout_competition_marathon_login);
  }
}
