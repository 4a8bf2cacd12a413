/*
 * Wires a playlist row holder to its views: the constructor looks up the title, inner grid and
 * title container in the inflated row, and unbind nulls all three and detaches the target, so a
 * second unbind throws.
 */
package com.brinerix.z5.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class AdapterPlaylistWithAds$VHItem_ViewBinding implements Unbinder {
  private AdapterPlaylistWithAds.VHItem target;

  @UiThread
  public AdapterPlaylistWithAds$VHItem_ViewBinding(AdapterPlaylistWithAds.VHItem target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.playlist_gv, "field 'grid'", RecyclerView.class);
    // Unlike the two fields above, the title container is looked up as optional, so a row layout
    // without it leaves the field null instead of failing.
    target.titleContainer = Utils.findOptionalViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPlaylistWithAds.VHItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.grid = null;
    target.titleContainer = null;
  }
}
