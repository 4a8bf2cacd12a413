/*
 * Connects FragmentCreateAccount to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target, then wires the create-account button
 * to createAccount through a debouncing click listener. unbind reverses this by nulling every
 * field and removing the listener, and it can run only once per instance.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinerix.z5.R;

public class FragmentCreateAccount_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  private FragmentCreateAccount target;

  /**
   * Kept so that unbind can remove the click listener installed in the constructor.
   */
  private View loginCreateAccountView;

  @UiThread
  public FragmentCreateAccount_ViewBinding(final FragmentCreateAccount target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view's class does not match, and the
    // description string names the field in that failure, so a layout change shows up at bind
    // time.
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.register_country_spinner, "field 'countrySpinner'", MaterialSpinner.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.register_language_spinner, "field 'languageSpinner'", MaterialSpinner.class);
    target.firstNameET = Utils.findRequiredViewAsType(source, R.id.register_first_name, "field 'firstNameET'", TextInputEditText.class);
    target.firstNameTIL = Utils.findRequiredViewAsType(source, R.id.register_first_name_til, "field 'firstNameTIL'", TextInputLayout.class);
    target.lastNameET = Utils.findRequiredViewAsType(source, R.id.register_last_name, "field 'lastNameET'", TextInputEditText.class);
    target.lastNameTIL = Utils.findRequiredViewAsType(source, R.id.register_last_name_til, "field 'lastNameTIL'", TextInputLayout.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'emailET'", TextInputEditText.class);
    target.emailTIL = Utils.findRequiredViewAsType(source, R.id.register_email_til, "field 'emailTIL'", TextInputLayout.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'passwordET'", TextInputEditText.class);
    target.passwordTIL = Utils.findRequiredViewAsType(source, R.id.register_password_til, "field 'passwordTIL'", TextInputLayout.class);
    target.newsletterCB = Utils.findRequiredViewAsType(source, R.id.register_subscribe_to_newsletter, "field 'newsletterCB'", CheckBox.class);
    target.promotionsCB = Utils.findRequiredViewAsType(source, R.id.register_receive_promotions, "field 'promotionsCB'", CheckBox.class);
    // The description names the method, so a missing button shows which click binding failed.
    view = Utils.findRequiredView(source, R.id.login_create_account, "method 'createAccount'");
    loginCreateAccountView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two
    // registration requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCreateAccount target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countrySpinner = null;
    target.languageSpinner = null;
    target.firstNameET = null;
    target.firstNameTIL = null;
    target.lastNameET = null;
    target.lastNameTIL = null;
    target.emailET = null;
    target.emailTIL = null;
    target.passwordET = null;
    target.passwordTIL = null;
    target.newsletterCB = null;
    target.promotionsCB = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    loginCreateAccountView.setOnClickListener(null);
    loginCreateAccountView = null;
  }
}
