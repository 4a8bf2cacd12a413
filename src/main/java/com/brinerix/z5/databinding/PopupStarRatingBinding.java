package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for popup_star_rating, exposing ok, popupContainer, ratePopupTitle and ratingBar.
 */
public abstract class PopupStarRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView ratePopupTitle;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * All four views are required and are stored as final fields. _localFieldCount is 0 from
   * PopupStarRatingBindingImpl.
   */
  protected PopupStarRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ok, LinearLayout popupContainer, TextView ratePopupTitle, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
    this.popupContainer = popupContainer;
    this.ratePopupTitle = ratePopupTitle;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. When attachToRoot is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.popup_star_rating decides the inflated XML. The returned type depends on it
    // matching this class.
    return ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, R.layout.popup_star_rating, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false for attaching leaves the caller to add the root.
    return ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, R.layout.popup_star_rating, null, false, component);
  }

  public static PopupStarRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStarRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_star_rating layout for this cast to hold.
    return (PopupStarRatingBinding)bind(component, view, R.layout.popup_star_rating);
  }
}
