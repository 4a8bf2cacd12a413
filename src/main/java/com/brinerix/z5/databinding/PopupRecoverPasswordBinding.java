/*
 * Typed access to the popup_recover_password layout, whose mapped views are a Material
 * TextInputLayout, a TextInputEditText, a Button and the root LinearLayout. Every inflate and bind
 * overload routes through ViewDataBinding with that layout id, and the component-free versions use
 * DataBindingUtil.getDefaultComponent(). The subclass then passes the located views to the
 * protected constructor, which stores them in final public fields.
 */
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;

public abstract class PopupRecoverPasswordBinding extends ViewDataBinding {
  /**
   * Editable text field, which the subclass takes from slot 2, while emailTIL comes from slot 1.
   */
  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout popupContainer;

  /**
   * Parameters are assigned in order, and emailET must come before emailTIL because that is how
   * the subclass passes them.
   */
  protected PopupRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailET, TextInputLayout emailTIL, Button ok, LinearLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.ok = ok;
    this.popupContainer = popupContainer;
  }

  @NonNull
  public static PopupRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root lends layout params without adopting the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRecoverPasswordBinding>inflateInternal(inflater, R.layout.popup_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the result is a detached view.
    return ViewDataBinding.<PopupRecoverPasswordBinding>inflateInternal(inflater, R.layout.popup_recover_password, null, false, component);
  }

  public static PopupRecoverPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecoverPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by popup_recover_password and casts it to this type.
    return (PopupRecoverPasswordBinding)bind(component, view, R.layout.popup_recover_password);
  }
}
