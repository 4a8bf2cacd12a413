/*
 * Holds final references to four views of the layout_content_backdrop layout. It offers the same
 * static inflate and bind factories as the marathon login binding, each passing this layout's id
 * to ViewDataBinding. Overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class LayoutContentBackdropBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View backdropImage;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ProgressBar seenSoFar;

  /**
   * The four views are positional and each is stored once, so the subclass must pass them in this
   * order.
   */
  protected LayoutContentBackdropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backdropImage, Button btnSubscribe, ImageView play,
      ProgressBar seenSoFar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdropImage = backdropImage;
    this.btnSubscribe = btnSubscribe;
    this.play = play;
    this.seenSoFar = seenSoFar;
  }

  @NonNull
  public static LayoutContentBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent the root's layout_ attributes are not applied, and the
    // caller attaches getRoot() itself.
    return ViewDataBinding.<LayoutContentBackdropBinding>inflateInternal(inflater, R.layout.layout_content_backdrop, null, false, component);
  }

  @NonNull
  public static LayoutContentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContentBackdropBinding>inflateInternal(inflater, R.layout.layout_content_backdrop, root, attachToRoot, component);
  }

  public static LayoutContentBackdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentBackdropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_content_backdrop.
    return (LayoutContentBackdropBinding)bind(component, view, R.layout.layout_content_backdrop);
  }
}
