package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for popup_sign_in, exposing ok and popupContainer.
 */
public abstract class PopupSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout popupContainer;

  /**
   * _localFieldCount is the number of observed fields. PopupSignInBindingImpl always passes 0.
   */
  protected PopupSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ok, LinearLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
    this.popupContainer = popupContainer;
  }

  @NonNull
  public static PopupSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. With a parent and attachToRoot false, the root
    // gets the parent's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the result can only be a PopupSignInBinding.
    return ViewDataBinding.<PopupSignInBinding>inflateInternal(inflater, R.layout.popup_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params until a container adds it.
    return ViewDataBinding.<PopupSignInBinding>inflateInternal(inflater, R.layout.popup_sign_in, null, false, component);
  }

  public static PopupSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_sign_in layout for this cast to hold.
    return (PopupSignInBinding)bind(component, view, R.layout.popup_sign_in);
  }
}
