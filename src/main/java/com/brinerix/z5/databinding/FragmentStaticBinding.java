package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for a static page, whose HTML body is shown in one text view.
 */
public abstract class FragmentStaticBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  protected FragmentStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }

  /**
   * The default component may be null when none has been set through DataBindingUtil.
   */
  @NonNull
  public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params, but the view is not added to
    // it.
    return ViewDataBinding.<FragmentStaticBinding>inflateInternal(inflater, R.layout.fragment_static, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentStaticBinding>inflateInternal(inflater, R.layout.fragment_static, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_static.
   */
  public static FragmentStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view is expected to come from.
    return (FragmentStaticBinding)bind(component, view, R.layout.fragment_static);
  }
}
