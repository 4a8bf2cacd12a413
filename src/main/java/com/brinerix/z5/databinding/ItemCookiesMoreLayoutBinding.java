package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for one cookie sub-item: its title with either a switch or a check mark.
 */
public abstract class ItemCookiesMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already looked up, and each final field is set exactly once here.
   */
  protected ItemCookiesMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMark, SwitchCompat switchButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMark = imgMark;
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCookiesMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; callers that need their own must go through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCookiesMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cookies_more_layout only; the result is always this binding type, so the
    // generic argument must match the layout id.
    return ViewDataBinding.<ItemCookiesMoreLayoutBinding>inflateInternal(inflater, R.layout.item_cookies_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCookiesMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCookiesMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the caller must attach the
    // view itself.
    return ViewDataBinding.<ItemCookiesMoreLayoutBinding>inflateInternal(inflater, R.layout.item_cookies_more_layout, null, false, component);
  }

  public static ItemCookiesMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCookiesMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_cookies_more_layout, or the lookup cannot produce this
    // type.
    return (ItemCookiesMoreLayoutBinding)bind(component, view, R.layout.item_cookies_more_layout);
  }
}
