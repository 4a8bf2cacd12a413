package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for one menu tile in the home playlists row: its image and title.
 */
public abstract class ItemHomePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playListLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already looked up, and each final field is set once here.
   */
  protected ItemHomePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playListLogo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playListLogo = playListLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_playlist only; the generic argument must match that layout id.
    return ViewDataBinding.<ItemHomePlaylistBinding>inflateInternal(inflater, R.layout.item_home_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller must attach the
    // view.
    return ViewDataBinding.<ItemHomePlaylistBinding>inflateInternal(inflater, R.layout.item_home_playlist, null, false, component);
  }

  public static ItemHomePlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_playlist.
    return (ItemHomePlaylistBinding)bind(component, view, R.layout.item_home_playlist);
  }
}
