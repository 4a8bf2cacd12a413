/*
 * Binds a PromoCodeViewHolder to its row layout. It looks up the promo-code field, its
 * TextInputLayout and the apply button, stores them on the holder, forwards text changes to the
 * holder's onTextChanged and debounced clicks to onApply. The views that carry listeners are kept
 * here, so unbind can detach those listeners after it has cleared the holder's fields.
 */
package com.brinerix.z5.subscription.promocode;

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

public class PromoCodesAdapter$PromoCodeViewHolder_ViewBinding implements Unbinder {
  private PromoCodesAdapter.PromoCodeViewHolder target;

  private View etPromoCodeView;

  private TextWatcher etPromoCodeTextWatcher;

  private View btnApplyView;

  @UiThread
  public PromoCodesAdapter$PromoCodeViewHolder_ViewBinding(PromoCodesAdapter.PromoCodeViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.et_promocode, "field 'etPromoCode' and method 'onTextChanged'");
    target.etPromoCode = Utils.castView(view, R.id.et_promocode, "field 'etPromoCode'", EditText.class);
    etPromoCodeView = view;
    // Only onTextChanged is forwarded; the before and after hooks stay empty.
    etPromoCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPromoCodeTextWatcher);
    target.tilPromoCode = Utils.findRequiredViewAsType(source, R.id.til_promocode, "field 'tilPromoCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onApply'");
    target.btnApply = view;
    btnApplyView = view;
    // The debouncing listener ignores a repeated click delivered before the previous one has been
    // handled, which avoids starting two verifications from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoCodesAdapter.PromoCodeViewHolder target = this.target;
    // Unbinding works only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPromoCode = null;
    target.tilPromoCode = null;
    target.btnApply = null;

    ((TextView) etPromoCodeView).removeTextChangedListener(etPromoCodeTextWatcher);
    etPromoCodeTextWatcher = null;
    etPromoCodeView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
