package com.brinerix.z5.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.TouchyRecyclerView;

/**
 * Binds the grid's recycler view and refresh layout into FragmentVODGrid.
 */
public class FragmentVODGrid_ViewBinding implements Unbinder {
  private FragmentVODGrid target;

  @UiThread
  public FragmentVODGrid_ViewBinding(FragmentVODGrid target, View source) {
    this.target = target;

    // The cast fails when the view is bound if the layout's playlists_rv is not a
    // TouchyRecyclerView.
    target.vodRV = Utils.findRequiredViewAsType(source, R.id.playlists_rv, "field 'vodRV'", TouchyRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVODGrid target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first, so a repeated unbind throws IllegalStateException rather than
    // passing.
    this.target = null;

    target.vodRV = null;
    target.swipeRefreshLayout = null;
  }
}
