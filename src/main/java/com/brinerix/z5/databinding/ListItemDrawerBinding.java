package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for list_item_drawer, exposing icon and title.
 */
public abstract class ListItemDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Receives icon and title from the implementation, which reads them from slots 1 and 2.
   */
  protected ListItemDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ListItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to list_item_drawer. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemDrawerBinding>inflateInternal(inflater, R.layout.list_item_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the view.
    return ViewDataBinding.<ListItemDrawerBinding>inflateInternal(inflater, R.layout.list_item_drawer, null, false, component);
  }

  public static ListItemDrawerBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from list_item_drawer.
    return (ListItemDrawerBinding)bind(component, view, R.layout.list_item_drawer);
  }
}
