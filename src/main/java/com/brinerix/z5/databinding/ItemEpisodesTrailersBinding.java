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
 * Binding for the episodes/trailers item layout, which has no views looked up by id.
 */
public abstract class ItemEpisodesTrailersBinding extends ViewDataBinding {
  /**
   * The layout has no views with ids, so only the root and field count are passed on.
   */
  protected ItemEpisodesTrailersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEpisodesTrailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodesTrailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_episodes_trailers only; the generic argument must match that layout id.
    return ViewDataBinding.<ItemEpisodesTrailersBinding>inflateInternal(inflater, R.layout.item_episodes_trailers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodesTrailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodesTrailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller must attach the
    // view.
    return ViewDataBinding.<ItemEpisodesTrailersBinding>inflateInternal(inflater, R.layout.item_episodes_trailers, null, false, component);
  }

  public static ItemEpisodesTrailersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodesTrailersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_episodes_trailers.
    return (ItemEpisodesTrailersBinding)bind(component, view, R.layout.item_episodes_trailers);
  }
}
