/*
 * Exposes the four views of the popup_maintenace layout as final public fields. All the static
 * inflate and bind overloads end in ViewDataBinding calls with that layout id, and the
 * component-free ones supply DataBindingUtil.getDefaultComponent(). The subclass they produce
 * finds the views and passes them through the protected constructor.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class PopupMaintenaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button okBt;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView popupMaintenaceTitle;

  /**
   * Fields are set in argument order without any lookup, so the subclass must pass views in
   * exactly this order.
   */
  protected PopupMaintenaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button okBt, LinearLayout popupContainer, TextView popupMaintenaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.okBt = okBt;
    this.popupContainer = popupContainer;
    this.popupMaintenaceTitle = popupMaintenaceTitle;
  }

  @NonNull
  public static PopupMaintenaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root serves only to size the inflated view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMaintenaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMaintenaceBinding>inflateInternal(inflater, R.layout.popup_maintenace, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMaintenaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMaintenaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and without parent-derived layout params.
    return ViewDataBinding.<PopupMaintenaceBinding>inflateInternal(inflater, R.layout.popup_maintenace, null, false, component);
  }

  public static PopupMaintenaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMaintenaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the popup_maintenace layout id and casts it to this type.
    return (PopupMaintenaceBinding)bind(component, view, R.layout.popup_maintenace);
  }
}
