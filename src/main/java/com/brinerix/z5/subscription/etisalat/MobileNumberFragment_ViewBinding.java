/*
 * Connects MobileNumberFragment's annotated fields and click handlers to views in its inflated
 * layout, and releases them again in unbind. The constructor looks up each view by id and fails at
 * once if a required view is missing or has the wrong type. The send and exit views get debounced
 * listeners that call onSend and onExit on the target. unbind clears every field and listener and
 * may run only once.
 */
package com.brinerix.z5.subscription.etisalat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;

public class MobileNumberFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null also marks that the bindings were cleared.
   */
  private MobileNumberFragment target;

  /**
   * Held so that unbind can detach its click listener.
   */
  private View view2131363242;

  private View view2131364424;

  @UiThread
  public MobileNumberFragment_ViewBinding(final MobileNumberFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the error raised when the view is missing or of
    // another type.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'tilMobile'", TextInputLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    target.tv_plan_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_plan_title_1, "field 'tv_plan_title_1'", TextView.class);
    target.tv_plan_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_plan_title_2, "field 'tv_plan_title_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSend'");
    view2131363242 = view;
    // The debouncing listener ignores further clicks that arrive before the current one finishes,
    // so rapid taps do not start two sessions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onExit'");
    view2131364424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileNumberFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvCountryCode = null;
    target.tilMobile = null;
    target.etMobile = null;
    target.tvTerms = null;
    target.tv_plan_title_1 = null;
    target.tv_plan_title_2 = null;

    // Removing the listeners lets the views stop referencing the fragment through the anonymous
    // classes.
    view2131363242.setOnClickListener(null);
    view2131363242 = null;
    view2131364424.setOnClickListener(null);
    view2131364424 = null;
  }
}
