package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for plan_icon_layout, exposing imgSvod.
 */
public abstract class PlanIconLayoutBinding extends ViewDataBinding {
  /**
   * This is the only bound child view. It is assigned once in the constructor and annotated
   * non-null.
   */
  @NonNull
  public final ImageView imgSvod;

  /**
   * imgSvod is filled from slot 1 of the bound-views array in the subclass.
   */
  protected PlanIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSvod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSvod = imgSvod;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static PlanIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanIconLayoutBinding>inflateInternal(inflater, R.layout.plan_icon_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the root stays detached.
   */
  @NonNull
  public static PlanIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanIconLayoutBinding>inflateInternal(inflater, R.layout.plan_icon_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated plan_icon_layout, because the binding is looked up by
   * that layout id.
   */
  public static PlanIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanIconLayoutBinding)bind(component, view, R.layout.plan_icon_layout);
  }
}
