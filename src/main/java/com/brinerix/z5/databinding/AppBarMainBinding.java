/*
 * Declares the binding type for R.layout.app_bar_main and exposes a Toolbar, an ImageView
 * loadingAnimation and a TextView loadingTxt as non-null fields. Subclasses pass these three views
 * into the protected constructor in that parameter order. The static methods either inflate the
 * layout through ViewDataBinding.inflateInternal or bind an existing view through
 * ViewDataBinding.bind, and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in parameter order, not in the order mapBindings stores them;
   * AppBarMainBindingImpl passes slots 2, 3 and 1.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingAnimation, TextView loadingTxt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.loadingTxt = loadingTxt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppBarMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainBinding)ViewDataBinding.bind(component, view, R.layout.app_bar_main);
  }

  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout's root gets no layout params
    // from a parent and is left unattached.
    return (AppBarMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }
}
