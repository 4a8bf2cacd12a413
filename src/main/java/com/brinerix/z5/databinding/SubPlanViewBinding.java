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
 * Binding for sub_plan_view, with no views bound besides the root.
 */
public abstract class SubPlanViewBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the layout exposes nothing besides the root.
   */
  protected SubPlanViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to sub_plan_view. The component may be null.
    return ViewDataBinding.<SubPlanViewBinding>inflateInternal(inflater, R.layout.sub_plan_view, root, attachToRoot, component);
  }

  @NonNull
  public static SubPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<SubPlanViewBinding>inflateInternal(inflater, R.layout.sub_plan_view, null, false, component);
  }

  /**
   * view must be the root of an inflated sub_plan_view. The result is cast to this type.
   */
  public static SubPlanViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubPlanViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubPlanViewBinding)bind(component, view, R.layout.sub_plan_view);
  }
}
