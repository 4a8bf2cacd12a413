package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for activity_subscription_landing_page: the landing page's subscribe button and the
 * container the premium page opens in.
 */
public abstract class ActivitySubscriptionLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button subScribeNow;

  /**
   * The views arrive already found by the implementation's mapBindings. _localFieldCount is how
   * many observables the subclass tracks.
   */
  protected ActivitySubscriptionLandingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Button subScribeNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subScribeNow = subScribeNow;
  }

  @NonNull
  public static ActivitySubscriptionLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These shorthands pass DataBindingUtil's default DataBindingComponent. It stays null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubscriptionLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object. The typed shorthands above delegate
    // here.
    return ViewDataBinding.<ActivitySubscriptionLandingPageBinding>inflateInternal(inflater, R.layout.activity_subscription_landing_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The caller is responsible for adding the root to a
    // hierarchy.
    return ViewDataBinding.<ActivitySubscriptionLandingPageBinding>inflateInternal(inflater, R.layout.activity_subscription_landing_page, null, false, component);
  }

  @Deprecated
  public static ActivitySubscriptionLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout id, so the view must be the root of an
    // activity_subscription_landing_page layout.
    return (ActivitySubscriptionLandingPageBinding)bind(component, view, R.layout.activity_subscription_landing_page);
  }
}
