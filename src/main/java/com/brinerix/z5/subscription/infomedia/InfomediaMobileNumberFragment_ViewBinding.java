/*
 * Connects InfomediaMobileNumberFragment to its layout: the constructor finds each required view,
 * assigns the fragment's fields, and wires a text watcher and two debounced click listeners to
 * onTextChanged, onSend and onExit. The listened views are also kept here so unbind can detach
 * them. unbind clears everything it set and may run only once per binding.
 */
package com.brinerix.z5.subscription.infomedia;

import android.text.Editable;
import android.text.TextWatcher;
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

public class InfomediaMobileNumberFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private InfomediaMobileNumberFragment target;

  /**
   * The mobile input, kept so its watcher can be removed.
   */
  private View view7f0a069c;

  private TextWatcher view7f0a069cTextWatcher;

  /**
   * The send button, kept to clear its click listener.
   */
  private View view7f0a05aa;

  /**
   * The exit view; the fragment has no field for it, so this is its only reference.
   */
  private View view7f0a0a48;

  @UiThread
  public InfomediaMobileNumberFragment_ViewBinding(InfomediaMobileNumberFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the view is absent or has another type, so the layout must
    // contain every listed id.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'tilMobile'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'onTextChanged'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    view7f0a069c = view;
    // Only onTextChanged is forwarded; the other two watcher methods do nothing.
    view7f0a069cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a069cTextWatcher);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onSend'");
    target.btnSend = view;
    view7f0a05aa = view;
    // The debouncing listener suppresses rapid repeat clicks, so one burst of taps sends one
    // session request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onExit'");
    view7f0a0a48 = view;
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
    InfomediaMobileNumberFragment target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvCountryCode = null;
    target.tilMobile = null;
    target.etMobile = null;
    target.tvTerms = null;
    target.btnSend = null;

    ((TextView) view7f0a069c).removeTextChangedListener(view7f0a069cTextWatcher);
    view7f0a069cTextWatcher = null;
    view7f0a069c = null;
    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment.
    view7f0a05aa.setOnClickListener(null);
    view7f0a05aa = null;
    view7f0a0a48.setOnClickListener(null);
    view7f0a0a48 = null;
  }
}
