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
 * Binding for fragment_episodes_mobile, whose layout has no views with ids.
 */
public abstract class FragmentEpisodesMobileBinding extends ViewDataBinding {
  /**
   * The layout has no views with ids or expressions, so the binding holds no view fields.
   */
  protected FragmentEpisodesMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEpisodesMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEpisodesMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEpisodesMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEpisodesMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is only valid because the layout id passed is fragment_episodes_mobile.
    return ViewDataBinding.<FragmentEpisodesMobileBinding>inflateInternal(inflater, R.layout.fragment_episodes_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEpisodesMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEpisodesMobileBinding>inflateInternal(inflater, R.layout.fragment_episodes_mobile, null, false, component);
  }

  @Deprecated
  public static FragmentEpisodesMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_episodes_mobile layout, or the cast fails.
    return (FragmentEpisodesMobileBinding)bind(component, view, R.layout.fragment_episodes_mobile);
  }
}
