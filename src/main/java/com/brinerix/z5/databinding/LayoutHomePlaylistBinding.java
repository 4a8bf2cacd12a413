/*
 * Wraps the home playlist layout, whose only mapped view is a RecyclerView. Static methods get the
 * binding in two ways: inflate overloads that all reach inflateInternal with layout_home_playlist,
 * and bind overloads for a view that already holds that layout. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class LayoutHomePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomePlaylist;

  /**
   * The subclass supplies the list, taken from its mapped array.
   */
  protected LayoutHomePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomePlaylist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomePlaylist = rvHomePlaylist;
  }

  @NonNull
  public static LayoutHomePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters.
    return ViewDataBinding.<LayoutHomePlaylistBinding>inflateInternal(inflater, R.layout.layout_home_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutHomePlaylistBinding>inflateInternal(inflater, R.layout.layout_home_playlist, null, false, component);
  }

  /**
   * Expects a view that was inflated from layout_home_playlist.
   */
  public static LayoutHomePlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning this binding type for this layout id.
    return (LayoutHomePlaylistBinding)bind(component, view, R.layout.layout_home_playlist);
  }
}
