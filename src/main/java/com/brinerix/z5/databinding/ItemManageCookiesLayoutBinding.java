package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

/**
 * Binding for one cookie category: title, switch, description and the expandable list of
 * its sub-items.
 */
public abstract class ItemManageCookiesLayoutBinding extends ViewDataBinding {
  /**
   * This holds the sub-item list for the category. Its adapter and visibility are set by callers,
   * not by this binding.
   */
  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not slot order, so the subclass must match each slot to
   * the right parameter.
   */
  protected ItemManageCookiesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMore, SwitchCompat switchButton, TextView tvDesc,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMore = rvMore;
    this.switchButton = switchButton;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemManageCookiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageCookiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_manage_cookies_layout only; the generic argument must match that layout id.
    return ViewDataBinding.<ItemManageCookiesLayoutBinding>inflateInternal(inflater, R.layout.item_manage_cookies_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageCookiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageCookiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller must attach the
    // view.
    return ViewDataBinding.<ItemManageCookiesLayoutBinding>inflateInternal(inflater, R.layout.item_manage_cookies_layout, null, false, component);
  }

  public static ItemManageCookiesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageCookiesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_manage_cookies_layout.
    return (ItemManageCookiesLayoutBinding)bind(component, view, R.layout.item_manage_cookies_layout);
  }
}
