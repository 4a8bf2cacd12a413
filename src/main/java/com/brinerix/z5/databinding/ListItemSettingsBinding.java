package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for list_item_settings, exposing button, imgArrow, subtitle, switchButton and title.
 */
public abstract class ListItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView subtitle;

  /**
   * The view behind this field must be a Switch in every variant of list_item_settings.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in field name order. The subclasses fill each one from its slot in the
   * bound-views array, so both must change together.
   */
  protected ListItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ImageView imgArrow, TextView subtitle, Switch switchButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imgArrow = imgArrow;
    this.subtitle = subtitle;
    this.switchButton = switchButton;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsBinding>inflateInternal(inflater, R.layout.list_item_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the root stays detached.
   */
  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsBinding>inflateInternal(inflater, R.layout.list_item_settings, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_settings, because the binding is looked up
   * by that layout id.
   */
  public static ListItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSettingsBinding)bind(component, view, R.layout.list_item_settings);
  }
}
