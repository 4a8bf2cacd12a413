package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for fragment_google_play_plans: the Google Play subscribe button.
 */
public abstract class FragmentGooglePlayPlansBinding extends ViewDataBinding {
  @NonNull
  public final Button subscribeButton;

  /**
   * Holds only the subscribe button, the one view in this layout with an id.
   */
  protected FragmentGooglePlayPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeButton = subscribeButton;
  }

  @NonNull
  public static FragmentGooglePlayPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGooglePlayPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGooglePlayPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGooglePlayPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id being fragment_google_play_plans.
    return ViewDataBinding.<FragmentGooglePlayPlansBinding>inflateInternal(inflater, R.layout.fragment_google_play_plans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGooglePlayPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGooglePlayPlansBinding>inflateInternal(inflater, R.layout.fragment_google_play_plans, null, false, component);
  }

  @Deprecated
  public static FragmentGooglePlayPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_google_play_plans layout, or the cast fails.
    return (FragmentGooglePlayPlansBinding)bind(component, view, R.layout.fragment_google_play_plans);
  }
}
