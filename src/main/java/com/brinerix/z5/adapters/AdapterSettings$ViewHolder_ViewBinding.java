/*
 * Connects the settings row holder's five view fields to views found by id in the row, and later
 * releases them. The constructor fills the fields once. unbind nulls them and the stored holder,
 * so a second unbind throws instead of clearing again.
 */
package com.brinerix.z5.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class AdapterSettings$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSettings.ViewHolder target;

  @UiThread
  public AdapterSettings$ViewHolder_ViewBinding(AdapterSettings.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the inflated row or the view
    // has another type. The row layout must therefore hold all five ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", Switch.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSettings.ViewHolder target = this.target;
    // Checking and nulling the stored holder first makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.button = null;
    target.switchButton = null;
    target.imgArrow = null;
  }
}
