/*
 * Abstract binding for the subscription layout, exposing eight views of mixed widget types as
 * public final fields. Instances come only from the static factories. The inflate variants parse
 * R.layout.fragment_my_subscription through ViewDataBinding.inflateInternal, and the bind variants
 * wrap an existing view through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so both paths share one
 * implementation. Every factory casts its result to this type.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentMySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubscribeNow;

  @NonNull
  public final CardView cvActivePlans;

  @NonNull
  public final CardView cvBillingHistory;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView subPlansRv;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass its looked-up
   * views in exactly this order. The two CardView parameters are adjacent, so swapping them still
   * compiles but binds the wrong card.
   */
  protected FragmentMySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubscribeNow, CardView cvActivePlans,
      CardView cvBillingHistory, RelativeLayout emptyLayout, View separator,
      RecyclerView subPlansRv, LinearLayout tabs, TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribeNow = btnSubscribeNow;
    this.cvActivePlans = cvActivePlans;
    this.cvBillingHistory = cvBillingHistory;
    this.emptyLayout = emptyLayout;
    this.separator = separator;
    this.subPlansRv = subPlansRv;
    this.tabs = tabs;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // container.
    return (FragmentMySubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_subscription, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMySubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_subscription, root, attachToRoot, bindingComponent);
  }

  public static FragmentMySubscriptionBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads, but for a view that is already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySubscriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding for an existing view. The layout id selects which binding ViewDataBinding
    // creates.
    return (FragmentMySubscriptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_subscription);
  }
}
