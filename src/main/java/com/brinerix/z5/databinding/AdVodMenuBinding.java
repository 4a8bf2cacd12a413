/*
 * Declares the binding type for R.layout.ad_vod_menu, whose root RelativeLayout is exposed as
 * adContainer. The static inflate and bind methods all delegate to ViewDataBinding with that
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which take the component as an Object.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class AdVodMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  protected AdVodMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static AdVodMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from ad_vod_menu; ViewDataBinding.bind receives the layout id so
   * it can pick the matching implementation.
   */
  public static AdVodMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdVodMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (AdVodMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_vod_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AdVodMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdVodMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdVodMenuBinding)ViewDataBinding.bind(component, view, R.layout.ad_vod_menu);
  }

  @Deprecated
  @NonNull
  public static AdVodMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdVodMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_vod_menu, null, false, component);
  }
}
