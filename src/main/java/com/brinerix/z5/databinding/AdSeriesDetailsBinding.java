/*
 * Declares the binding type for R.layout.ad_series_details and exposes its root RelativeLayout as
 * adContainer. Each static factory ends in ViewDataBinding: the inflate overloads reach
 * inflateInternal with that layout id, and the bind overloads reach ViewDataBinding.bind on a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default component has been set.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class AdSeriesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both implementations
   * shown pass 0.
   */
  protected AdSeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static AdSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdSeriesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdSeriesDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_series_details, root, attachToRoot, component);
  }

  @NonNull
  public static AdSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdSeriesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdSeriesDetailsBinding)ViewDataBinding.bind(component, view, R.layout.ad_series_details);
  }

  @Deprecated
  @NonNull
  public static AdSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is not attached
    // to any view group.
    return (AdSeriesDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_series_details, null, false, component);
  }
}
