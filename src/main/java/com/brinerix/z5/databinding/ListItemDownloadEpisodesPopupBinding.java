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
 * Binding for list_item_download_episodes_popup, with no views bound besides the root.
 */
public abstract class ListItemDownloadEpisodesPopupBinding extends ViewDataBinding {
  /**
   * The root is the only view, so only the observed-field count is forwarded.
   */
  protected ListItemDownloadEpisodesPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemDownloadEpisodesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadEpisodesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to list_item_download_episodes_popup. If attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ListItemDownloadEpisodesPopupBinding>inflateInternal(inflater, R.layout.list_item_download_episodes_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDownloadEpisodesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadEpisodesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent. The view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemDownloadEpisodesPopupBinding>inflateInternal(inflater, R.layout.list_item_download_episodes_popup, null, false, component);
  }

  public static ListItemDownloadEpisodesPopupBinding bind(@NonNull View view) {
    // Binds an inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDownloadEpisodesPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root came from list_item_download_episodes_popup.
    return (ListItemDownloadEpisodesPopupBinding)bind(component, view, R.layout.list_item_download_episodes_popup);
  }
}
