/*
 * Connects the plan row holder's four text fields to views found by id and clears them on unbind.
 * The subscribe button is not set here; the holder looks it up itself. A second unbind throws,
 * because the stored holder is nulled on the first.
 */
package com.brinerix.z5.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class GooglePlansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GooglePlansAdapter.ViewHolder target;

  @UiThread
  public GooglePlansAdapter$ViewHolder_ViewBinding(GooglePlansAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from the row or holds another
    // view type.
    target.planName = Utils.findRequiredViewAsType(source, R.id.planNameLabel, "field 'planName'", TextView.class);
    target.planPrice = Utils.findRequiredViewAsType(source, R.id.planPriceInfo, "field 'planPrice'", TextView.class);
    target.planBillingPeriod = Utils.findRequiredViewAsType(source, R.id.planBillingPeriod, "field 'planBillingPeriod'", TextView.class);
    target.planTrialPeriod = Utils.findRequiredViewAsType(source, R.id.planTrialPeriod, "field 'planTrialPeriod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GooglePlansAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planName = null;
    target.planPrice = null;
    target.planBillingPeriod = null;
    target.planTrialPeriod = null;
  }
}
