/*
 * Binds the settings fragment's single list view by id and clears it again; unbind may run only
 * once and throws if the target is already cleared.
 */
package com.brinerix.z5.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentSettings_ViewBinding implements Unbinder {
  private FragmentSettings target;

  @UiThread
  public FragmentSettings_ViewBinding(FragmentSettings target, View source) {
    this.target = target;

    // Fails with an exception naming settingsRV if the layout lacks that id or the view is not a
    // RecyclerView.
    target.settingsRV = Utils.findRequiredViewAsType(source, R.id.settings_rv, "field 'settingsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSettings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsRV = null;
  }
}
