package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.TouchyRecyclerView;

/**
 * Binding for one pull-to-refresh grid of a VOD playlist.
 */
public abstract class FragmentVodGridBinding extends ViewDataBinding {
  @NonNull
  public final TouchyRecyclerView playlistsRv;

  /**
   * This is the root view of the layout itself, not a child of it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentVodGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchyRecyclerView playlistsRv, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistsRv = playlistsRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentVodGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false still lets the parent's type resolve the root's layout
    // params.
    return ViewDataBinding.<FragmentVodGridBinding>inflateInternal(inflater, R.layout.fragment_vod_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVodGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params are left to whoever adds the view.
    return ViewDataBinding.<FragmentVodGridBinding>inflateInternal(inflater, R.layout.fragment_vod_grid, null, false, component);
  }

  public static FragmentVodGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVodGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_vod_grid layout.
    return (FragmentVodGridBinding)bind(component, view, R.layout.fragment_vod_grid);
  }
}
