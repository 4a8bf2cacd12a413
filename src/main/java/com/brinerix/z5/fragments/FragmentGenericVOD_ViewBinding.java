/*
 * Fills and clears the four optional view fields of FragmentGenericVOD. The constructor finds the
 * pager, tab strip, sort spinner and refresh layout by id under the given root, leaving a field
 * null when its id is absent, and unbind nulls them again. unbind throws on a second call because
 * the first call clears target.
 */
package com.brinerix.z5.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brinerix.z5.R;

public class FragmentGenericVOD_ViewBinding implements Unbinder {
  private FragmentGenericVOD target;

  @UiThread
  public FragmentGenericVOD_ViewBinding(FragmentGenericVOD target, View source) {
    this.target = target;

    // The looked-up view must match the field's class; here that is SmartTabLayout, not the
    // TabLayout whose listener the fragment implements.
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.grid_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.sortBySpinner = Utils.findOptionalViewAsType(source, R.id.sort_by_spinner, "field 'sortBySpinner'", MaterialSpinner.class);
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGenericVOD target = this.target;
    // The first unbind clears target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.sortBySpinner = null;
    target.refreshLayout = null;
  }
}
