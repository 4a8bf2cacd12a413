package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.brinerix.z5.R;

/**
 * Binding for fragment_mobile_number_ar: the right-to-left Etisalat mobile number form.
 */
public abstract class FragmentMobileNumberArBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor. The implementation fills it from its
   * bindings array, so a field is only as correct as the slot index passed for it.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPlanTitle1;

  @NonNull
  public final TextView tvPlanTitle2;

  @NonNull
  public final TextView tvTerms;

  /**
   * Arguments are assigned in declaration order. Most share a type (seven are TextView), so
   * passing two of them swapped still compiles.
   */
  protected FragmentMobileNumberArBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText etMobile, TextInputLayout tilMobile, TextView tvCountryCode,
      TextView tvDesc, TextView tvExit, TextView tvPlanTitle1, TextView tvPlanTitle2,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etMobile = etMobile;
    this.tilMobile = tilMobile;
    this.tvCountryCode = tvCountryCode;
    this.tvDesc = tvDesc;
    this.tvExit = tvExit;
    this.tvPlanTitle1 = tvPlanTitle1;
    this.tvPlanTitle2 = tvPlanTitle2;
    this.tvTerms = tvTerms;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static FragmentMobileNumberArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileNumberArBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fragment_mobile_number_ar, since the cast in the
   * overload below assumes that layout.
   */
  public static FragmentMobileNumberArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMobileNumberArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides the type produced; another id would not yield this binding class.
    return ViewDataBinding.<FragmentMobileNumberArBinding>inflateInternal(inflater, R.layout.fragment_mobile_number_ar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMobileNumberArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileNumberArBinding>inflateInternal(inflater, R.layout.fragment_mobile_number_ar, null, false, component);
  }

  @Deprecated
  public static FragmentMobileNumberArBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (FragmentMobileNumberArBinding)bind(component, view, R.layout.fragment_mobile_number_ar);
  }
}
