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
 * Binding for layout_series_details_header, exposing ad1, bgImageLayout, contentLayout and
 * spinnerLayout.
 */
public abstract class LayoutSeriesDetailsHeaderBinding extends ViewDataBinding {
  /**
   * Each of the four fields holds the binding of an included layout, not a view, and each is
   * declared non-null.
   */
  @NonNull
  public final AdSeriesDetailsBinding ad1;

  @NonNull
  public final LayoutContentBackdropBinding bgImageLayout;

  @NonNull
  public final LayoutContentSummaryBinding contentLayout;

  /**
   * Within this binding, the tab and label fields can be null depending on the inflated variant.
   * Only its two spinners are guaranteed.
   */
  @NonNull
  public final LayoutDetailsFiltersDropdownsBinding spinnerLayout;

  /**
   * Parameters are in field-name order, and subclasses must pass the four bindings in this order.
   */
  protected LayoutSeriesDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdSeriesDetailsBinding ad1, LayoutContentBackdropBinding bgImageLayout,
      LayoutContentSummaryBinding contentLayout,
      LayoutDetailsFiltersDropdownsBinding spinnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad1 = ad1;
    this.bgImageLayout = bgImageLayout;
    this.contentLayout = contentLayout;
    this.spinnerLayout = spinnerLayout;
  }

  @NonNull
  public static LayoutSeriesDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the header is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeriesDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSeriesDetailsHeaderBinding>inflateInternal(inflater, R.layout.layout_series_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeriesDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeriesDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSeriesDetailsHeaderBinding>inflateInternal(inflater, R.layout.layout_series_details_header, null, false, component);
  }

  public static LayoutSeriesDetailsHeaderBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_series_details_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeriesDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSeriesDetailsHeaderBinding)bind(component, view, R.layout.layout_series_details_header);
  }
}
