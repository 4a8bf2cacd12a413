/*
 * Exposes the views of the fragment_plans layout as typed final fields and supplies static
 * factories that either inflate that layout or attach to a hierarchy that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_plans, and
 * every bind overload ends in ViewDataBinding.bind. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass finds the views and
 * hands them to the constructor, which stores each one once after the base class records the
 * component, root and local field count.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentPlansBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RelativeLayout count;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvProviders;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscountMessage;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvPromoErrorMessage;

  /**
   * Arguments follow the alphabetical order of the fields, not their order in the layout, so a
   * subclass must pass each view in exactly this position. Five of them are TextView and two are
   * RelativeLayout, so swapping two of the same type would still compile but point the fields at
   * the wrong views.
   */
  protected FragmentPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnProceed, RelativeLayout count, EditText etPromocode,
      LinearLayout llPromo, ImageView loadingAnimation, TextView loadingTxt,
      RelativeLayout rlContent, RecyclerView rvProviders, TextView tvAmount,
      TextView tvDiscountMessage, TextView tvNoContent, TextView tvPromoErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnProceed = btnProceed;
    this.count = count;
    this.etPromocode = etPromocode;
    this.llPromo = llPromo;
    this.loadingAnimation = loadingAnimation;
    this.loadingTxt = loadingTxt;
    this.rlContent = rlContent;
    this.rvProviders = rvProviders;
    this.tvAmount = tvAmount;
    this.tvDiscountMessage = tvDiscountMessage;
    this.tvNoContent = tvNoContent;
    this.tvPromoErrorMessage = tvPromoErrorMessage;
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout params and the new views stay detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plans, null, false, component);
  }

  public static FragmentPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_plans hierarchy, because the binding
    // returned is the one registered for that layout id.
    return (FragmentPlansBinding)ViewDataBinding.bind(component, view, R.layout.fragment_plans);
  }
}
