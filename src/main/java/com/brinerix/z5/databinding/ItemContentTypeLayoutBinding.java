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
 * Binding for the content-type item layout, which has no views looked up by id.
 */
public abstract class ItemContentTypeLayoutBinding extends ViewDataBinding {
  /**
   * With no views by id, only the root is held, through getRoot().
   */
  protected ItemContentTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemContentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout params.
    return ViewDataBinding.<ItemContentTypeLayoutBinding>inflateInternal(inflater, R.layout.item_content_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller sets layout params when adding the view.
    return ViewDataBinding.<ItemContentTypeLayoutBinding>inflateInternal(inflater, R.layout.item_content_type_layout, null, false, component);
  }

  public static ItemContentTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_content_type_layout layout.
    return (ItemContentTypeLayoutBinding)bind(component, view, R.layout.item_content_type_layout);
  }
}
