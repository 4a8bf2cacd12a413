package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for list_item_featured, exposing featuredImage.
 */
public abstract class ListItemFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView featuredImage;

  /**
   * Receives featuredImage from the implementation, which reads it from the mapped slot.
   */
  protected ListItemFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView featuredImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredImage = featuredImage;
  }

  @NonNull
  public static ListItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to list_item_featured. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemFeaturedBinding>inflateInternal(inflater, R.layout.list_item_featured, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the view.
    return ViewDataBinding.<ListItemFeaturedBinding>inflateInternal(inflater, R.layout.list_item_featured, null, false, component);
  }

  public static ListItemFeaturedBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from list_item_featured.
    return (ListItemFeaturedBinding)bind(component, view, R.layout.list_item_featured);
  }
}
