/*
 * Gives typed access to the views of the popup_first_time layout. Every static inflate and bind
 * overload resolves to ViewDataBinding with that layout id, and the overloads that lack a
 * component pass DataBindingUtil.getDefaultComponent(). The resulting subclass hands the located
 * views to the protected constructor, which keeps them in final public fields for the caller to
 * read or attach listeners to.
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

public abstract class PopupFirstTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTimeOne;

  @NonNull
  public final TextView firstTimeTwo;

  @NonNull
  public final Button ok;

  /**
   * Outer container of the layout; in the subclass it is slot 0, the root view itself.
   */
  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView ratePopupTitle;

  /**
   * Arguments are assigned purely by position. Since firstTimeOne and firstTimeTwo are both
   * TextViews, only the caller's order decides which view lands in which field.
   */
  protected PopupFirstTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTimeOne, TextView firstTimeTwo, Button ok, LinearLayout popupContainer,
      TextView ratePopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTimeOne = firstTimeOne;
    this.firstTimeTwo = firstTimeTwo;
    this.ok = ok;
    this.popupContainer = popupContainer;
    this.ratePopupTitle = ratePopupTitle;
  }

  @NonNull
  public static PopupFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFirstTimeBinding>inflateInternal(inflater, R.layout.popup_first_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that has no parent layout
    // params.
    return ViewDataBinding.<PopupFirstTimeBinding>inflateInternal(inflater, R.layout.popup_first_time, null, false, component);
  }

  public static PopupFirstTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFirstTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind produces for popup_first_time, so the view passed must be that
    // layout's root.
    return (PopupFirstTimeBinding)bind(component, view, R.layout.popup_first_time);
  }
}
