/*
 * Holds the five views of the popup_download_episodes layout, a container, a title, two buttons
 * and a RecyclerView, and provides static factories to inflate that layout or attach to an
 * existing tree from it. Overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.popup_download_episodes. A subclass supplies the views
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class PopupDownloadEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final Button downloadBt;

  /**
   * Root of the popup; the subclass takes it from slot 0.
   */
  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView popupDownloadMovieTitle;

  /**
   * The layout must declare this view as an androidx RecyclerView, or the subclass's cast throws.
   * An adapter and layout manager are not set anywhere in this code.
   */
  @NonNull
  public final RecyclerView selectEpisodesRv;

  /**
   * Stores each view as passed. _localFieldCount is the number of observed fields;
   * PopupDownloadEpisodesBindingImpl passes 0.
   */
  protected PopupDownloadEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt, Button downloadBt, LinearLayout popupContainer,
      TextView popupDownloadMovieTitle, RecyclerView selectEpisodesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.downloadBt = downloadBt;
    this.popupContainer = popupContainer;
    this.popupDownloadMovieTitle = popupDownloadMovieTitle;
    this.selectEpisodesRv = selectEpisodesRv;
  }

  @NonNull
  public static PopupDownloadEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters; the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDownloadEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks popup_download_episodes; the type argument only fixes the return type.
    return ViewDataBinding.<PopupDownloadEpisodesBinding>inflateInternal(inflater, R.layout.popup_download_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDownloadEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDownloadEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadEpisodesBinding>inflateInternal(inflater, R.layout.popup_download_episodes, null, false, component);
  }

  public static PopupDownloadEpisodesBinding bind(@NonNull View view) {
    // Binds to views already inflated from popup_download_episodes rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDownloadEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this layout id.
    return (PopupDownloadEpisodesBinding) ViewDataBinding.bind(component, view, R.layout.popup_download_episodes);
  }
}
