package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for share_item, exposing appContainer, itemIcon and itemName.
 */
public abstract class ShareItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appContainer;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  /**
   * All three views are required and are stored as final fields. _localFieldCount is the number of
   * observed fields.
   */
  protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appContainer, ImageView itemIcon, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContainer = appContainer;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. With attachToRoot false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.share_item fixes the inflated XML, and the cast to ShareItemBinding depends on it.
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.share_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null parent and no attaching, so the caller places the root.
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.share_item, null, false, component);
  }

  public static ShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a share_item layout for this cast to hold.
    return (ShareItemBinding)bind(component, view, R.layout.share_item);
  }
}
