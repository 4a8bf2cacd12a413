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

/**
 * Binding for ad_home_page: the container an ad view is added to.
 */
public abstract class AdHomePageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  /**
   * The constructor takes only adContainer, so the default and sw600dp implementations must both
   * pass in a RelativeLayout.
   */
  protected AdHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static AdHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shorthand uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both layout variants share R.layout.ad_home_page, and the resource system picks one by
    // screen width. The same fields must therefore exist in each.
    return ViewDataBinding.<AdHomePageBinding>inflateInternal(inflater, R.layout.ad_home_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root itself.
    return ViewDataBinding.<AdHomePageBinding>inflateInternal(inflater, R.layout.ad_home_page, null, false, component);
  }

  @Deprecated
  public static AdHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdHomePageBinding)bind(component, view, R.layout.ad_home_page);
  }
}
