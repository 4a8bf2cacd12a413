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

/**
 * Binding for popup_terms_and_conditions, exposing acceptButton, popupContainer, privacyView and
 * termsView.
 */
public abstract class PopupTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final TextView termsView;

  /**
   * All four views are required and are stored as final fields. PopupTermsAndConditionsBindingImpl
   * passes 0 observed fields.
   */
  protected PopupTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, LinearLayout popupContainer, TextView privacyView,
      TextView termsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.popupContainer = popupContainer;
    this.privacyView = privacyView;
    this.termsView = termsView;
  }

  @NonNull
  public static PopupTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. With attachToRoot false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.popup_terms_and_conditions fixes the inflated XML. The cast to this binding type
    // relies on it.
    return ViewDataBinding.<PopupTermsAndConditionsBinding>inflateInternal(inflater, R.layout.popup_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null parent and no attaching. The caller decides where the root goes.
    return ViewDataBinding.<PopupTermsAndConditionsBinding>inflateInternal(inflater, R.layout.popup_terms_and_conditions, null, false, component);
  }

  public static PopupTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_terms_and_conditions layout for this cast to hold.
    return (PopupTermsAndConditionsBinding)bind(component, view, R.layout.popup_terms_and_conditions);
  }
}
