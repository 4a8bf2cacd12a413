/*
 * Gives typed access to the promocode_view layout through three views: the TextInputLayout
 * tilPromocode, the TextInputEditText etPromocode inside it in the layout, and the TextView
 * btnApply. The static overloads all reach ViewDataBinding with the promocode_view resource id,
 * either inflating a new tree or binding an existing root. The constructor only stores the three
 * views, which PromocodeViewBindingImpl supplies after mapping them.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PromocodeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextInputEditText etPromocode;

  @NonNull
  public final TextInputLayout tilPromocode;

  protected PromocodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, TextInputEditText etPromocode, TextInputLayout tilPromocode) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor receives btnApply first, etPromocode second and tilPromocode third; a
    // subclass must pass them in this order.
    this.btnApply = btnApply;
    this.etPromocode = etPromocode;
    this.tilPromocode = tilPromocode;
  }

  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and forwards the parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PromocodeViewBinding bind(@NonNull View view) {
    // Returns the binding already attached to this promocode_view root, or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromocodeViewBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.promocode_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PromocodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the root tag are not applied.
    return ViewDataBinding.<PromocodeViewBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.promocode_view, null, false, component);
  }

  @Deprecated
  public static PromocodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of promocode_view.
    return (PromocodeViewBinding)bind(component, view, com.brinerix.z5.R.layout.promocode_view);
  }
}
