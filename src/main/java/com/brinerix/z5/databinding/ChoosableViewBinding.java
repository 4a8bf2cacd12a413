/*
 * Declares the binding type for R.layout.choosable_view and exposes its RelativeLayout itemLayout,
 * RadioButton rb and TextView tvName. Subclasses fill these fields through the protected
 * constructor. Callers get an instance either by inflating the layout with one of the inflate
 * overloads, which end in ViewDataBinding.inflateInternal, or by wrapping an already inflated view
 * with bind, which ends in ViewDataBinding.bind. Both paths pass the layout id, and the overloads
 * without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class ChoosableViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvName;

  protected ChoosableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout, RadioButton rb, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.rb = rb;
    this.tvName = tvName;
  }

  @NonNull
  public static ChoosableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated view layout params from root
    // without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChoosableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChoosableViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choosable_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosableViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from choosable_view, the layout id passed to bind.
    return (ChoosableViewBinding)ViewDataBinding.bind(component, view, R.layout.choosable_view);
  }

  @Deprecated
  @NonNull
  public static ChoosableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChoosableViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choosable_view, null, false, component);
  }
}
