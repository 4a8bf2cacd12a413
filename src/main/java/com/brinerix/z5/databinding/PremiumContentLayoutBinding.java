/*
 * Gives typed access to the premium_content_layout layout, whose only public view is the
 * SquareImageView contentImage. Each static factory ends in a ViewDataBinding helper that inflates
 * or binds that layout resource, so the caller gets the image view as a field instead of looking
 * it up by id. A subclass such as PremiumContentLayoutBindingImpl passes the already mapped view
 * into the protected constructor.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.widgets.SquareImageView;

public abstract class PremiumContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView contentImage;

  protected PremiumContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView contentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
  }

  @NonNull
  public static PremiumContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which can be null, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PremiumContentLayoutBinding bind(@NonNull View view) {
    // Returns the binding already attached to this layout root, or creates one for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view is returned on its own.
    return ViewDataBinding.<PremiumContentLayoutBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.premium_content_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PremiumContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumContentLayoutBinding>inflateInternal(inflater, com.brinerix.z5.R.layout.premium_content_layout, null, false, component);
  }

  @Deprecated
  public static PremiumContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PremiumContentLayoutBinding)bind(component, view, com.brinerix.z5.R.layout.premium_content_layout);
  }
}
