/*
 * Gives typed access to the views of the fragment_cookies_bottom_sheet layout, including a nested
 * binding for the included cookie button layout and a plain View below the list. The constructor
 * only stores references resolved by a concrete subclass. The static inflate and bind overloads
 * end in ViewDataBinding calls keyed by R.layout.fragment_cookies_bottom_sheet, and the shorter
 * forms fill in the default component or a null parent.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentCookiesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CookiesButtonsLayoutBinding buttonsLayout;

  @NonNull
  public final RecyclerView rvMc;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSettingText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewBelowRv;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, one per included
   * binding. Every reference is stored as given.
   */
  protected FragmentCookiesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CookiesButtonsLayoutBinding buttonsLayout, RecyclerView rvMc,
      TextView tvAgree, TextView tvDesc, TextView tvSettingText, TextView tvTitle,
      View viewBelowRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.rvMc = rvMc;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvSettingText = tvSettingText;
    this.tvTitle = tvTitle;
    this.viewBelowRv = viewBelowRv;
  }

  @NonNull
  public static FragmentCookiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. attachToRoot keeps its LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookiesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_cookies_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCookiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not added to any ViewGroup and gets
    // no parent layout params.
    return ViewDataBinding.<FragmentCookiesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_cookies_bottom_sheet, null, false, component);
  }

  public static FragmentCookiesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookiesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_cookies_bottom_sheet.
    return (FragmentCookiesBottomSheetBinding)bind(component, view, R.layout.fragment_cookies_bottom_sheet);
  }
}
