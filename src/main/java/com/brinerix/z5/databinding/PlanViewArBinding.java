/*
 * Holds non-null references to the fourteen views of the plan_view_ar layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.plan_view_ar. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The constructor
 * is protected, so callers get instances through these factories and a subclass fills the fields.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.ObliqueStrikeTextView;

public abstract class PlanViewArBinding extends ViewDataBinding {
  /**
   * Root of the inflated layout; PlanViewArBindingImpl fills it from slot 0 of its mapped bindings
   * array.
   */
  @NonNull
  public final LinearLayout cvPlanView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout llOrange;

  @NonNull
  public final LinearLayout llRd;

  @NonNull
  public final RadioButton rbPlan;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionOm;

  @NonNull
  public final TextView tvDescriptionr;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetailsRd;

  /**
   * The two price views are the app's ObliqueStrikeTextView, not a plain TextView. If the layout
   * changes their type, the subclass's cast fails with a ClassCastException.
   */
  @NonNull
  public final ObliqueStrikeTextView tvOriginalPrice;

  @NonNull
  public final ObliqueStrikeTextView tvOriginalPriceRd;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final RelativeLayout whiteBg;

  /**
   * Fields are final and set once here. _localFieldCount is the number of observable fields the
   * subclass watches; PlanViewArBindingImpl passes 0.
   */
  protected PlanViewArBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvPlanView, LinearLayout itemLayout, LinearLayout llOrange, LinearLayout llRd,
      RadioButton rbPlan, TextView tvDescription, TextView tvDescriptionOm, TextView tvDescriptionr,
      TextView tvDetails, TextView tvDetailsRd, ObliqueStrikeTextView tvOriginalPrice,
      ObliqueStrikeTextView tvOriginalPriceRd, TextView tvPlanName, RelativeLayout whiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlanView = cvPlanView;
    this.itemLayout = itemLayout;
    this.llOrange = llOrange;
    this.llRd = llRd;
    this.rbPlan = rbPlan;
    this.tvDescription = tvDescription;
    this.tvDescriptionOm = tvDescriptionOm;
    this.tvDescriptionr = tvDescriptionr;
    this.tvDetails = tvDetails;
    this.tvDetailsRd = tvDetailsRd;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceRd = tvOriginalPriceRd;
    this.tvPlanName = tvPlanName;
    this.whiteBg = whiteBg;
  }

  @NonNull
  public static PlanViewArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanViewArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the declared return type; the layout id decides what is
    // inflated.
    return ViewDataBinding.<PlanViewArBinding>inflateInternal(inflater, R.layout.plan_view_ar, root, attachToRoot, component);
  }

  @NonNull
  public static PlanViewArBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view tree is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanViewArBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlanViewArBinding>inflateInternal(inflater, R.layout.plan_view_ar, null, false, component);
  }

  public static PlanViewArBinding bind(@NonNull View view) {
    // For a view tree already inflated from plan_view_ar, for example by a layout inflater
    // elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanViewArBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for R.layout.plan_view_ar.
    return (PlanViewArBinding) ViewDataBinding.bind(component, view, R.layout.plan_view_ar);
  }
}
