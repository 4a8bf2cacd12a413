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
 * Binding for subscribe_button_layout, exposing btnSubscribe, llSubscribe and tvSubText.
 */
public abstract class SubscribeButtonLayoutBinding extends ViewDataBinding {
  /**
   * Each view is set once in the constructor and cannot be reassigned.
   */
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final TextView tvSubText;

  /**
   * Views come in field-name order. In the subclass, llSubscribe is the layout root itself, not a
   * child view.
   */
  protected SubscribeButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubscribe, LinearLayout llSubscribe, TextView tvSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.llSubscribe = llSubscribe;
    this.tvSubText = tvSubText;
  }

  @NonNull
  public static SubscribeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeButtonLayoutBinding>inflateInternal(inflater, R.layout.subscribe_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<SubscribeButtonLayoutBinding>inflateInternal(inflater, R.layout.subscribe_button_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated subscribe_button_layout. The result is cast to this type.
   */
  public static SubscribeButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscribeButtonLayoutBinding)bind(component, view, R.layout.subscribe_button_layout);
  }
}
