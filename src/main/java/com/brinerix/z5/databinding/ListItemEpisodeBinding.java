package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for list_item_episode, exposing description, duration, imageLayout, number and title.
 */
public abstract class ListItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView duration;

  /**
   * imageLayout is the binding of the included list_item_playlist_item layout, not a plain view.
   */
  @NonNull
  public final ListItemPlaylistItemBinding imageLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  /**
   * The arguments are in name order, not layout order. The implementation matches each argument to
   * its slot.
   */
  protected ListItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView duration, ListItemPlaylistItemBinding imageLayout,
      TextView number, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.duration = duration;
    this.imageLayout = imageLayout;
    this.number = number;
    this.title = title;
  }

  @NonNull
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to list_item_episode. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemEpisodeBinding>inflateInternal(inflater, R.layout.list_item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is returned unattached.
    return ViewDataBinding.<ListItemEpisodeBinding>inflateInternal(inflater, R.layout.list_item_episode, null, false, component);
  }

  public static ListItemEpisodeBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from list_item_episode.
    return (ListItemEpisodeBinding)bind(component, view, R.layout.list_item_episode);
  }
}
