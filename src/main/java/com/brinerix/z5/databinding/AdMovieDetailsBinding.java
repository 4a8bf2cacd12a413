package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for ad_movie_details: the container an ad view is added to.
 */
public abstract class AdMovieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  /**
   * adContainer is the only view exposed, so the layout's implementation must pass in a
   * RelativeLayout.
   */
  protected AdMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static AdMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shorthand uses the default DataBindingComponent, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdMovieDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed shorthands delegate here, and the component is passed as Object.
    return ViewDataBinding.<AdMovieDetailsBinding>inflateInternal(inflater, R.layout.ad_movie_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params apply and the caller adds the root.
    return ViewDataBinding.<AdMovieDetailsBinding>inflateInternal(inflater, R.layout.ad_movie_details, null, false, component);
  }

  @Deprecated
  public static AdMovieDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ad_movie_details layout, or the cast to this type cannot
    // hold.
    return (AdMovieDetailsBinding)bind(component, view, R.layout.ad_movie_details);
  }
}
