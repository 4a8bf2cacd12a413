package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for one trailer tile: its image and title.
 */
public abstract class ItemTrailerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView trailerContentImage;

  @NonNull
  public final TextView tvDescription;

  /**
   * Views arrive in this parameter order, image then title; the subclass passes them positionally,
   * so the order must match.
   */
  protected ItemTrailerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView trailerContentImage, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trailerContentImage = trailerContentImage;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemTrailerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing one explicitly goes through the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrailerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrailerLayoutBinding>inflateInternal(inflater, R.layout.item_trailer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrailerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrailerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached, so the caller must add the root to a view
    // group.
    return ViewDataBinding.<ItemTrailerLayoutBinding>inflateInternal(inflater, R.layout.item_trailer_layout, null, false, component);
  }

  public static ItemTrailerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrailerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_trailer_layout for the cast to hold.
    return (ItemTrailerLayoutBinding)bind(component, view, R.layout.item_trailer_layout);
  }
}
