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
 * Binding for pair_device_edittext_view, with no views bound besides the root.
 */
public abstract class PairDeviceEdittextViewBinding extends ViewDataBinding {
  /**
   * Only the root is held, so the constructor takes no view arguments.
   */
  protected PairDeviceEdittextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static PairDeviceEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairDeviceEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PairDeviceEdittextViewBinding>inflateInternal(inflater, R.layout.pair_device_edittext_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the root stays detached.
   */
  @NonNull
  public static PairDeviceEdittextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairDeviceEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PairDeviceEdittextViewBinding>inflateInternal(inflater, R.layout.pair_device_edittext_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated pair_device_edittext_view, because the binding is
   * looked up by that layout id.
   */
  public static PairDeviceEdittextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairDeviceEdittextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PairDeviceEdittextViewBinding)bind(component, view, R.layout.pair_device_edittext_view);
  }
}
