package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brinerix.z5.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binding for a VOD menu page: playlist tabs with a sort spinner above a pager of grids.
 */
public abstract class FragmentVodBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so it always refers to the view the binding
   * was built over.
   */
  @NonNull
  public final TextView emptyPlaylistTextLabel;

  @NonNull
  public final ViewPager gridViewPager;

  @NonNull
  public final MaterialSpinner sortBySpinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SmartTabLayout tabLayout;

  /**
   * The views arrive already looked up and cast. The subclass passes 0 observable fields.
   */
  protected FragmentVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyPlaylistTextLabel, ViewPager gridViewPager, MaterialSpinner sortBySpinner,
      SwipeRefreshLayout swipeRefreshLayout, SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPlaylistTextLabel = emptyPlaylistTextLabel;
    this.gridViewPager = gridViewPager;
    this.sortBySpinner = sortBySpinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as with LayoutInflater. When true the view is added to root. When
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentVodBinding>inflateInternal(inflater, R.layout.fragment_vod, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved against any container. The
    // caller sets params when adding the view.
    return ViewDataBinding.<FragmentVodBinding>inflateInternal(inflater, R.layout.fragment_vod, null, false, component);
  }

  public static FragmentVodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_vod layout for this to return the right type.
    return (FragmentVodBinding)bind(component, view, R.layout.fragment_vod);
  }
}
