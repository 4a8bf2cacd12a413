package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinerix.z5.R;

/**
 * Binding for the pull-to-refresh list of home playlists.
 */
public abstract class LayoutPlaylistsRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView playlistsRv;

  /**
   * This is the layout's root view, not a child, so it is present in every inflated instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The list comes first, then the refresh container; subclasses must pass them in this order.
   */
  protected LayoutPlaylistsRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView playlistsRv, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistsRv = playlistsRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static LayoutPlaylistsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root only lends layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaylistsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaylistsRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_playlists_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaylistsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the SwipeRefreshLayout root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaylistsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaylistsRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_playlists_recycler_view, null, false, component);
  }

  public static LayoutPlaylistsRecyclerViewBinding bind(@NonNull View view) {
    // view must be the SwipeRefreshLayout root of an inflated layout_playlists_recycler_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlaylistsRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPlaylistsRecyclerViewBinding)bind(component, view, R.layout.layout_playlists_recycler_view);
  }
}
