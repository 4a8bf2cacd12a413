/*
 * Connects the advert row holder to its layout: the constructor fills the holder's ad container
 * from the inflated view, and unbind clears it again, after which this binding object cannot be
 * reused.
 */
package com.brinerix.z5.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class AdapterPlaylistWithAds$VHAdvert_ViewBinding implements Unbinder {
  private AdapterPlaylistWithAds.VHAdvert target;

  @UiThread
  public AdapterPlaylistWithAds$VHAdvert_ViewBinding(AdapterPlaylistWithAds.VHAdvert target,
      View source) {
    this.target = target;

    // The lookup is required, so a layout without the ad_container id fails here with an exception
    // rather than leaving the field null.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPlaylistWithAds.VHAdvert target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
