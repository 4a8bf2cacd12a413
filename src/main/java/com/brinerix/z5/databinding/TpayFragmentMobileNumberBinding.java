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

/**
 * Binding for the mobile-number entry layout; each public field is a view from that layout and is
 * assigned once in the constructor.
 */
public abstract class TpayFragmentMobileNumberBinding extends ViewDataBinding {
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
   * The view arguments arrive already found and cast by the subclass, in this field order, so the
   * order here must match what the subclass passes.
   */
  protected TpayFragmentMobileNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, TextInputEditText etMobile,
      LinearLayout mobileLayout, Space spacer, TextInputLayout tilMobile, TextView tvCountryCode,
      TextView tvDesc, TextView tvExit, TextView tvHint, TextView tvTerms) {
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
  public static TpayFragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that do not configure one get
    // the same result as the deprecated overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}.
   * <p>
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.  The two-arg version of
   * inflate is a special case that is only needed when using
   * {@link androidx.databinding.DataBindingComponent}.  Any call from Java can safely be
   * converted to the one-arg version of this method.
   * </p>
   */
  @Deprecated
  @NonNull
  public static TpayFragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return (TpayFragmentMobileNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tpay_fragment_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static TpayFragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link
   * #inflate(LayoutInflater)}.
   * <p>
   * @deprecated Use {@link #inflate(LayoutInflater)}.  The one-arg version of
   * inflate is a special case that is only needed when using
   * {@link androidx.databinding.DataBindingComponent}.  Any call from Java can safely be
   * converted to the no-arg version of this method.
   * </p>
   */
  @Deprecated
  @NonNull
  public static TpayFragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the root tag are not resolved against any
    // container.
    return (TpayFragmentMobileNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tpay_fragment_mobile_number, null, false, component);
  }

  public static TpayFragmentMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link
   * #bind(View)}.
   * <p>
   * @deprecated Use {@link #bind(View)}.  The two-arg version of
   * bind is a special case that is only needed when using
   * {@link androidx.databinding.DataBindingComponent}.  Any call from Java can safely be
   * converted to the one-arg version of this method.
   * </p>
   */
  @Deprecated
  public static TpayFragmentMobileNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout; binding a view from
    // another layout will not yield this type.
    return (TpayFragmentMobileNumberBinding)ViewDataBinding.bind(component, view, R.layout.tpay_fragment_mobile_number);
  }
}
