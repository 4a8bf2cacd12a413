package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

/**
 * Binding for the my-playlist screen: the paged playlist grid with its edit and expand
 * controls, the empty state and the continue-watching grid.
 */
public abstract class LayoutMyplaylistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExplore;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEmptyPlaylist;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RecyclerView playlistsContinue;

  @NonNull
  public final RecyclerView playlistsRv;

  /**
   * Parameters are ordered by field name, not by layout position. Four LinearLayouts and two
   * RecyclerViews sit next to each other here, so a reordered call still compiles and casts but
   * wires the wrong views.
   */
  protected LayoutMyplaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExplore, ImageView imgEdit, LinearLayout llContinue, LinearLayout llEdit,
      LinearLayout llEmptyPlaylist, LinearLayout llExpand, RecyclerView playlistsContinue,
      RecyclerView playlistsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplore = btnExplore;
    this.imgEdit = imgEdit;
    this.llContinue = llContinue;
    this.llEdit = llEdit;
    this.llEmptyPlaylist = llEmptyPlaylist;
    this.llExpand = llExpand;
    this.playlistsContinue = playlistsContinue;
    this.playlistsRv = playlistsRv;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params, and attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static LayoutMyplaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyplaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyplaylistBinding>inflateInternal(inflater, R.layout.layout_myplaylist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyplaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyplaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyplaylistBinding>inflateInternal(inflater, R.layout.layout_myplaylist, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_myplaylist.
   */
  public static LayoutMyplaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyplaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyplaylistBinding)bind(component, view, R.layout.layout_myplaylist);
  }
}
