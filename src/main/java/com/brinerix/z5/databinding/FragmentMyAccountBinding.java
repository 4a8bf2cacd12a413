/*
 * Gives typed access to each view of the fragment_my_account layout: text fields, checkboxes,
 * spinners, labels and error texts. Each view is a public final field that the constructor sets
 * once from the views a concrete subclass has located. The static inflate and bind methods pass
 * R.layout.fragment_my_account to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and then delegate to the deprecated
 * overloads that take one.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Abstract, so instances come from the factory methods below, which return a concrete subclass for
 * this layout.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ageMobile;

  @NonNull
  public final Button btnConfirm;

  /**
   * Four checkboxes, each paired with a LinearLayout row and a TextView of the same suffix, such
   * as cbAgeMobile with ageMobile and tvAgeMobile.
   */
  @NonNull
  public final CheckBox cbAgeMobile;

  @NonNull
  public final CheckBox cbNewsLetterEmail;

  @NonNull
  public final CheckBox cbPolicyMobile;

  @NonNull
  public final CheckBox cbRecomdMobile;

  @NonNull
  public final TextView changePassword;

  /**
   * Three spinners, for country code, country and language; imgCountryDrop and imgLangDrop are the
   * images in the country and language layouts.
   */
  @NonNull
  public final Spinner countryCodeSpinner;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final LinearLayout dataRecomdMobile;

  @NonNull
  public final TextView emailLabel;

  /**
   * etCountry, etLanguage and etPassword are TextView fields, unlike the EditText fields etEmail,
   * etFirstName, etLastName and etMobile, so EditText-only calls are not available on them.
   */
  @NonNull
  public final TextView etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final TextView etLanguage;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView etPassword;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final ImageView imgCountryDrop;

  @NonNull
  public final ImageView imgLangDrop;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final LinearLayout newsLetterEmail;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final LinearLayout policyMobile;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final RelativeLayout tilMobile;

  @NonNull
  public final RelativeLayout tilPassword;

  @NonNull
  public final TextView tvAgeMobile;

  @NonNull
  public final TextView tvEmailChange;

  /**
   * tvErrorFirstName, tvErrorLastName and tvMobileError are the error texts for the first name,
   * last name and mobile inputs.
   */
  @NonNull
  public final TextView tvErrorFirstName;

  @NonNull
  public final TextView tvErrorLastName;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final TextView tvNewsLetterEmail;

  @NonNull
  public final TextView tvPolicyMobile;

  @NonNull
  public final TextView tvRecomdMobile;

  @NonNull
  public final TextView verify;

  /**
   * The parameters are positional, and many share a type such as TextView. If a subclass swaps two
   * of them, the code still compiles but binds the wrong view to a field.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ageMobile, Button btnConfirm, CheckBox cbAgeMobile,
      CheckBox cbNewsLetterEmail, CheckBox cbPolicyMobile, CheckBox cbRecomdMobile,
      TextView changePassword, Spinner countryCodeSpinner, TextView countryLabel,
      RelativeLayout countryLayout, Spinner countrySpinner, LinearLayout dataRecomdMobile,
      TextView emailLabel, TextView etCountry, EditText etEmail, EditText etFirstName,
      TextView etLanguage, EditText etLastName, EditText etMobile, TextView etPassword,
      TextView firstNameLabel, ImageView imgCountryDrop, ImageView imgLangDrop,
      TextView languageLabel, RelativeLayout languageLayout, Spinner languageSpinner,
      TextView lastNameLabel, TextView mobileLabel, LinearLayout newsLetterEmail,
      TextView passwordLabel, LinearLayout policyMobile, LinearLayout rootLl,
      RelativeLayout tilMobile, RelativeLayout tilPassword, TextView tvAgeMobile,
      TextView tvEmailChange, TextView tvErrorFirstName, TextView tvErrorLastName,
      TextView tvMobileError, TextView tvNewsLetterEmail, TextView tvPolicyMobile,
      TextView tvRecomdMobile, TextView verify) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageMobile = ageMobile;
    this.btnConfirm = btnConfirm;
    this.cbAgeMobile = cbAgeMobile;
    this.cbNewsLetterEmail = cbNewsLetterEmail;
    this.cbPolicyMobile = cbPolicyMobile;
    this.cbRecomdMobile = cbRecomdMobile;
    this.changePassword = changePassword;
    this.countryCodeSpinner = countryCodeSpinner;
    this.countryLabel = countryLabel;
    this.countryLayout = countryLayout;
    this.countrySpinner = countrySpinner;
    this.dataRecomdMobile = dataRecomdMobile;
    this.emailLabel = emailLabel;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLanguage = etLanguage;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.firstNameLabel = firstNameLabel;
    this.imgCountryDrop = imgCountryDrop;
    this.imgLangDrop = imgLangDrop;
    this.languageLabel = languageLabel;
    this.languageLayout = languageLayout;
    this.languageSpinner = languageSpinner;
    this.lastNameLabel = lastNameLabel;
    this.mobileLabel = mobileLabel;
    this.newsLetterEmail = newsLetterEmail;
    this.passwordLabel = passwordLabel;
    this.policyMobile = policyMobile;
    this.rootLl = rootLl;
    this.tilMobile = tilMobile;
    this.tilPassword = tilPassword;
    this.tvAgeMobile = tvAgeMobile;
    this.tvEmailChange = tvEmailChange;
    this.tvErrorFirstName = tvErrorFirstName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvMobileError = tvMobileError;
    this.tvNewsLetterEmail = tvNewsLetterEmail;
    this.tvPolicyMobile = tvPolicyMobile;
    this.tvRecomdMobile = tvRecomdMobile;
    this.verify = verify;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root, and the
    // default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, through the overload at the end of the
    // inflate chain.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_my_account layout, because the layout id
    // is fixed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, and the layout id is fixed, so these methods only create
    // bindings for this layout.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind returns a binding for fragment_my_account, which the fixed layout
    // id requests.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
