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
 * Binding for layout_sharing, exposing appsRv and cancel.
 */
public abstract class LayoutSharingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appsRv;

  @NonNull
  public final TextView cancel;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0.
   */
  protected LayoutSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appsRv, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsRv = appsRv;
    this.cancel = cancel;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static LayoutSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to layout_sharing. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutSharingBinding>inflateInternal(inflater, R.layout.layout_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutSharingBinding>inflateInternal(inflater, R.layout.layout_sharing, null, false, component);
  }

  /**
   * Binds a view that is already inflated, instead of inflating a new one.
   */
  public static LayoutSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from layout_sharing.
    return (LayoutSharingBinding)bind(component, view, R.layout.layout_sharing);
  }
}
