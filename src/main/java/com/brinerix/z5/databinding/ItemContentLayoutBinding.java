package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for one poster in a premium content row.
 */
public abstract class ItemContentLayoutBinding extends ViewDataBinding {
  /**
   * The poster image, the only view of this layout reached by id.
   */
  @NonNull
  public final ImageView contentImage;

  protected ItemContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage) {
    // The subclass passes 0 observable fields; nothing here notifies on change.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
  }

  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout params.
    return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: whoever adds the view must supply layout params.
    return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, null, false, component);
  }

  public static ItemContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_content_layout layout.
    return (ItemContentLayoutBinding)bind(component, view, R.layout.item_content_layout);
  }
}
