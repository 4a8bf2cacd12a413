package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.brinerix.z5.R;

/**
 * Binding for fragment_create_account: the registration form.
 */
public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  /**
   * Fields are in name order, which is also the constructor parameter order.
   */
  @NonNull
  public final Button loginCreateAccount;

  @NonNull
  public final MaterialSpinner registerCountrySpinner;

  @NonNull
  public final TextInputEditText registerEmail;

  @NonNull
  public final TextInputLayout registerEmailTil;

  @NonNull
  public final TextInputEditText registerFirstName;

  @NonNull
  public final TextInputLayout registerFirstNameTil;

  @NonNull
  public final MaterialSpinner registerLanguageSpinner;

  @NonNull
  public final TextInputEditText registerLastName;

  @NonNull
  public final TextInputLayout registerLastNameTil;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final TextInputLayout registerPasswordTil;

  @NonNull
  public final CheckBox registerReceivePromotions;

  @NonNull
  public final CheckBox registerSubscribeToNewsletter;

  /**
   * Four TextInputEditText, four TextInputLayout, two MaterialSpinner and two CheckBox parameters
   * share types in pairs or more. A swapped argument still compiles but binds a field to the wrong
   * view, so this order must stay matched to the casts in the implementation.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginCreateAccount, MaterialSpinner registerCountrySpinner,
      TextInputEditText registerEmail, TextInputLayout registerEmailTil,
      TextInputEditText registerFirstName, TextInputLayout registerFirstNameTil,
      MaterialSpinner registerLanguageSpinner, TextInputEditText registerLastName,
      TextInputLayout registerLastNameTil, TextInputEditText registerPassword,
      TextInputLayout registerPasswordTil, CheckBox registerReceivePromotions,
      CheckBox registerSubscribeToNewsletter) {
    // The implementation passes 0 for _localFieldCount; nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCreateAccount = loginCreateAccount;
    this.registerCountrySpinner = registerCountrySpinner;
    this.registerEmail = registerEmail;
    this.registerEmailTil = registerEmailTil;
    this.registerFirstName = registerFirstName;
    this.registerFirstNameTil = registerFirstNameTil;
    this.registerLanguageSpinner = registerLanguageSpinner;
    this.registerLastName = registerLastName;
    this.registerLastNameTil = registerLastNameTil;
    this.registerPassword = registerPassword;
    this.registerPasswordTil = registerPasswordTil;
    this.registerReceivePromotions = registerReceivePromotions;
    this.registerSubscribeToNewsletter = registerSubscribeToNewsletter;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached and gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    // The view must already be the root of a fragment_create_account view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for that layout id to this type.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
