package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binding for layout_details_filters_dropdowns. Only the two spinners are in both variants;
 * the episode/trailer tabs and the season label exist only in the default layout, so they
 * are null in the sw600dp binding.
 */
public abstract class LayoutDetailsFiltersDropdownsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner languageSpinner;

  @Nullable
  public final RadioButton radioButtonTab1;

  @Nullable
  public final RadioButton radioButtonTab2;

  @Nullable
  public final RadioGroup rgTab;

  @NonNull
  public final MaterialSpinner seasonSpinner;

  @Nullable
  public final TextView tvSeasons;

  /**
   * Subclasses must pass views in this order. The two RadioButtons are adjacent and share a type,
   * so a swap there still compiles and casts.
   */
  protected LayoutDetailsFiltersDropdownsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialSpinner languageSpinner, RadioButton radioButtonTab1,
      RadioButton radioButtonTab2, RadioGroup rgTab, MaterialSpinner seasonSpinner,
      TextView tvSeasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageSpinner = languageSpinner;
    this.radioButtonTab1 = radioButtonTab1;
    this.radioButtonTab2 = radioButtonTab2;
    this.rgTab = rgTab;
    this.seasonSpinner = seasonSpinner;
    this.tvSeasons = tvSeasons;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params for the top-level view;
   * with attachToRoot true the view is also added to root.
   */
  @NonNull
  public static LayoutDetailsFiltersDropdownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailsFiltersDropdownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailsFiltersDropdownsBinding>inflateInternal(inflater, R.layout.layout_details_filters_dropdowns, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailsFiltersDropdownsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top-level view's layout params are not resolved until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailsFiltersDropdownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailsFiltersDropdownsBinding>inflateInternal(inflater, R.layout.layout_details_filters_dropdowns, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_details_filters_dropdowns. The variant inflated
   * decides which nullable fields are filled.
   */
  public static LayoutDetailsFiltersDropdownsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailsFiltersDropdownsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDetailsFiltersDropdownsBinding)bind(component, view, R.layout.layout_details_filters_dropdowns);
  }
}
