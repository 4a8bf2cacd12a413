package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Footer row of the series episode list: the related-content playlist and its loading
 * image.
 */
public abstract class LayoutSeriesDetailsFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingRelatedContent;

  /**
   * Holds the binding of the included list_item_playlist layout, not a view. Its own views are
   * reached through its fields.
   */
  @NonNull
  public final ListItemPlaylistBinding rvLayout;

  /**
   * rvLayout is a child binding. The subclass registers it so that its rebinds, pending state and
   * lifecycle owner follow this binding.
   */
  protected LayoutSeriesDetailsFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loadingRelatedContent, ListItemPlaylistBinding rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingRelatedContent = loadingRelatedContent;
    this.rvLayout = rvLayout;
  }

  @NonNull
  public static LayoutSeriesDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeriesDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSeriesDetailsFooterBinding>inflateInternal(inflater, R.layout.layout_series_details_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeriesDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeriesDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSeriesDetailsFooterBinding>inflateInternal(inflater, R.layout.layout_series_details_footer, null, false, component);
  }

  public static LayoutSeriesDetailsFooterBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_series_details_footer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeriesDetailsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSeriesDetailsFooterBinding)bind(component, view, R.layout.layout_series_details_footer);
  }
}
