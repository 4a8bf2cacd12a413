package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

/**
 * Binding for row_layout, exposing hsvRow and title.
 */
public abstract class RowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hsvRow;

  @NonNull
  public final TextView title;

  /**
   * Both views are required and are stored as final fields. RowLayoutBindingImpl passes 0 observed
   * fields.
   */
  protected RowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hsvRow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvRow = hsvRow;
    this.title = title;
  }

  @NonNull
  public static RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.row_layout fixes the inflated XML, and the cast to RowLayoutBinding depends on it.
    return ViewDataBinding.<RowLayoutBinding>inflateInternal(inflater, R.layout.row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null parent and no attaching, which leaves placement to the caller.
    return ViewDataBinding.<RowLayoutBinding>inflateInternal(inflater, R.layout.row_layout, null, false, component);
  }

  public static RowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_layout layout for this cast to hold.
    return (RowLayoutBinding)bind(component, view, R.layout.row_layout);
  }
}
