/*
 * Holds typed references to the fourteen views of the plan_view layout and provides static
 * factories to inflate that layout or bind to an existing view tree from it. The field set and
 * view types match PlanViewArBinding field for field; only the layout id, R.layout.plan_view,
 * differs. Short overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass such
 * as PlanViewBindingImpl supplies the views through the protected constructor.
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

public abstract class PlanViewBinding extends ViewDataBinding {
  /**
   * Root of the plan_view tree, taken from slot 0 of the subclass's bindings array.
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
   * Typed as ObliqueStrikeTextView, so the layout must declare this widget for tv_original_price,
   * or the subclass's cast throws.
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
   * Each argument is stored unchanged. _localFieldCount tells the base class how many observable
   * fields the subclass tracks; PlanViewBindingImpl passes 0.
   */
  protected PlanViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static PlanViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component variant. A false attachToRoot leaves the new tree unattached while still
    // using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what selects plan_view; the type argument only shapes the
    // return type.
    return ViewDataBinding.<PlanViewBinding>inflateInternal(inflater, R.layout.plan_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, matching the single-argument variant above.
    return ViewDataBinding.<PlanViewBinding>inflateInternal(inflater, R.layout.plan_view, null, false, component);
  }

  public static PlanViewBinding bind(@NonNull View view) {
    // Wraps views already inflated from plan_view instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library handing back the binding type registered for R.layout.plan_view.
    return (PlanViewBinding) ViewDataBinding.bind(component, view, R.layout.plan_view);
  }
}
