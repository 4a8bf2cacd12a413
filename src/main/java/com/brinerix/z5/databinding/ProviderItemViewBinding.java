/*
 * Gives typed access to the provider_item_view layout through nine views of mixed types: three
 * ImageViews, two RelativeLayouts, a LinearLayout, a RadioButton, a RecyclerView and a TextView.
 * The protected constructor takes them in alphabetical order of field name, from cvPlanView to
 * tvProviderDetails, after the component, root and local field count, and stores each unchanged.
 * The static inflate and bind overloads resolve a component and pass the provider_item_view
 * resource id to ViewDataBinding, which returns the binding with these fields set.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProviderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvPlanView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout providerLayout;

  @NonNull
  public final RadioButton rbProvider;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final ImageView telecomIcon;

  @NonNull
  public final TextView tvProviderDetails;

  protected ProviderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvPlanView, ImageView icon, RelativeLayout itemLayout, ImageView ivArrow,
      RelativeLayout providerLayout, RadioButton rbProvider, RecyclerView rvPlans,
      ImageView telecomIcon, TextView tvProviderDetails) {
    // The parent records the component, the root view and how many local fields to observe before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes to the field of the same name; swapping two arguments of the same type,
    // such as icon and ivArrow, would still compile but bind the wrong view.
    this.cvPlanView = cvPlanView;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.ivArrow = ivArrow;
    this.providerLayout = providerLayout;
    this.rbProvider = rbProvider;
    this.rvPlans = rvPlans;
    this.telecomIcon = telecomIcon;
    this.tvProviderDetails = tvProviderDetails;
  }

  @NonNull
  public static ProviderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, with the caller's parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProviderItemViewBinding bind(@NonNull View view) {
    // Reuses the binding stored on this layout root or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderItemViewBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.provider_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProviderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ProviderItemViewBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.provider_item_view, null, false, component);
  }

  @Deprecated
  public static ProviderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of provider_item_view.
    return (ProviderItemViewBinding)bind(component, view, com.brinerix.z5.R.layout.provider_item_view);
  }
}
