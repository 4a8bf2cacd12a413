/*
 * Holds typed references to the ten views of the tpay_fragment_mobile_number_ar layout and offers
 * two ways to get a binding: inflating that layout through ViewDataBinding.inflateInternal, or
 * wrapping an existing root through ViewDataBinding.bind. Overloads without a component argument
 * delegate to the ones that take it and pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies every view to the constructor, and each final field is assigned exactly once there.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;

public abstract class TpayFragmentMobileNumberArBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTerms;

  /**
   * Arguments follow the alphabetical order of the fields. Six of them share the TextView type, so
   * a subclass that passes two in swapped positions still compiles but binds the wrong views.
   */
  protected TpayFragmentMobileNumberArBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, TextInputEditText etMobile, LinearLayout mobileLayout,
      Space spacer, TextInputLayout tilMobile, TextView tvCountryCode, TextView tvDesc,
      TextView tvExit, TextView tvHint, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etMobile = etMobile;
    this.mobileLayout = mobileLayout;
    this.spacer = spacer;
    this.tilMobile = tilMobile;
    this.tvCountryCode = tvCountryCode;
    this.tvDesc = tvDesc;
    this.tvExit = tvExit;
    this.tvHint = tvHint;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static TpayFragmentMobileNumberArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TpayFragmentMobileNumberArBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the root detached for the caller
    // to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TpayFragmentMobileNumberArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tpay_fragment_mobile_number_ar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TpayFragmentMobileNumberArBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root carries no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tpay_fragment_mobile_number_ar, null, false, component);
  }

  public static TpayFragmentMobileNumberArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpayFragmentMobileNumberArBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a tpay_fragment_mobile_number_ar hierarchy, since the
    // binding is looked up by that layout id before the cast.
    return (TpayFragmentMobileNumberArBinding)ViewDataBinding.bind(component, view, R.layout.tpay_fragment_mobile_number_ar);
  }
}
