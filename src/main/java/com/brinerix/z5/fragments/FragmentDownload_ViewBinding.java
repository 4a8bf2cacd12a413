/*
 * Binds the download fragment's recycler view from the inflated layout after the parent binding
 * has run, and unbinding clears that field before handing off to the parent's unbind.
 */
package com.brinerix.z5.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.TouchyRecyclerView;

public class FragmentDownload_ViewBinding extends FragmentGenericVOD_ViewBinding {
  private FragmentDownload target;

  @UiThread
  public FragmentDownload_ViewBinding(FragmentDownload target, View source) {
    super(target, source);

    this.target = target;

    target.downloadsGridRV = Utils.findOptionalViewAsType(source, R.id.playlists_rv, "field 'downloadsGridRV'", TouchyRecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentDownload target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadsGridRV = null;

    super.unbind();
  }
}
