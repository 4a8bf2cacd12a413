/*
 * Exposes five views of the fragment_confirm_email layout as final fields, and offers static
 * inflate and bind factories for them. Overloads without a component argument fill in the
 * library's default component and delegate to their deprecated siblings. Those siblings inflate or
 * bind R.layout.fragment_confirm_email and cast the result to this type. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class FragmentConfirmEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final TextView checkSpam;

  @NonNull
  public final TextView confirmEmailMessage;

  /**
   * Typed as LinearLayout; the subclass takes it from slot 1 of its array.
   */
  @NonNull
  public final LinearLayout llMessage;

  /**
   * Stores each view as given; _localFieldCount is forwarded to the base class for observable
   * tracking.
   */
  protected FragmentConfirmEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, Button btnResend, TextView checkSpam, TextView confirmEmailMessage,
      LinearLayout llMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnResend = btnResend;
    this.checkSpam = checkSpam;
    this.confirmEmailMessage = confirmEmailMessage;
    this.llMessage = llMessage;
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated root unattached to any container.
    return (FragmentConfirmEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_email, null, false, bindingComponent);
  }

  /**
   * Prefer this overload when the parent container is known, so the root's layout parameters are
   * resolved against it.
   */
  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentConfirmEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_email, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of an already inflated fragment_confirm_email layout.
   */
  public static FragmentConfirmEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmEmailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentConfirmEmailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_confirm_email);
  }
}
