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
 * Binding for premium_content_header_layout, with no views bound besides the root.
 */
public abstract class PremiumContentHeaderLayoutBinding extends ViewDataBinding {
  /**
   * There are no view fields, only the root. PremiumContentHeaderLayoutBindingImpl passes 0
   * observed fields.
   */
  protected PremiumContentHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PremiumContentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumContentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.premium_content_header_layout decides which XML is inflated. The cast depends on
    // that match.
    return ViewDataBinding.<PremiumContentHeaderLayoutBinding>inflateInternal(inflater, R.layout.premium_content_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumContentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumContentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null parent and no attaching, which leaves placement to the caller.
    return ViewDataBinding.<PremiumContentHeaderLayoutBinding>inflateInternal(inflater, R.layout.premium_content_header_layout, null, false, component);
  }

  public static PremiumContentHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumContentHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a premium_content_header_layout layout for this cast to hold.
    return (PremiumContentHeaderLayoutBinding)bind(component, view, R.layout.premium_content_header_layout);
  }
}
