/*
 * Gives typed access to the premium_content_poster_layout layout, exposing its ScaleImageView as
 * contentImage. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding, which returns an instance of this type with the image
 * field already set, for example by PremiumContentPosterLayoutBindingImpl.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.widgets.ScaleImageView;

public abstract class PremiumContentPosterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ScaleImageView contentImage;

  protected PremiumContentPosterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleImageView contentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
  }

  @NonNull
  public static PremiumContentPosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers only choose the parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumContentPosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is not added anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PremiumContentPosterLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout; an existing binding on it is reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumContentPosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumContentPosterLayoutBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.premium_content_poster_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PremiumContentPosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumContentPosterLayoutBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.premium_content_poster_layout, null, false, component);
  }

  @Deprecated
  public static PremiumContentPosterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from premium_content_poster_layout.
    return (PremiumContentPosterLayoutBinding)bind(component, view, com.brinerix.z5.R.layout.premium_content_poster_layout);
  }
}
