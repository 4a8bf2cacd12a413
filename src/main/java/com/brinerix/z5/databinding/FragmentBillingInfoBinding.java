package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for fragment_billing_info: the back button of the payment info screen.
 */
public abstract class FragmentBillingInfoBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view in the constructor and never reassigned.
   */
  @NonNull
  public final RelativeLayout rlBack;

  protected FragmentBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack) {
    // The implementation passes 0 here because the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
  }

  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBillingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_billing_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_billing_info, null, false, component);
  }

  @Deprecated
  public static FragmentBillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_billing_info view, or the cast result is not this
    // type.
    return (FragmentBillingInfoBinding)bind(component, view, R.layout.fragment_billing_info);
  }
}
