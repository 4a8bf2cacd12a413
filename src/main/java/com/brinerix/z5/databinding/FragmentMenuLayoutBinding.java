/*
 * Exposes the menu-item layout's logo image and title text as typed final fields and holds a
 * DrawerMenuItem model. Static factories inflate R.layout.fragment_menu_layout or bind an existing
 * copy, with the public overloads adding DataBindingUtil's default component before deferring to
 * deprecated ones. setModel is left abstract, so the concrete binding made by ViewDataBinding
 * decides how the model reaches the views; getModel only reads what was stored.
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

import com.brinerix.z5.R;
import com.brinerix.z5.objects.DrawerMenuItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView playlistLogo;

  @NonNull
  public final TextView tvPlaylistTitle;

  /**
   * Starts null and is read by getModel; writes happen only in subclasses through setModel.
   */
  protected DrawerMenuItem mModel;

  /**
   * Subclasses pass the logo and title views found in the layout; both fields are set only here.
   */
  protected FragmentMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView playlistLogo, TextView tvPlaylistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistLogo = playlistLogo;
    this.tvPlaylistTitle = tvPlaylistTitle;
  }

  @NonNull
  public static FragmentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DrawerMenuItem getModel() {
    return mModel;
  }

  public static FragmentMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setModel(@Nullable DrawerMenuItem model);

  @Deprecated
  @NonNull
  public static FragmentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu_layout, null, false, component);
  }

  @Deprecated
  public static FragmentMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_menu_layout layout.
    return (FragmentMenuLayoutBinding)bind(component, view, R.layout.fragment_menu_layout);
  }
}
