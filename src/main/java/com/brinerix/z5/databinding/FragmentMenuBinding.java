/*
 * Exposes eleven views of the menu fragment layout as typed final fields, among them a list, a
 * retry button, several texts and images, and two relative layouts. Static factories inflate
 * R.layout.fragment_menu or bind an existing copy. The public overloads add DataBindingUtil's
 * default component and forward to deprecated overloads, which alone call ViewDataBinding so it
 * chooses the concrete binding. The fields are set once through the constructor and never
 * reassigned.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout loginRegisterLayout;

  @NonNull
  public final TextView menuUserName;

  @NonNull
  public final TextView register;

  @NonNull
  public final Button retryMenuItems;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final RelativeLayout userLayout;

  /**
   * Parameters run in alphabetical field order, from errorContainer to userLayout, which differs
   * from the layout's slot order; subclasses must pass each view in its matching position.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorContainer, ImageView loading, TextView login,
      RelativeLayout loginRegisterLayout, TextView menuUserName, TextView register,
      Button retryMenuItems, RecyclerView rvMenuList, View separator, ImageView settings,
      RelativeLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.loading = loading;
    this.login = login;
    this.loginRegisterLayout = loginRegisterLayout;
    this.menuUserName = menuUserName;
    this.register = register;
    this.retryMenuItems = retryMenuItems;
    this.rvMenuList = rvMenuList;
    this.separator = separator;
    this.settings = settings;
    this.userLayout = userLayout;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument one name R.layout.fragment_menu, so every inflate
    // call ends in inflateInternal with that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_menu layout.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
