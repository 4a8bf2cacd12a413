package com.brinerix.z5.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

/**
 * Binds the grid's recycler view and refresh layout into FragmentVODGridWithAds.
 */
public class FragmentVODGridWithAds_ViewBinding implements Unbinder {
  private FragmentVODGridWithAds target;

  @UiThread
  public FragmentVODGridWithAds_ViewBinding(FragmentVODGridWithAds target, View source) {
    this.target = target;

    // The grid is bound to playlists_rv as a plain RecyclerView, while FragmentVODGrid binds the
    // same id as TouchyRecyclerView.
    target.vodRV = Utils.findRequiredViewAsType(source, R.id.playlists_rv, "field 'vodRV'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVODGridWithAds target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so calling unbind twice throws instead of silently
    // nulling again.
    this.target = null;

    // Nulling the views stops the fragment from holding the old hierarchy once its view is
    // destroyed.
    target.vodRV = null;
    target.swipeRefreshLayout = null;
  }
}
