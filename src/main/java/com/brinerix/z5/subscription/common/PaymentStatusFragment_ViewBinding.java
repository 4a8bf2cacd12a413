/*
 * Butter Knife binding for PaymentStatusFragment. The constructor finds the status text and done
 * button in the inflated view, assigns them to the fragment and routes clicks to onDone. unbind
 * clears those references and the click listener.
 */
package com.brinerix.z5.subscription.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class PaymentStatusFragment_ViewBinding implements Unbinder {
  private PaymentStatusFragment target;

  private View btnDoneView;

  @UiThread
  public PaymentStatusFragment_ViewBinding(final PaymentStatusFragment target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onDone'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onDone is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentStatusFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.btnDone = null;

    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
