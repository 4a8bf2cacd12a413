/*
 * Gives typed access to the progress_bar_small layout through its ProgressBar field loadingSmall.
 * Each inflate overload passes the progress_bar_small resource id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind, casting
 * the result to this type. ProgressBarSmallBindingImpl builds the instance from the inflated view.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarSmallBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingSmall;

  protected ProgressBarSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSmall = loadingSmall;
  }

  @NonNull
  public static ProgressBarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressBarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot false, so the progress bar comes back standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProgressBarSmallBinding bind(@NonNull View view) {
    // Expects the root of a progress_bar_small layout; an existing binding on it is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root as well as returned through the
    // binding.
    return ViewDataBinding.<ProgressBarSmallBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.progress_bar_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressBarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressBarSmallBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.progress_bar_small, null, false, component);
  }

  @Deprecated
  public static ProgressBarSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from progress_bar_small.
    return (ProgressBarSmallBinding)bind(component, view, com.brinerix.z5.R.layout.progress_bar_small);
  }
}
