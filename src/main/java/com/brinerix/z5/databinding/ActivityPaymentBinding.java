/*
 * Declares the typed view holder for activity_payment. Six public final fields hold a FrameLayout,
 * a FragmentContainerView, an ImageView, a TextView, a RelativeLayout and a plain View, each set
 * once by the protected constructor. A concrete subclass finds the views and passes them in the
 * constructor's parameter order, which is ordered by field name. The static bind and inflate
 * overloads all end in ViewDataBinding's bind or inflateInternal with R.layout.activity_payment,
 * using DataBindingUtil.getDefaultComponent() when the caller supplies no component.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brinerix.z5.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView fragmentToolbar;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final View topShadow;

  /**
   * _localFieldCount tells the superclass how many observable fields it may track; the concrete
   * class passes 0.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FragmentContainerView fragmentToolbar, ImageView loadingAnimation,
      TextView loadingTxt, RelativeLayout rlLoading, View topShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentToolbar = fragmentToolbar;
    this.loadingAnimation = loadingAnimation;
    this.loadingTxt = loadingTxt;
    this.rlLoading = rlLoading;
    this.topShadow = topShadow;
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the layout id selects the binding type, and the cast assumes
   * the result is this one.
   */
  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and false, the caller attaches the returned root itself.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }
}
