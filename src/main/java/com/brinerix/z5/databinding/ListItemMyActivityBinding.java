package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for list_item_my_activity, exposing date, loadingRemove, ratingBar, removeBt and title.
 */
public abstract class ListItemMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * loadingRemove is the binding of the included progress_bar_small layout, not a view. Its views
   * are reached through getRoot() or its own fields.
   */
  @NonNull
  public final ProgressBarSmallBinding loadingRemove;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageButton removeBt;

  @NonNull
  public final TextView title;

  /**
   * Values are assigned once and never replaced. The include binding arrives already built by
   * mapBindings, so this constructor does no inflation.
   */
  protected ListItemMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ProgressBarSmallBinding loadingRemove, RatingBar ratingBar,
      ImageButton removeBt, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.loadingRemove = loadingRemove;
    this.ratingBar = ratingBar;
    this.removeBt = removeBt;
    this.title = title;
  }

  @NonNull
  public static ListItemMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the implementation that inflateInternal builds. With a layout-sw600dp
    // variant, either ListItemMyActivityBindingImpl or ListItemMyActivityBindingSw600dpImpl can
    // come back, so callers should use only this type.
    return ViewDataBinding.<ListItemMyActivityBinding>inflateInternal(inflater, R.layout.list_item_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, root layout_ attributes are not applied.
    return ViewDataBinding.<ListItemMyActivityBinding>inflateInternal(inflater, R.layout.list_item_my_activity, null, false, component);
  }

  public static ListItemMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated list_item_my_activity.
    return (ListItemMyActivityBinding)bind(component, view, R.layout.list_item_my_activity);
  }
}
