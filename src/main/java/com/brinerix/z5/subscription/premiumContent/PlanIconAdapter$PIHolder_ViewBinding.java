/*
 * Connects a plan icon holder to its image view: the constructor looks the view up by id and
 * stores it in the holder, and unbind clears both references, so each binding can be unbound only
 * once.
 */
package com.brinerix.z5.subscription.premiumContent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class PlanIconAdapter$PIHolder_ViewBinding implements Unbinder {
  private PlanIconAdapter.PIHolder target;

  @UiThread
  public PlanIconAdapter$PIHolder_ViewBinding(PlanIconAdapter.PIHolder target, View source) {
    this.target = target;

    target.img_thumbnail = Utils.findRequiredViewAsType(source, R.id.img_svod, "field 'img_thumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanIconAdapter.PIHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_thumbnail = null;
  }
}
