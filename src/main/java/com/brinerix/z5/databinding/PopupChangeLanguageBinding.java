/*
 * Holds the four views of the popup_change_language layout, a container, a title and two buttons,
 * and gives static factories to inflate that layout or bind to an already inflated tree. The two-
 * and three-argument factories add DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.popup_change_language. A subclass passes in the views through the protected
 * constructor.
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

public abstract class PopupChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final Button okBt;

  /**
   * Root of the popup tree; the subclass takes it from slot 0.
   */
  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView popupDownloadMovieTitle;

  /**
   * Stores each view once. _localFieldCount is the number of observed fields;
   * PopupChangeLanguageBindingImpl passes 0.
   */
  protected PopupChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt, Button okBt, LinearLayout popupContainer, TextView popupDownloadMovieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.okBt = okBt;
    this.popupContainer = popupContainer;
    this.popupDownloadMovieTitle = popupDownloadMovieTitle;
  }

  @NonNull
  public static PopupChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.popup_change_language selects the layout; the type argument only sets the return
    // type.
    return ViewDataBinding.<PopupChangeLanguageBinding>inflateInternal(inflater, R.layout.popup_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupChangeLanguageBinding>inflateInternal(inflater, R.layout.popup_change_language, null, false, component);
  }

  public static PopupChangeLanguageBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from popup_change_language, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (PopupChangeLanguageBinding) ViewDataBinding.bind(component, view, R.layout.popup_change_language);
  }
}
