/*
 * Holds the four views of the popup_rationale layout. Its title TextView uses the field name
 * popupDownloadMovieTitle, which it shares with PopupDownloadMovieBinding because both layouts use
 * the id popup_download_movie_title. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, defaulting the component through DataBindingUtil.getDefaultComponent() when
 * none is given. The resulting subclass fills the final fields through the protected constructor.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class PopupRationaleBinding extends ViewDataBinding {
  /**
   * cancelBt and okBt are both Buttons, so only argument position tells them apart.
   */
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final Button okBt;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView popupDownloadMovieTitle;

  /**
   * Order matters here: the subclass passes slot 2 first, then slot 3.
   */
  protected PopupRationaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt, Button okBt, LinearLayout popupContainer, TextView popupDownloadMovieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.okBt = okBt;
    this.popupContainer = popupContainer;
    this.popupDownloadMovieTitle = popupDownloadMovieTitle;
  }

  @NonNull
  public static PopupRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRationaleBinding>inflateInternal(inflater, R.layout.popup_rationale, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached root.
    return ViewDataBinding.<PopupRationaleBinding>inflateInternal(inflater, R.layout.popup_rationale, null, false, component);
  }

  public static PopupRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRationaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for the popup_rationale layout id to this type.
    return (PopupRationaleBinding)bind(component, view, R.layout.popup_rationale);
  }
}
