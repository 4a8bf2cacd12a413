/*
 * Gives typed access to the views of the fragment_cookies layout, among them a nested binding for
 * the included cookie button layout. The constructor only stores the references a concrete
 * subclass resolves. The static inflate and bind overloads all end in ViewDataBinding calls keyed
 * by R.layout.fragment_cookies, and the shorter forms fill in the default binding component or a
 * null parent.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentCookiesBinding extends ViewDataBinding {
  @NonNull
  public final CookiesButtonsLayoutBinding buttonsLayout;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView rvMc;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, one per included
   * child binding. The references are stored as given.
   */
  protected FragmentCookiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CookiesButtonsLayoutBinding buttonsLayout, LinearLayout llButtons, RecyclerView rvMc,
      TextView tvAgree, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.llButtons = llButtons;
    this.rvMc = rvMc;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil. attachToRoot keeps its usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookiesBinding>inflateInternal(inflater, R.layout.fragment_cookies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root gets no parent layout params and is not added to
    // any ViewGroup.
    return ViewDataBinding.<FragmentCookiesBinding>inflateInternal(inflater, R.layout.fragment_cookies, null, false, component);
  }

  public static FragmentCookiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_cookies, because the base
    // bind returns a general ViewDataBinding.
    return (FragmentCookiesBinding)bind(component, view, R.layout.fragment_cookies);
  }
}
