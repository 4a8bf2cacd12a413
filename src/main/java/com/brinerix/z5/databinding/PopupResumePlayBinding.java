package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for popup_resume_play, exposing popupContainer, restartBt and resumeBt.
 */
public abstract class PopupResumePlayBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is annotated non-null.
   */
  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final Button restartBt;

  @NonNull
  public final Button resumeBt;

  /**
   * Arguments arrive in field name order. A subclass fills each one from its slot in the
   * bound-views array, so adding or renaming a view means changing both.
   */
  protected PopupResumePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupContainer, Button restartBt, Button resumeBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupContainer = popupContainer;
    this.restartBt = restartBt;
    this.resumeBt = resumeBt;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static PopupResumePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResumePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupResumePlayBinding>inflateInternal(inflater, R.layout.popup_resume_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the root stays detached.
   */
  @NonNull
  public static PopupResumePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResumePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupResumePlayBinding>inflateInternal(inflater, R.layout.popup_resume_play, null, false, component);
  }

  /**
   * The view must be the root of an inflated popup_resume_play, because the binding is looked up
   * by that layout id.
   */
  public static PopupResumePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupResumePlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupResumePlayBinding)bind(component, view, R.layout.popup_resume_play);
  }
}
