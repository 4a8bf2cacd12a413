package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

/**
 * Binding for svod_plan_layout, exposing ivArrow, llRv, rvSvodPlans, tvCurrency, tvDesc, tvPrice
 * and tvTitle.
 */
public abstract class SvodPlanLayoutBinding extends ViewDataBinding {
  /**
   * Each view is set once in the constructor and cannot be reassigned.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView rvSvodPlans;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in field-name order, not layout order. A subclass must pass each view in the
   * matching position.
   */
  protected SvodPlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout llRv, RecyclerView rvSvodPlans, TextView tvCurrency,
      TextView tvDesc, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llRv = llRv;
    this.rvSvodPlans = rvSvodPlans;
    this.tvCurrency = tvCurrency;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SvodPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvodPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to svod_plan_layout. The component may be null.
    return ViewDataBinding.<SvodPlanLayoutBinding>inflateInternal(inflater, R.layout.svod_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SvodPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvodPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<SvodPlanLayoutBinding>inflateInternal(inflater, R.layout.svod_plan_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated svod_plan_layout. The result is cast to this type.
   */
  public static SvodPlanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvodPlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SvodPlanLayoutBinding)bind(component, view, R.layout.svod_plan_layout);
  }
}
