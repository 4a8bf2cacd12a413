/*
 * Binds the popup_download_movie layout to typed view references. The static inflate and bind
 * entry points hand the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass passes each located view into the protected constructor, which stores it in a final
 * public field. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take one, so every path
 * ends in inflateInternal or the base bind with this one layout id.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class PopupDownloadMovieBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final TextView downloadPercentage;

  @NonNull
  public final ProgressBar downloadedSoFar;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView popupDownloadMovieTitle;

  @NonNull
  public final Button startBt;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Views are stored in the order given, so argument position, not name, decides which field
   * receives which view. _localFieldCount is the number of observed fields, and the subclass
   * passes 0.
   */
  protected PopupDownloadMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt, TextView downloadPercentage, ProgressBar downloadedSoFar,
      LinearLayout popupContainer, TextView popupDownloadMovieTitle, Button startBt,
      LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.downloadPercentage = downloadPercentage;
    this.downloadedSoFar = downloadedSoFar;
    this.popupContainer = popupContainer;
    this.popupDownloadMovieTitle = popupDownloadMovieTitle;
    this.startBt = startBt;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static PopupDownloadMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view and does not
    // receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDownloadMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadMovieBinding>inflateInternal(inflater, R.layout.popup_download_movie, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDownloadMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDownloadMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<PopupDownloadMovieBinding>inflateInternal(inflater, R.layout.popup_download_movie, null, false, component);
  }

  public static PopupDownloadMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDownloadMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is looked up by the popup_download_movie layout id,
    // to this type.
    return (PopupDownloadMovieBinding)bind(component, view, R.layout.popup_download_movie);
  }
}
