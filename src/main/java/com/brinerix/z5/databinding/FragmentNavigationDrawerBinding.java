/*
 * Abstract binding for the navigation-drawer layout. It holds seventeen views as public final
 * fields, which subclasses fill through the protected constructor. Static factories create
 * instances either by inflating R.layout.fragment_navigation_drawer through
 * ViewDataBinding.inflateInternal or by binding an existing view through ViewDataBinding.bind,
 * then cast the result to this type. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so callers normally never pick a
 * component.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public abstract class FragmentNavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout loginRegisterLayout;

  @NonNull
  public final RelativeLayout menuItemsContainer;

  @NonNull
  public final RecyclerView menuItemsRv;

  @NonNull
  public final TextView menuUserName;

  @NonNull
  public final TextView register;

  @NonNull
  public final Button retryMenuItems;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final LinearLayout socialButtonsContainer;

  @NonNull
  public final ImageButton twitter;

  @NonNull
  public final RelativeLayout userLayout;

  /**
   * Views are taken in alphabetical order of field name, and a subclass must pass its looked-up
   * views in exactly this order. Three parameters are ImageButton, three are ImageView, three are
   * RelativeLayout and three are TextView. Swapping two arguments of the same type still compiles
   * but binds the wrong view.
   */
  protected FragmentNavigationDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLogo, LinearLayout errorContainer, ImageButton facebook,
      ImageButton instagram, ImageView loading, TextView login, RelativeLayout loginRegisterLayout,
      RelativeLayout menuItemsContainer, RecyclerView menuItemsRv, TextView menuUserName,
      TextView register, Button retryMenuItems, View separator, ImageView settings,
      LinearLayout socialButtonsContainer, ImageButton twitter, RelativeLayout userLayout) {
    // Passes _localFieldCount to ViewDataBinding, which sizes its table of watched observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.errorContainer = errorContainer;
    this.facebook = facebook;
    this.instagram = instagram;
    this.loading = loading;
    this.login = login;
    this.loginRegisterLayout = loginRegisterLayout;
    this.menuItemsContainer = menuItemsContainer;
    this.menuItemsRv = menuItemsRv;
    this.menuUserName = menuUserName;
    this.register = register;
    this.retryMenuItems = retryMenuItems;
    this.separator = separator;
    this.settings = settings;
    this.socialButtonsContainer = socialButtonsContainer;
    this.twitter = twitter;
    this.userLayout = userLayout;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the root detached, with no layout params taken
    // from a container.
    return (FragmentNavigationDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_drawer, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params, and when attachToRoot is true it also receives the inflated
    // view as a child.
    return (FragmentNavigationDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_drawer, root, attachToRoot, bindingComponent);
  }

  public static FragmentNavigationDrawerBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationDrawerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build around the given view. The cast
    // assumes that binding extends this type.
    return (FragmentNavigationDrawerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_navigation_drawer);
  }
}
