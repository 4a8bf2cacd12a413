/*
 * Binds a CompetitionMarathonFragment's view fields to widgets found by id under a source view,
 * and routes clicks on selected widgets to the fragment's handler methods. The constructor does
 * all lookups and listener wiring in one pass. Each click target is also kept in a private field
 * of this binder. unbind later clears every bound field on the fragment, detaches each stored
 * listener and drops the fragment reference, so it can succeed only once per binder. The
 * fragment's bound fields are therefore usable only between construction and unbind.
 */
package com.brinerix.z5.fragments.competition;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;

/**
 * Holds the fragment and the widgets that carry click listeners; as an Unbinder it gives the
 * fragment one call that tears every binding down when its view goes away.
 */
public class CompetitionMarathonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeat call
   * and throw.
   */
  private CompetitionMarathonFragment target;

  /**
   * Each ...ClickView field keeps the exact widget a listener was set on. For some click targets
   * the fragment has no field at all (forgot password, newsletter, policy, data recommendation and
   * age rows), so this field is unbind's only handle for removing the listener.
   */
  private View recaptchaCheckBoxClickView;

  private View btnEmailClickView;

  private View btnMobileClickView;

  private View registerEmailClickView;

  private View registerMobileClickView;

  private View actionButtonClickView;

  private View btnContinueClickView;

  private View confirmCompetitionRegistrationClickView;

  private View etCountryClickView;

  private View forgotPasswordClickView;

  private View newsLetterEmailClickView;

  private View newsLetterMobileClickView;

  private View policyEmailClickView;

  private View policyMobileClickView;

  private View dataRecomdEmailClickView;

  private View dataRecomdMobileClickView;

  private View ageEmailClickView;

  private View ageMobileClickView;

  /**
   * Must run on the main thread, since it touches views. A missing id or a widget of the wrong
   * class makes the lookup throw IllegalStateException at once, with the quoted description naming
   * the field or method, so the layout under source must contain every id used here with a
   * compatible class.
   */
  @UiThread
  public CompetitionMarathonFragment_ViewBinding(final CompetitionMarathonFragment target,
      View source) {
    // If a later lookup throws, fields already assigned on the fragment stay set, because nothing
    // here rolls them back.
    this.target = target;

    // Reused for each widget that is both a field and a click target, so the same View object is
    // cast into the fragment field and also receives the listener.
    View view;
    // Plain fields: found and cast in one call, with no listener attached.
    target.cbPolicyEmail = Utils.findRequiredViewAsType(source, R.id.cb_policy_email, "field 'cbPolicyEmail'", CheckBox.class);
    target.cbRecomdEmail = Utils.findRequiredViewAsType(source, R.id.cb_recomd_email, "field 'cbRecomdEmail'", CheckBox.class);
    target.cbAgeEmail = Utils.findRequiredViewAsType(source, R.id.cb_age_email, "field 'cbAgeEmail'", CheckBox.class);
    target.cbPolicyMobile = Utils.findRequiredViewAsType(source, R.id.cb_policy_mobile, "field 'cbPolicyMobile'", CheckBox.class);
    target.cbRecomdMobile = Utils.findRequiredViewAsType(source, R.id.cb_recomd_mobile, "field 'cbRecomdMobile'", CheckBox.class);
    target.cbAgeMobile = Utils.findRequiredViewAsType(source, R.id.cb_age_mobile, "field 'cbAgeMobile'", CheckBox.class);
    target.tvPolicyEmail = Utils.findRequiredViewAsType(source, R.id.tv_policy_email, "field 'tvPolicyEmail'", TextView.class);
    target.tvPolicyMobile = Utils.findRequiredViewAsType(source, R.id.tv_policy_mobile, "field 'tvPolicyMobile'", TextView.class);
    // Found untyped first because the description covers both the field and the showRecaptcha
    // handler; castView then checks that it is a CheckBox before the field is assigned.
    view = Utils.findRequiredView(source, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox' and method 'showRecaptcha'");
    target.recaptchaCheckBox = Utils.castView(view, R.id.recaptcha_checkbox, "field 'recaptchaCheckBox'", CheckBox.class);
    recaptchaCheckBoxClickView = view;
    // ButterKnife's debouncing listener drops a further click, on this or any other debounced
    // widget, until a task posted after the first click has run, so a fast double tap reaches the
    // handler once. The anonymous class captures the target parameter rather than this.target,
    // which is why unbind must remove it explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecaptcha();
      }
    });
    // The email and mobile choice buttons follow the same find, cast, store, listen order. Storing
    // into the ClickView field before setting the listener keeps unbind's removal list in step
    // with every listener set here.
    view = Utils.findRequiredView(source, R.id.btn_email, "field 'btnEmail' and method 'onEmailClicked'");
    target.btnEmail = Utils.castView(view, R.id.btn_email, "field 'btnEmail'", Button.class);
    btnEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mobile, "field 'btnMobile' and method 'onMobileClicked'");
    target.btnMobile = Utils.castView(view, R.id.btn_mobile, "field 'btnMobile'", Button.class);
    btnMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileClicked();
      }
    });
    // Text inputs for the email and mobile sign-up paths are bound without handlers.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // Each registration button has its own handler, so the email and mobile paths never share a
    // click method.
    view = Utils.findRequiredView(source, R.id.btn_register_email, "field 'registerEmail' and method 'onRegisterEmailClicked'");
    target.registerEmail = Utils.castView(view, R.id.btn_register_email, "field 'registerEmail'", Button.class);
    registerEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_mobile, "field 'registerMobile' and method 'onRegisterMobileClicked'");
    target.registerMobile = Utils.castView(view, R.id.btn_register_mobile, "field 'registerMobile'", Button.class);
    registerMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterMobileClicked();
      }
    });
    // Typed as Button here, so the widget with this id must be a Button or a subclass, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.actionButtonView, "field 'actionButtonView' and method 'onActionButtonClicked'");
    target.actionButtonView = Utils.castView(view, R.id.actionButtonView, "field 'actionButtonView'", Button.class);
    actionButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionButtonClicked();
      }
    });
    // Containers are typed as LinearLayout or ConstraintLayout. Changing the root element behind
    // any of these ids breaks binding at runtime, not at compile time.
    target.emailSignupLayout = Utils.findRequiredViewAsType(source, R.id.email_signup_card, "field 'emailSignupLayout'", LinearLayout.class);
    target.mobileSignupLayout = Utils.findRequiredViewAsType(source, R.id.mobile_signup_card, "field 'mobileSignupLayout'", LinearLayout.class);
    // Content labels are bound out of numeric order; label 6 is bound further down. The order of
    // lookups has no effect on the fragment beyond which one throws first.
    target.textMarathonContent1 = Utils.findRequiredViewAsType(source, R.id.label_marathon_content_1, "field 'textMarathonContent1'", TextView.class);
    target.textMarathonContent3 = Utils.findRequiredViewAsType(source, R.id.label_marathon_content_3, "field 'textMarathonContent3'", TextView.class);
    target.textMarathonContent4 = Utils.findRequiredViewAsType(source, R.id.label_marathon_content_4, "field 'textMarathonContent4'", TextView.class);
    target.textMarathonContent5 = Utils.findRequiredViewAsType(source, R.id.label_marathon_content_5, "field 'textMarathonContent5'", TextView.class);
    target.textMarathonContent7 = Utils.findRequiredViewAsType(source, R.id.label_marathon_content_7, "field 'textMarathonContent7'", TextView.class);
    // The RadioGroup, its two RadioButtons and the two layouts beside them are bound only as
    // references. Nothing here links the buttons to the layouts.
    target.loginRegisterSwitchView = Utils.findRequiredViewAsType(source, R.id.loginRegisterSwitchButton, "field 'loginRegisterSwitchView'", RadioGroup.class);
    target.newUser = Utils.findRequiredViewAsType(source, R.id.newUser, "field 'newUser'", RadioButton.class);
    target.existingUser = Utils.findRequiredViewAsType(source, R.id.existingUser, "field 'existingUser'", RadioButton.class);
    target.newUserView = Utils.findRequiredViewAsType(source, R.id.newUserLayoutView, "field 'newUserView'", ConstraintLayout.class);
    target.existingUserView = Utils.findRequiredViewAsType(source, R.id.existingUserLayoutView, "field 'existingUserView'", ConstraintLayout.class);
    // Material TextInputEditText and TextInputLayout are separate classes, and these ids must
    // resolve to them or to subclasses.
    target.etEmailMobile = Utils.findRequiredViewAsType(source, R.id.et_email_mobile, "field 'etEmailMobile'", TextInputEditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordET'", TextInputEditText.class);
    target.emailMobileTIL = Utils.findRequiredViewAsType(source, R.id.til_email_mobile, "field 'emailMobileTIL'", TextInputLayout.class);
    target.passwordTIL = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'passwordTIL'", TextInputLayout.class);
    // The Continue button calls userPasswordLogin, a handler whose name differs from the field's;
    // the description records both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'userPasswordLogin'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPasswordLogin();
      }
    });
    // Four screen-state containers and the inner leaderboard layout are plain references.
    target.competitionLoginView = Utils.findRequiredViewAsType(source, R.id.layoutCompetitionLoginView, "field 'competitionLoginView'", ConstraintLayout.class);
    target.competitionOfferView = Utils.findRequiredViewAsType(source, R.id.layoutCompetitionOfferView, "field 'competitionOfferView'", ConstraintLayout.class);
    target.competitionRegistrationView = Utils.findRequiredViewAsType(source, R.id.layoutCompetitionRegistration, "field 'competitionRegistrationView'", ConstraintLayout.class);
    target.competitionLeaderboardView = Utils.findRequiredViewAsType(source, R.id.layoutCompetitionLeaderboard, "field 'competitionLeaderboardView'", ConstraintLayout.class);
    target.leaderboardLayoutView = Utils.findRequiredViewAsType(source, R.id.leaderBoardLayoutView, "field 'leaderboardLayoutView'", ConstraintLayout.class);
    // Registration form inputs. The field phone maps to the id competitionMobileView, so the field
    // name and the id differ here.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstNameTextView, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastNameTextView, "field 'lastName'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userName'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.emailTextView, "field 'email'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.competitionMobileView, "field 'phone'", EditText.class);
    // The consent checkboxes are references only; no check-change listener is set on them here.
    target.confirmInformationCheckBox = Utils.findRequiredViewAsType(source, R.id.confirmInformationCheckBoxView, "field 'confirmInformationCheckBox'", CheckBox.class);
    target.confirmAgreeCheckBox = Utils.findRequiredViewAsType(source, R.id.confirmAgreeCheckBoxView, "field 'confirmAgreeCheckBox'", CheckBox.class);
    // Ids with the til_ prefix in this group resolve to RelativeLayout, unlike til_email_mobile
    // and til_password above, which are TextInputLayout. The fragment's declared field types must
    // match these classes.
    target.tilPasswordEmail = Utils.findRequiredViewAsType(source, R.id.til_password_email, "field 'tilPasswordEmail'", RelativeLayout.class);
    target.etPasswordEmail = Utils.findRequiredViewAsType(source, R.id.et_password_email, "field 'etPasswordEmail'", EditText.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", RelativeLayout.class);
    target.cbNewsLetterEmail = Utils.findRequiredViewAsType(source, R.id.cb_news_letter_email, "field 'cbNewsLetterEmail'", CheckBox.class);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'tilMobile'", RelativeLayout.class);
    target.tilPasswordMobile = Utils.findRequiredViewAsType(source, R.id.til_password_mobile, "field 'tilPasswordMobile'", RelativeLayout.class);
    target.etPasswordMobile = Utils.findRequiredViewAsType(source, R.id.et_password_mobile, "field 'etPasswordMobile'", EditText.class);
    target.cbNewsLetterMobile = Utils.findRequiredViewAsType(source, R.id.cb_news_letter_mobile, "field 'cbNewsLetterMobile'", CheckBox.class);
    // The handler is CompetitionButtonProceed, capitalised as the call shows. Renaming it in the
    // fragment requires changing this call as well.
    view = Utils.findRequiredView(source, R.id.confirmCompetitionRegistrationView, "field 'confirmCompetitionRegistrationView' and method 'CompetitionButtonProceed'");
    target.confirmCompetitionRegistrationView = Utils.castView(view, R.id.confirmCompetitionRegistrationView, "field 'confirmCompetitionRegistrationView'", Button.class);
    confirmCompetitionRegistrationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CompetitionButtonProceed();
      }
    });
    // Three Spinners are bound as references only; no item-selection listener is wired here.
    target.countryCodeSpinner = Utils.findRequiredViewAsType(source, R.id.country_code_spinner, "field 'countryCodeSpinner'", Spinner.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", Spinner.class);
    target.countryCodeSpinnerView = Utils.findRequiredViewAsType(source, R.id.countryCodeSpinnerView, "field 'countryCodeSpinnerView'", Spinner.class);
    // et_country is cast to TextView, not EditText, and calls onCountryNameClicked when clicked.
    view = Utils.findRequiredView(source, R.id.et_country, "field 'etCountry' and method 'onCountryNameClicked'");
    target.etCountry = Utils.castView(view, R.id.et_country, "field 'etCountry'", TextView.class);
    etCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryNameClicked();
      }
    });
    // The remaining display-only widgets follow: descriptions, leaderboard labels, two
    // RecyclerViews, error labels and the scroll container. This binder sets no adapter, layout
    // manager, text or visibility on any of them.
    target.offerViewDescription1 = Utils.findRequiredViewAsType(source, R.id.offerViewDescription1, "field 'offerViewDescription1'", TextView.class);
    target.textMarathonContent6 = Utils.findRequiredViewAsType(source, R.id.label_marathon_content_6, "field 'textMarathonContent6'", TextView.class);
    target.leaderBoardUpdatedDateTime = Utils.findRequiredViewAsType(source, R.id.leaderboardViewUpdatedDateTime, "field 'leaderBoardUpdatedDateTime'", TextView.class);
    target.watchTimeTextView = Utils.findRequiredViewAsType(source, R.id.watchTimeTextView, "field 'watchTimeTextView'", TextView.class);
    target.myRankingTextView = Utils.findRequiredViewAsType(source, R.id.myRankingTextView, "field 'myRankingTextView'", TextView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.nickNameView, "field 'nickNameView'", TextView.class);
    target.labelCompetitionDateView = Utils.findRequiredViewAsType(source, R.id.labelCompetitionDateView, "field 'labelCompetitionDateView'", TextView.class);
    target.competitionTermsView = Utils.findRequiredViewAsType(source, R.id.competitionTermsView, "field 'competitionTermsView'", TextView.class);
    target.leaderboardViewersTitle = Utils.findRequiredViewAsType(source, R.id.leaderboardViewersTitle, "field 'leaderboardViewersTitle'", TextView.class);
    target.marathonLeaderBoardRecyclerView = Utils.findRequiredViewAsType(source, R.id.marathonLeaderBoardRecyclerView, "field 'marathonLeaderBoardRecyclerView'", RecyclerView.class);
    target.marathonWinnerRecyclerView = Utils.findRequiredViewAsType(source, R.id.marathonWinnerRecyclerView, "field 'marathonWinnerRecyclerView'", RecyclerView.class);
    target.confirmNewsLetterCheckBoxView = Utils.findRequiredViewAsType(source, R.id.confirmNewsLetterCheckBoxView, "field 'confirmNewsLetterCheckBoxView'", CheckBox.class);
    // Per-input error labels for the registration form. Like the other labels, they are only
    // looked up here.
    target.userNameErrorView = Utils.findRequiredViewAsType(source, R.id.userNameErrorView, "field 'userNameErrorView'", TextView.class);
    target.firstNameErrorView = Utils.findRequiredViewAsType(source, R.id.firstNameErrorView, "field 'firstNameErrorView'", TextView.class);
    target.lastNameErrorView = Utils.findRequiredViewAsType(source, R.id.lastNameErrorView, "field 'lastNameErrorView'", TextView.class);
    target.emailErrorView = Utils.findRequiredViewAsType(source, R.id.emailErrorView, "field 'emailErrorView'", TextView.class);
    target.mobileErrorView = Utils.findRequiredViewAsType(source, R.id.mobileErrorView, "field 'mobileErrorView'", TextView.class);
    target.competitionBackgroundView_image = Utils.findRequiredViewAsType(source, R.id.competitionBackgroundView_image, "field 'competitionBackgroundView_image'", ImageView.class);
    target.tvMobileError = Utils.findRequiredViewAsType(source, R.id.tv_mobile_error, "field 'tvMobileError'", TextView.class);
    target.tv_password_error = Utils.findRequiredViewAsType(source, R.id.tv_password_error, "field 'tv_password_error'", TextView.class);
    target.tv_email_error = Utils.findRequiredViewAsType(source, R.id.tv_email_error, "field 'tv_email_error'", TextView.class);
    target.tv_error_password = Utils.findRequiredViewAsType(source, R.id.tv_error_password, "field 'tv_error_password'", TextView.class);
    target.competitionScrollView = Utils.findRequiredViewAsType(source, R.id.competitionScrollView, "field 'competitionScrollView'", ScrollView.class);
    // From here on, widgets are bound only as click sources. The description names a method and no
    // field, so the fragment holds no reference to these widgets.
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClicked'");
    forgotPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    // Email and mobile rows call separate handlers, so each pair below stays split by path.
    view = Utils.findRequiredView(source, R.id.news_letter_email, "method 'onNewsLetterEmailClicked'");
    newsLetterEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsLetterEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_letter_mobile, "method 'onNewsLetterMobileClicked'");
    newsLetterMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsLetterMobileClicked();
      }
    });
    // Policy rows follow the same method-only pattern.
    view = Utils.findRequiredView(source, R.id.policy_email, "method 'onPolicyEmailClicked'");
    policyEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_mobile, "method 'onPolicyMobileClicked'");
    policyMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyMobileClicked();
      }
    });
    // Data recommendation rows follow the same method-only pattern.
    view = Utils.findRequiredView(source, R.id.data_recomd_email, "method 'onDataRecomdEmailClicked'");
    dataRecomdEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataRecomdEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_recomd_mobile, "method 'onDataRecomdMobileClicked'");
    dataRecomdMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataRecomdMobileClicked();
      }
    });
    // Age rows close the wiring. Each listener set in the constructor has its widget stored, which
    // unbind relies on.
    view = Utils.findRequiredView(source, R.id.age_email, "method 'onAgeEmailClicked'");
    ageEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgeEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.age_mobile, "method 'onAgeMobileClicked'");
    ageMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgeMobileClicked();
      }
    });
  }

  /**
   * Clears state in a fixed order: first the fragment reference, so a repeat call fails fast, then
   * every fragment field, then each listener. Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    CompetitionMarathonFragment target = this.target;
    // A second call to unbind, or a call on a binder built with a null target, stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the view tree from a fragment that may outlive its
    // view. After this, any fragment code that reads them gets null.
    target.cbPolicyEmail = null;
    target.cbRecomdEmail = null;
    target.cbAgeEmail = null;
    target.cbPolicyMobile = null;
    target.cbRecomdMobile = null;
    target.cbAgeMobile = null;
    target.tvPolicyEmail = null;
    target.tvPolicyMobile = null;
    target.recaptchaCheckBox = null;
    target.btnEmail = null;
    target.btnMobile = null;
    target.etEmail = null;
    target.etMobile = null;
    target.registerEmail = null;
    target.registerMobile = null;
    target.actionButtonView = null;
    target.emailSignupLayout = null;
    target.mobileSignupLayout = null;
    target.textMarathonContent1 = null;
    target.textMarathonContent3 = null;
    target.textMarathonContent4 = null;
    target.textMarathonContent5 = null;
    target.textMarathonContent7 = null;
    target.loginRegisterSwitchView = null;
    target.newUser = null;
    target.existingUser = null;
    target.newUserView = null;
    target.existingUserView = null;
    target.etEmailMobile = null;
    target.passwordET = null;
    target.emailMobileTIL = null;
    target.passwordTIL = null;
    target.btnContinue = null;
    target.competitionLoginView = null;
    target.competitionOfferView = null;
    target.competitionRegistrationView = null;
    target.competitionLeaderboardView = null;
    target.leaderboardLayoutView = null;
    target.firstName = null;
    target.lastName = null;
    target.userName = null;
    target.email = null;
    target.phone = null;
    target.confirmInformationCheckBox = null;
    target.confirmAgreeCheckBox = null;
    target.tilPasswordEmail = null;
    target.etPasswordEmail = null;
    target.tilEmail = null;
    target.cbNewsLetterEmail = null;
    target.tilMobile = null;
    target.tilPasswordMobile = null;
    target.etPasswordMobile = null;
    target.cbNewsLetterMobile = null;
    target.confirmCompetitionRegistrationView = null;
    target.countryCodeSpinner = null;
    target.countrySpinner = null;
    target.countryCodeSpinnerView = null;
    target.etCountry = null;
    target.offerViewDescription1 = null;
    target.textMarathonContent6 = null;
    target.leaderBoardUpdatedDateTime = null;
    target.watchTimeTextView = null;
    target.myRankingTextView = null;
    target.nickNameView = null;
    target.labelCompetitionDateView = null;
    target.competitionTermsView = null;
    target.leaderboardViewersTitle = null;
    target.marathonLeaderBoardRecyclerView = null;
    target.marathonWinnerRecyclerView = null;
    target.confirmNewsLetterCheckBoxView = null;
    target.userNameErrorView = null;
    target.firstNameErrorView = null;
    target.lastNameErrorView = null;
    target.emailErrorView = null;
    target.mobileErrorView = null;
    target.competitionBackgroundView_image = null;
    target.tvMobileError = null;
    target.tv_password_error = null;
    target.tv_email_error = null;
    target.tv_error_password = null;
    target.competitionScrollView = null;

    // Each listener is removed before its ClickView field is dropped. Each listener holds the
    // fragment through its captured target and would otherwise keep calling handlers on a fragment
    // whose fields are now null. These fields are never null here, because the constructor either
    // set all of them or threw before a binder existed.
    recaptchaCheckBoxClickView.setOnClickListener(null);
    recaptchaCheckBoxClickView = null;
    btnEmailClickView.setOnClickListener(null);
    btnEmailClickView = null;
    btnMobileClickView.setOnClickListener(null);
    btnMobileClickView = null;
    registerEmailClickView.setOnClickListener(null);
    registerEmailClickView = null;
    registerMobileClickView.setOnClickListener(null);
    registerMobileClickView = null;
    actionButtonClickView.setOnClickListener(null);
    actionButtonClickView = null;
    btnContinueClickView.setOnClickListener(null);
    btnContinueClickView = null;
    confirmCompetitionRegistrationClickView.setOnClickListener(null);
    confirmCompetitionRegistrationClickView = null;
    etCountryClickView.setOnClickListener(null);
    etCountryClickView = null;
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;
    newsLetterEmailClickView.setOnClickListener(null);
    newsLetterEmailClickView = null;
    newsLetterMobileClickView.setOnClickListener(null);
    newsLetterMobileClickView = null;
    policyEmailClickView.setOnClickListener(null);
    policyEmailClickView = null;
    policyMobileClickView.setOnClickListener(null);
    policyMobileClickView = null;
    dataRecomdEmailClickView.setOnClickListener(null);
    dataRecomdEmailClickView = null;
    dataRecomdMobileClickView.setOnClickListener(null);
    dataRecomdMobileClickView = null;
    ageEmailClickView.setOnClickListener(null);
    ageEmailClickView = null;
    // This is the last pair; every setOnClickListener in the constructor has a matching removal in
    // this block.
    ageMobileClickView.setOnClickListener(null);
    ageMobileClickView = null;
  }
}
