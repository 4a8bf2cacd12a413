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
 * Footer row shown while the next page of a list loads.
 */
public abstract class LayoutInfiniteScrollLoaderBinding extends ViewDataBinding {
  /**
   * This is the layout's only mapped child, so it is available as soon as inflate or bind returns.
   */
  @NonNull
  public final ImageView loadingAnimation;

  protected LayoutInfiniteScrollLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loadingAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params; the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static LayoutInfiniteScrollLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfiniteScrollLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfiniteScrollLoaderBinding>inflateInternal(inflater, R.layout.layout_infinite_scroll_loader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfiniteScrollLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfiniteScrollLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfiniteScrollLoaderBinding>inflateInternal(inflater, R.layout.layout_infinite_scroll_loader, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_infinite_scroll_loader.
   */
  public static LayoutInfiniteScrollLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfiniteScrollLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInfiniteScrollLoaderBinding)bind(component, view, R.layout.layout_infinite_scroll_loader);
  }
}
