/*
 * Connects a RegisterFragment to the views of its inflated layout and later disconnects it. The
 * constructor first lets the parent binding run, then looks up each required view by id, stores
 * typed references in the fragment's fields and installs debounced click listeners that forward to
 * the fragment's handler methods. Every view that gets a listener is also kept in a private field
 * of this object so unbind can detach it again. unbind clears the fragment's fields and these
 * listeners and then releases the parent binding; it may be called only once.
 */
package com.brinerix.z5.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class RegisterFragment_ViewBinding extends SocialLoginFragment_ViewBinding {
  /**
   * Fragment being bound. unbind sets it to null, and a null value marks the binding as already
   * cleared.
   */
  private RegisterFragment target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * remove that listener again.
   */
  private View btnEmailClick;
  private View btnMobileClick;
  private View newsLetterEmailClick;
  private View newsLetterMobileClick;
  private View registerEmailClick;
  private View registerMobileClick;
  private View signInClick;
  private View recaptchaClick;
  /**
   * These six views have no matching fragment field and are bound purely for their clicks.
   */
  private View policyEmailView;
  private View policyMobileView;
  private View dataRecomdEmailView;
  private View dataRecomdMobileView;
  private View ageEmailView;
  private View ageMobileView;

  /**
   * Must run on the main thread, as views require. Any id absent from source makes
   * findRequiredView throw, with the quoted text naming the field or method that needed it.
   * castView throws if the view found is not of the requested class, so a layout change fails here
   * rather than later.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for each view that needs both a field and a listener: the view is found
    // once, cast for the field, stored for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_email, "field 'btnEmail' and method 'onEmailClicked'");
    target.btnEmail = Utils.castView(view, R.id.btn_email, "field 'btnEmail'", Button.class);
    btnEmailClick = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has re-enabled them after an accepted click, so a quick double tap calls onEmailClicked
    // once. Every listener below works the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mobile, "field 'btnMobile' and method 'onMobileClicked'");
    target.btnMobile = Utils.castView(view, R.id.btn_mobile, "field 'btnMobile'", Button.class);
    btnMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileClicked();
      }
    });
    // Views the fragment reads or changes but takes no clicks from use findRequiredViewAsType,
    // which finds and casts in one step.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // These two are bound without a cast, so the layout may use any view class for them.
    target.emailSignupLayout = Utils.findRequiredView(source, R.id.email_signup_card, "field 'emailSignupLayout'");
    target.mobileSignupLayout = Utils.findRequiredView(source, R.id.mobile_signup_card, "field 'mobileSignupLayout'");
    target.tilPasswordEmail = Utils.findRequiredViewAsType(source, R.id.til_password_email, "field 'tilPasswordEmail'", RelativeLayout.class);
    target.etPasswordEmail = Utils.findRequiredViewAsType(source, R.id.et_password_email, "field 'etPasswordEmail'", EditText.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", RelativeLayout.class);
    // The row is bound as a LinearLayout and its click goes to onNewsLetterEmailClicked. The
    // checkbox cbNewsLetterEmail is a separate view, bound just below.
    view = Utils.findRequiredView(source, R.id.news_letter_email, "field 'newsLetterEmail' and method 'onNewsLetterEmailClicked'");
    target.newsLetterEmail = Utils.castView(view, R.id.news_letter_email, "field 'newsLetterEmail'", LinearLayout.class);
    newsLetterEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsLetterEmailClicked();
      }
    });
    target.cbNewsLetterEmail = Utils.findRequiredViewAsType(source, R.id.cb_news_letter_email, "field 'cbNewsLetterEmail'", CheckBox.class);
    target.cbNewsLetterMobile = Utils.findRequiredViewAsType(source, R.id.cb_news_letter_mobile, "field 'cbNewsLetterMobile'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.news_letter_mobile, "field 'newsLetterMobile' and method 'onNewsLetterMobileClicked'");
    target.newsLetterMobile = Utils.castView(view, R.id.news_letter_mobile, "field 'newsLetterMobile'", LinearLayout.class);
    newsLetterMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsLetterMobileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_email, "field 'registerEmail' and method 'onRegisterEmailClicked'");
    target.registerEmail = Utils.castView(view, R.id.btn_register_email, "field 'registerEmail'", Button.class);
    registerEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_mobile, "field 'registerMobile' and method 'onRegisterMobileClicked'");
    target.registerMobile = Utils.castView(view, R.id.btn_register_mobile, "field 'registerMobile'", Button.class);
    registerMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterMobileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.signin, "field 'signIn' and method 'onSignInClicked'");
    target.signIn = Utils.castView(view, R.id.signin, "field 'signIn'", TextView.class);
    signInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'tilMobile'", RelativeLayout.class);
    target.tilPasswordMobile = Utils.findRequiredViewAsType(source, R.id.til_password_mobile, "field 'tilPasswordMobile'", RelativeLayout.class);
    target.etPasswordMobile = Utils.findRequiredViewAsType(source, R.id.et_password_mobile, "field 'etPasswordMobile'", EditText.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_code_spinner, "field 'countrySpinner'", Spinner.class);
    target.cbPolicyEmail = Utils.findRequiredViewAsType(source, R.id.cb_policy_email, "field 'cbPolicyEmail'", CheckBox.class);
    target.cbRecomdEmail = Utils.findRequiredViewAsType(source, R.id.cb_recomd_email, "field 'cbRecomdEmail'", CheckBox.class);
    target.cbAgeEmail = Utils.findRequiredViewAsType(source, R.id.cb_age_email, "field 'cbAgeEmail'", CheckBox.class);
    target.cbPolicyMobile = Utils.findRequiredViewAsType(source, R.id.cb_policy_mobile, "field 'cbPolicyMobile'", CheckBox.class);
    target.cbRecomdMobile = Utils.findRequiredViewAsType(source, R.id.cb_recomd_mobile, "field 'cbRecomdMobile'", CheckBox.class);
    target.cbAgeMobile = Utils.findRequiredViewAsType(source, R.id.cb_age_mobile, "field 'cbAgeMobile'", CheckBox.class);
    target.tvPolicyEmail = Utils.findRequiredViewAsType(source, R.id.tv_policy_email, "field 'tvPolicyEmail'", TextView.class);
    target.tvPolicyMobile = Utils.findRequiredViewAsType(source, R.id.tv_policy_mobile, "field 'tvPolicyMobile'", TextView.class);
    // The recaptcha checkbox reaches showRecaptcha through a click listener, not a checked-change
    // listener, so it fires on taps and not when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox' and method 'showRecaptcha'");
    target.recaptchaCheckBox = Utils.castView(view, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox'", CheckBox.class);
    recaptchaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecaptcha();
      }
    });
    target.recaptcha = Utils.findRequiredViewAsType(source, R.id.tv_recaptcha, "field 'recaptcha'", TextView.class);
    target.tvMobileError = Utils.findRequiredViewAsType(source, R.id.tv_mobile_error, "field 'tvMobileError'", TextView.class);
    target.tv_password_error = Utils.findRequiredViewAsType(source, R.id.tv_password_error, "field 'tv_password_error'", TextView.class);
    target.tv_email_error = Utils.findRequiredViewAsType(source, R.id.tv_email_error, "field 'tv_email_error'", TextView.class);
    target.tv_error_password = Utils.findRequiredViewAsType(source, R.id.tv_error_password, "field 'tv_error_password'", TextView.class);
    // From here on, views are bound only for their clicks. The description names just a method, no
    // fragment field is assigned, and the view is stored solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.policy_email, "method 'onPolicyEmailClicked'");
    policyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_mobile, "method 'onPolicyMobileClicked'");
    policyMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyMobileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_recomd_email, "method 'onDataRecomdEmailClicked'");
    dataRecomdEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataRecomdEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_recomd_mobile, "method 'onDataRecomdMobileClicked'");
    dataRecomdMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataRecomdMobileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.age_email, "method 'onAgeEmailClicked'");
    ageEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgeEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.age_mobile, "method 'onAgeMobileClicked'");
    ageMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgeMobileClicked();
      }
    });
  }

  /**
   * Releases the fragment's view references and all listeners. A second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call fails at the check above even if
    // this call throws later.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree, so the fragment no
    // longer holds those views after unbinding.
    target.btnEmail = null;
    target.btnMobile = null;
    target.etEmail = null;
    target.etMobile = null;
    target.emailSignupLayout = null;
    target.mobileSignupLayout = null;
    target.tilPasswordEmail = null;
    target.etPasswordEmail = null;
    target.tilEmail = null;
    target.newsLetterEmail = null;
    target.cbNewsLetterEmail = null;
    target.cbNewsLetterMobile = null;
    target.newsLetterMobile = null;
    target.registerEmail = null;
    target.registerMobile = null;
    target.signIn = null;
    target.tilMobile = null;
    target.tilPasswordMobile = null;
    target.etPasswordMobile = null;
    target.countrySpinner = null;
    target.cbPolicyEmail = null;
    target.cbRecomdEmail = null;
    target.cbAgeEmail = null;
    target.cbPolicyMobile = null;
    target.cbRecomdMobile = null;
    target.cbAgeMobile = null;
    target.tvPolicyEmail = null;
    target.tvPolicyMobile = null;
    target.recaptchaCheckBox = null;
    target.recaptcha = null;
    target.tvMobileError = null;
    target.tv_password_error = null;
    target.tv_email_error = null;
    target.tv_error_password = null;

    // Each listener captures target, so it is removed from its view. The field is then nulled so
    // this binding holds no views either.
    btnEmailClick.setOnClickListener(null);
    btnEmailClick = null;
    btnMobileClick.setOnClickListener(null);
    btnMobileClick = null;
    newsLetterEmailClick.setOnClickListener(null);
    newsLetterEmailClick = null;
    newsLetterMobileClick.setOnClickListener(null);
    newsLetterMobileClick = null;
    registerEmailClick.setOnClickListener(null);
    registerEmailClick = null;
    registerMobileClick.setOnClickListener(null);
    registerMobileClick = null;
    signInClick.setOnClickListener(null);
    signInClick = null;
    recaptchaClick.setOnClickListener(null);
    recaptchaClick = null;
    policyEmailView.setOnClickListener(null);
    policyEmailView = null;
    policyMobileView.setOnClickListener(null);
    policyMobileView = null;
    dataRecomdEmailView.setOnClickListener(null);
    dataRecomdEmailView = null;
    dataRecomdMobileView.setOnClickListener(null);
    dataRecomdMobileView = null;
    ageEmailView.setOnClickListener(null);
    ageEmailView = null;
    ageMobileView.setOnClickListener(null);
    ageMobileView = null;

    // Parent cleanup runs last, after this class has released its own bindings, mirroring the
    // constructor, where the parent ran first.
    super.unbind();
  }
}
