/*
 * Wires FragmentMyAccount's view fields and handler methods to the views of an inflated layout,
 * and later undoes that wiring. The constructor looks up each view in source, type-checks it and
 * assigns it to the fragment. Views that get a click listener or text watcher are also kept in
 * this object's own fields, so unbind can detach exactly those listeners. The binding is used
 * once: construct it on the main thread after inflation, then call unbind a single time before the
 * views are dropped.
 */
package com.brinerix.z5.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentMyAccount_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private FragmentMyAccount target;

  /**
   * Kept with the watcher below because removeTextChangedListener needs the same instance that was
   * added.
   */
  private View etMobileView;

  private TextWatcher etMobileTextWatcher;

  /**
   * Each of these view fields holds a view that got a click listener, so unbind can clear it; all
   * are set in the constructor and nulled in unbind.
   */
  private View etCountryView;

  private View newsLetterLayoutView;

  private View changePasswordView;

  private View verifyView;

  private View btnConfirmView;

  private View rootRlView;

  private View emailChangeView;

  private View policyMobileView;

  private View dataRecomdMobileView;

  private View ageMobileView;

  /**
   * Every lookup happens here, so an id missing from the inflated layout throws at binding time
   * instead of later when the field is used.
   */
  @UiThread
  public FragmentMyAccount_ViewBinding(final FragmentMyAccount target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with a type check; the quoted description only
    // appears in the exception message when the id is absent or the view has another type.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.tv_first_name_error = Utils.findRequiredViewAsType(source, R.id.tv_error_first_name, "field 'tv_first_name_error'", TextView.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.tv_last_name_error = Utils.findRequiredViewAsType(source, R.id.tv_error_last_name, "field 'tv_last_name_error'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // A view that also gets a handler is looked up as a plain View first and then cast, so the
    // same reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'onMobileChanged'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    etMobileView = view;
    // Only onTextChanged forwards, passing the field's current text, so onMobileChanged runs on
    // every edit, deletions included.
    etMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMobileChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMobileTextWatcher);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'tilMobile'", RelativeLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_country, "field 'etCountry' and method 'onCountryNameClicked'");
    target.etCountry = Utils.castView(view, R.id.et_country, "field 'etCountry'", TextView.class);
    etCountryView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
    // finished with the previous one, so a quick double tap calls onCountryNameClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryNameClicked();
      }
    });
    target.etLanguage = Utils.findRequiredViewAsType(source, R.id.et_language, "field 'etLanguage'", TextView.class);
    target.cbNewsLetter = Utils.findRequiredViewAsType(source, R.id.cb_news_letter_email, "field 'cbNewsLetter'", CheckBox.class);
    // newsLetterLayout is a plain View, so no cast is needed; the click handler sits on this row,
    // and cbNewsLetter gets no listener here.
    view = Utils.findRequiredView(source, R.id.news_letter_email, "field 'newsLetterLayout' and method 'onNewsLetterClicked'");
    target.newsLetterLayout = view;
    newsLetterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsLetterClicked();
      }
    });
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.language_spinner, "field 'languageSpinner'", Spinner.class);
    target.countryCodeSpinner = Utils.findRequiredViewAsType(source, R.id.country_code_spinner, "field 'countryCodeSpinner'", Spinner.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onChangePasswordClicked'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify, "field 'tvVerify' and method 'onVerifyClicked'");
    target.tvVerify = Utils.castView(view, R.id.verify, "field 'tvVerify'", TextView.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked();
      }
    });
    target.cbPolicyMobile = Utils.findRequiredViewAsType(source, R.id.cb_policy_mobile, "field 'cbPolicyMobile'", CheckBox.class);
    target.cbRecomdMobile = Utils.findRequiredViewAsType(source, R.id.cb_recomd_mobile, "field 'cbRecomdMobile'", CheckBox.class);
    target.cbAgeMobile = Utils.findRequiredViewAsType(source, R.id.cb_age_mobile, "field 'cbAgeMobile'", CheckBox.class);
    target.tvPolicyMobile = Utils.findRequiredViewAsType(source, R.id.tv_policy_mobile, "field 'tvPolicyMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    target.tvMobileError = Utils.findRequiredViewAsType(source, R.id.tv_mobile_error, "field 'tvMobileError'", TextView.class);
    // The view with id root_ll must be a LinearLayout, or castView throws.
    view = Utils.findRequiredView(source, R.id.root_ll, "field 'rootRl' and method 'onRootClick'");
    target.rootRl = Utils.castView(view, R.id.root_ll, "field 'rootRl'", LinearLayout.class);
    rootRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
    // These last four views are not stored on the fragment; only their click handlers are wired,
    // and the local fields exist solely so unbind can clear them.
    view = Utils.findRequiredView(source, R.id.tv_email_change, "method 'onEmailChangeClicked'");
    emailChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailChangeClicked();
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
    view = Utils.findRequiredView(source, R.id.data_recomd_mobile, "method 'onDataRecomdMobileClicked'");
    dataRecomdMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataRecomdMobileClicked();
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

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyAccount target = this.target;
    // A second call finds target already null and fails instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be collected while the fragment
    // lives on; code that reads these fields after unbind sees null.
    target.etFirstName = null;
    target.tv_first_name_error = null;
    target.etLastName = null;
    target.tv_last_name_error = null;
    target.etEmail = null;
    target.etMobile = null;
    target.tilMobile = null;
    target.etPassword = null;
    target.etCountry = null;
    target.etLanguage = null;
    target.cbNewsLetter = null;
    target.newsLetterLayout = null;
    target.languageSpinner = null;
    target.countryCodeSpinner = null;
    target.countrySpinner = null;
    target.changePassword = null;
    target.tvVerify = null;
    target.cbPolicyMobile = null;
    target.cbRecomdMobile = null;
    target.cbAgeMobile = null;
    target.tvPolicyMobile = null;
    target.btnConfirm = null;
    target.tvMobileError = null;
    target.rootRl = null;

    ((TextView) etMobileView).removeTextChangedListener(etMobileTextWatcher);
    etMobileTextWatcher = null;
    etMobileView = null;
    // Clearing each click listener drops the reference to the fragment that the anonymous listener
    // captured.
    etCountryView.setOnClickListener(null);
    etCountryView = null;
    newsLetterLayoutView.setOnClickListener(null);
    newsLetterLayoutView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rootRlView.setOnClickListener(null);
    rootRlView = null;
    emailChangeView.setOnClickListener(null);
    emailChangeView = null;
    policyMobileView.setOnClickListener(null);
    policyMobileView = null;
    dataRecomdMobileView.setOnClickListener(null);
    dataRecomdMobileView = null;
    ageMobileView.setOnClickListener(null);
    ageMobileView = null;
  }
}
