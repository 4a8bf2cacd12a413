/*
 * Binds the views of one provider row into the fields of a ProviderViewHolder: the arrow, row
 * layout, details text, nested plans list, two icon slots and the radio button. Each view is
 * required and is cast to its field type, except item_layout, which is stored as a plain View.
 * unbind nulls all seven fields once and throws if it is called again.
 */
package com.brinerix.z5.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class ProvidersAdapter$ProviderViewHolder_ViewBinding implements Unbinder {
  private ProvidersAdapter.ProviderViewHolder target;

  @UiThread
  public ProvidersAdapter$ProviderViewHolder_ViewBinding(ProvidersAdapter.ProviderViewHolder target,
      View source) {
    this.target = target;


    View view;
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'upDownArrow'");
    target.upDownArrow = Utils.castView(view, R.id.iv_arrow, "field 'upDownArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    // No cast is needed because the field is declared as View, so any widget type works for
    // item_layout.
    target.itemLayout = view;
    view = Utils.findRequiredView(source, R.id.tv_provider_details, "field 'tvDetails'");
    target.tvDetails = Utils.castView(view, R.id.tv_provider_details, "field 'tvDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_plans, "field 'rvPlans'");
    target.rvPlans = Utils.castView(view, R.id.rv_plans, "field 'rvPlans'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.telecom_icon, "field 'telecom_icon'");
    target.telecom_icon = Utils.castView(view, R.id.telecom_icon, "field 'telecom_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_provider, "field 'rbProvider'");
    target.rbProvider = Utils.castView(view, R.id.rb_provider, "field 'rbProvider'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvidersAdapter.ProviderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the guard above.
    this.target = null;

    target.upDownArrow = null;
    target.itemLayout = null;
    target.tvDetails = null;
    target.rvPlans = null;
    target.icon = null;
    target.telecom_icon = null;
    target.rbProvider = null;
  }
}
