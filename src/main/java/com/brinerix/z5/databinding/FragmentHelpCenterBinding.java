/*
 * Exposes the help-center fragment layout's call-us container, list and phone-number text as typed
 * final fields, plus static factories that inflate that layout or attach to an already inflated
 * copy of it. Every public factory passes DataBindingUtil's default component to its deprecated
 * overload. Only those overloads name R.layout.fragment_help_center, so ViewDataBinding decides
 * which concrete class is built and fills the fields through this constructor.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callUsContainer;

  @NonNull
  public final RecyclerView helpCenterRv;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Called only by subclasses, which pass the views already found in the layout; each field is
   * assigned once here and never changes afterward.
   */
  protected FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callUsContainer, RecyclerView helpCenterRv, TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callUsContainer = callUsContainer;
    this.helpCenterRv = helpCenterRv;
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned root
    // stays detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_center, null, false, component);
  }

  @Deprecated
  public static FragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpCenterBinding)bind(component, view, R.layout.fragment_help_center);
  }
}
