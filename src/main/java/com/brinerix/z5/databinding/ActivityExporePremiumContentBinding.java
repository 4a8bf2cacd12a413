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
 * Binding for activity_expore_premium_content, whose layout has no views with ids.
 */
public abstract class ActivityExporePremiumContentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected ActivityExporePremiumContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExporePremiumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all pass the default component on to the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExporePremiumContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExporePremiumContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExporePremiumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_expore_premium_content under the given parent, attaching it only
    // if attachToRoot is true.
    return ViewDataBinding.<ActivityExporePremiumContentBinding>inflateInternal(inflater, R.layout.activity_expore_premium_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExporePremiumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is attached to no view group.
    return ViewDataBinding.<ActivityExporePremiumContentBinding>inflateInternal(inflater, R.layout.activity_expore_premium_content, null, false, component);
  }

  @Deprecated
  public static ActivityExporePremiumContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_expore_premium_content layout.
    return (ActivityExporePremiumContentBinding)bind(component, view, R.layout.activity_expore_premium_content);
  }
}
