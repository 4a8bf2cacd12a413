package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for method_view, with no views bound besides the root.
 */
public abstract class MethodViewBinding extends ViewDataBinding {
  /**
   * Only the root is held, so the constructor takes no view arguments.
   */
  protected MethodViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static MethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MethodViewBinding>inflateInternal(inflater, R.layout.method_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the root stays detached.
   */
  @NonNull
  public static MethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MethodViewBinding>inflateInternal(inflater, R.layout.method_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated method_view, because the binding is looked up by that
   * layout id.
   */
  public static MethodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MethodViewBinding)bind(component, view, R.layout.method_view);
  }
}
