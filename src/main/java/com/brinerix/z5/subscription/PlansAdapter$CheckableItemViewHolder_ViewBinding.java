/*
 * Connects the plan row holder's fields to views in its inflated row and later releases them. The
 * constructor looks up each view by id under the given source view. unbind nulls the same twelve
 * fields and drops the holder reference. The two calls are used as a pair, and unbind may run only
 * once per binding.
 */
package com.brinerix.z5.subscription;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;
import com.brinerix.z5.widgets.ObliqueStrikeTextView;

public class PlansAdapter$CheckableItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null once unbind has run.
   */
  private PlansAdapter.CheckableItemViewHolder target;

  @UiThread
  public PlansAdapter$CheckableItemViewHolder_ViewBinding(
      PlansAdapter.CheckableItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent,
    // and casts the match to the listed class. itemLayout and orange use findRequiredView instead,
    // so they stay plain View.
    target.rbPlan = Utils.findRequiredViewAsType(source, R.id.rb_plan, "field 'rbPlan'", RadioButton.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.itemLayout = Utils.findRequiredView(source, R.id.cv_plan_view, "field 'itemLayout'");
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", ObliqueStrikeTextView.class);
    target.orange = Utils.findRequiredView(source, R.id.ll_orange, "field 'orange'");
    target.tvDescR = Utils.findRequiredViewAsType(source, R.id.tv_descriptionr, "field 'tvDescR'", TextView.class);
    target.whiteBg = Utils.findRequiredViewAsType(source, R.id.whiteBg, "field 'whiteBg'", RelativeLayout.class);
    target.llrd = Utils.findRequiredViewAsType(source, R.id.ll_rd, "field 'llrd'", LinearLayout.class);
    target.tvopRd = Utils.findRequiredViewAsType(source, R.id.tv_original_price_rd, "field 'tvopRd'", TextView.class);
    target.tvdpRd = Utils.findRequiredViewAsType(source, R.id.tv_details_rd, "field 'tvdpRd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlansAdapter.CheckableItemViewHolder target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the holder's references to the row's views.
    target.rbPlan = null;
    target.tvPlanName = null;
    target.itemLayout = null;
    target.tvDetails = null;
    target.tvDescription = null;
    target.tvOriginalPrice = null;
    target.orange = null;
    target.tvDescR = null;
    target.whiteBg = null;
    target.llrd = null;
    target.tvopRd = null;
    target.tvdpRd = null;
  }
}
