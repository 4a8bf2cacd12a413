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
 * Binding for view_competition_marathon_background, exposing competitionBackgroundViewImage.
 */
public abstract class ViewCompetitionMarathonBackgroundBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and cannot be reassigned.
   */
  @NonNull
  public final ImageView competitionBackgroundViewImage;

  /**
   * The single view parameter is the image. The root is not passed here.
   */
  protected ViewCompetitionMarathonBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView competitionBackgroundViewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionBackgroundViewImage = competitionBackgroundViewImage;
  }

  @NonNull
  public static ViewCompetitionMarathonBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompetitionMarathonBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to view_competition_marathon_background. The component may be
    // null.
    return ViewDataBinding.<ViewCompetitionMarathonBackgroundBinding>inflateInternal(inflater, R.layout.view_competition_marathon_background, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCompetitionMarathonBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompetitionMarathonBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ViewCompetitionMarathonBackgroundBinding>inflateInternal(inflater, R.layout.view_competition_marathon_background, null, false, component);
  }

  /**
   * view must be the root of an inflated view_competition_marathon_background. The result is cast
   * to this type.
   */
  public static ViewCompetitionMarathonBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompetitionMarathonBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCompetitionMarathonBackgroundBinding)bind(component, view, R.layout.view_competition_marathon_background);
  }
}
