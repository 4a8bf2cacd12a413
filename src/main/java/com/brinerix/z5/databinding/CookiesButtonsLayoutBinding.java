package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for cookies_buttons_layout: the manage-cookies and proceed buttons of the cookie screens.
 */
public abstract class CookiesButtonsLayoutBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnManageCookies;

  @NonNull
  public final Button btnProceed;

  /**
   * Both button parameters share a type, so swapping them still compiles but binds each field to
   * the other button.
   */
  protected CookiesButtonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnManageCookies, Button btnProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageCookies = btnManageCookies;
    this.btnProceed = btnProceed;
  }

  @NonNull
  public static CookiesButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookiesButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached and gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CookiesButtonsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookiesButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookiesButtonsLayoutBinding>inflateInternal(inflater, R.layout.cookies_buttons_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CookiesButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookiesButtonsLayoutBinding>inflateInternal(inflater, R.layout.cookies_buttons_layout, null, false, component);
  }

  @Deprecated
  public static CookiesButtonsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cookies_buttons_layout view; the result is cast to this type.
    return (CookiesButtonsLayoutBinding)bind(component, view, R.layout.cookies_buttons_layout);
  }
}
