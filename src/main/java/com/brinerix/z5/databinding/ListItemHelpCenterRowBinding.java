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
 * Binding for list_item_help_center_row, exposing bottomTextInfo, bottomTextTitle, middleTextInfo,
 * middleTextTitle, seeAllBt, title, topTextInfo and topTextTitle.
 */
public abstract class ListItemHelpCenterRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTextInfo;

  @NonNull
  public final TextView bottomTextTitle;

  @NonNull
  public final TextView middleTextInfo;

  @NonNull
  public final TextView middleTextTitle;

  @NonNull
  public final TextView seeAllBt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTextInfo;

  @NonNull
  public final TextView topTextTitle;

  /**
   * Each view is assigned once here. _localFieldCount tells ViewDataBinding how many observed
   * local fields the subclass tracks, and ListItemHelpCenterRowBindingImpl passes 0.
   */
  protected ListItemHelpCenterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTextInfo, TextView bottomTextTitle, TextView middleTextInfo,
      TextView middleTextTitle, TextView seeAllBt, TextView title, TextView topTextInfo,
      TextView topTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextInfo = bottomTextInfo;
    this.bottomTextTitle = bottomTextTitle;
    this.middleTextInfo = middleTextInfo;
    this.middleTextTitle = middleTextTitle;
    this.seeAllBt = seeAllBt;
    this.title = title;
    this.topTextInfo = topTextInfo;
    this.topTextTitle = topTextTitle;
  }

  /**
   * Inflates with the default DataBindingComponent. Following LayoutInflater rules, the row is
   * added to root only when attachToRoot is true; otherwise root only supplies layout params.
   */
  @NonNull
  public static ListItemHelpCenterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpCenterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the implementation that inflateInternal builds. The cast holds only
    // while that implementation extends this class.
    return ViewDataBinding.<ListItemHelpCenterRowBinding>inflateInternal(inflater, R.layout.list_item_help_center_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHelpCenterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpCenterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element have nothing to resolve
    // against. Use the overload that takes a parent for RecyclerView rows.
    return ViewDataBinding.<ListItemHelpCenterRowBinding>inflateInternal(inflater, R.layout.list_item_help_center_row, null, false, component);
  }

  public static ListItemHelpCenterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHelpCenterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated list_item_help_center_row. The returned binding comes
    // from the view's layout id, not from this class.
    return (ListItemHelpCenterRowBinding)bind(component, view, R.layout.list_item_help_center_row);
  }
}
