package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

/**
 * Binding for list_item_playlist, exposing llTitleContainer, playlistGv, title and titleContainer.
 */
public abstract class ListItemPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * playlistGv is a RecyclerView, despite the name. Its adapter and layout manager are set by the
   * caller, not by this binding.
   */
  @NonNull
  public final RecyclerView playlistGv;

  @NonNull
  public final TextView title;

  /**
   * titleContainer and llTitleContainer are separate LinearLayouts with separate ids. Keep each
   * name paired with its own id in the layout.
   */
  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Each view is assigned once here. The Impl passes 0 local fields, so nothing in this row is
   * observed.
   */
  protected ListItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitleContainer, RecyclerView playlistGv, TextView title, LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleContainer = llTitleContainer;
    this.playlistGv = playlistGv;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. The row is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPlaylistBinding>inflateInternal(inflater, R.layout.list_item_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, root layout_ attributes are not applied. For list rows, the overload that
    // takes a parent keeps them.
    return ViewDataBinding.<ListItemPlaylistBinding>inflateInternal(inflater, R.layout.list_item_playlist, null, false, component);
  }

  public static ListItemPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated list_item_playlist.
    return (ListItemPlaylistBinding)bind(component, view, R.layout.list_item_playlist);
  }
}
