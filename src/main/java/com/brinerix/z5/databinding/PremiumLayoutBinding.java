/*
 * Gives typed access to the premium_layout layout, whose root is a LinearLayout exposed as the
 * field layout. The static overloads differ only in whether the caller passes a component and a
 * parent; each reaches ViewDataBinding.inflateInternal or bind with the premium_layout resource
 * id. The subclass PremiumLayoutBindingImpl supplies the root view to the constructor.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  protected PremiumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which may be null, and passes the other arguments
    // on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PremiumLayoutBinding bind(@NonNull View view) {
    // Reuses or creates the binding stored on this layout root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumLayoutBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.premium_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumLayoutBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.premium_layout, null, false, component);
  }

  @Deprecated
  public static PremiumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to PremiumLayoutBinding relies on the view being a premium_layout root.
    return (PremiumLayoutBinding)bind(component, view, com.brinerix.z5.R.layout.premium_layout);
  }
}
