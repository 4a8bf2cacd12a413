/*
 * Exposes nine views of the fragment_contact_us layout as final fields: three EditTexts, a
 * Spinner, a Button and four TextViews. Static inflate and bind factories use the default
 * component when none is given and delegate to deprecated overloads. Those overloads inflate or
 * bind R.layout.fragment_contact_us and cast the result to this type. A concrete subclass fills
 * the fields through the protected constructor.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  /**
   * Holds the Spinner view only; no adapter or selection is set by this class.
   */
  @NonNull
  public final Spinner subjectSpinner;

  @NonNull
  public final TextView tvBodyLabel;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvMobileLabel;

  @NonNull
  public final TextView tvSubjectLabel;

  /**
   * The nine views must arrive in this parameter order. Several share a type, so a swapped
   * argument would still compile and simply bind the wrong view.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText etDescription, EditText etEmail, EditText etMobile,
      Spinner subjectSpinner, TextView tvBodyLabel, TextView tvEmailLabel, TextView tvMobileLabel,
      TextView tvSubjectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.subjectSpinner = subjectSpinner;
    this.tvBodyLabel = tvBodyLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvMobileLabel = tvMobileLabel;
    this.tvSubjectLabel = tvSubjectLabel;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated root unattached to any container.
    return (FragmentContactUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us, null, false, bindingComponent);
  }

  /**
   * Prefer this overload when the parent container is known, so the root's layout parameters are
   * resolved against it.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentContactUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of an already inflated fragment_contact_us layout.
   */
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentContactUsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_contact_us);
  }
}
