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
 * Binding for activity_downloads, whose layout has no views with ids.
 */
public abstract class ActivityDownloadsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected ActivityDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all pass the default component on to the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_downloads under the given parent, attaching it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, R.layout.activity_downloads, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is attached to no view group and gets no layout
    // params from one.
    return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, R.layout.activity_downloads, null, false, component);
  }

  @Deprecated
  public static ActivityDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_downloads layout.
    return (ActivityDownloadsBinding)bind(component, view, R.layout.activity_downloads);
  }
}
