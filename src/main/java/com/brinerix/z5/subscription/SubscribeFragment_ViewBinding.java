/*
 * Connects SubscribeFragment's view fields to the inflated layout and clears them again. The
 * constructor looks up each id in source, fails if a view is missing or of the wrong type, and
 * assigns it to the fragment; unbind sets the same five fields back to null.
 */
package com.brinerix.z5.subscription;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  @UiThread
  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'tvContinue'", Button.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.ll_meena = Utils.findRequiredViewAsType(source, R.id.ll_meena, "field 'll_meena'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinue = null;
    target.tvMessage = null;
    target.btnSubscribe = null;
    target.btnBack = null;
    target.ll_meena = null;
  }
}
