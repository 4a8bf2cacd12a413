package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for the subscribe popup: a message and one button.
 */
public abstract class FragmentSubscribeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button okBt;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView popupTitle;

  /**
   * Views arrive in field order: okBt, popupContainer, popupTitle. This is not the order of their
   * slots.
   */
  protected FragmentSubscribeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button okBt, LinearLayout popupContainer, TextView popupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBt = okBt;
    this.popupContainer = popupContainer;
    this.popupTitle = popupTitle;
  }

  @NonNull
  public static FragmentSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params, but the view is not added to
    // it.
    return ViewDataBinding.<FragmentSubscribeDialogBinding>inflateInternal(inflater, R.layout.fragment_subscribe_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentSubscribeDialogBinding>inflateInternal(inflater, R.layout.fragment_subscribe_dialog, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_subscribe_dialog.
   */
  public static FragmentSubscribeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view is expected to come from.
    return (FragmentSubscribeDialogBinding)bind(component, view, R.layout.fragment_subscribe_dialog);
  }
}
