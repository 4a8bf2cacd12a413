/*
 * Binds FragmentHome's three view fields from the inflated layout and sends arrow clicks to
 * onDownArrowClicked through a debouncing listener. unbind clears the fields and the listener.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentHome_ViewBinding implements Unbinder {
  private FragmentHome target;

  private View scrollDownView;

  @UiThread
  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.homeRV = Utils.findRequiredViewAsType(source, R.id.playlists_rv, "field 'homeRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.scroll_down_ib, "field 'scrollDownIB' and method 'onDownArrowClicked'");
    target.scrollDownIB = Utils.castView(view, R.id.scroll_down_ib, "field 'scrollDownIB'", ImageButton.class);
    scrollDownView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownArrowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHome target = this.target;
    // A second unbind throws; target is cleared first so the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.homeRV = null;
    target.scrollDownIB = null;

    scrollDownView.setOnClickListener(null);
    scrollDownView = null;
  }
}
