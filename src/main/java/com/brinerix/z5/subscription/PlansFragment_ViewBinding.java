/*
 * Binds the views of a plans screen layout into the fields of a PlansFragment and wires three
 * callbacks: debounced clicks on the proceed and apply buttons, and text changes in the promo code
 * field. The constructor looks up each required view in the given root, casts it to its declared
 * widget type and assigns it to the fragment. unbind later nulls those fields and detaches the
 * listeners. The binding keeps its own references to the three views that have listeners, and to
 * the text watcher, so that unbind can remove exactly what was installed.
 */
package com.brinerix.z5.subscription;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class PlansFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released,
   * which makes a second unbind throw.
   */
  private PlansFragment target;

  /**
   * This field and the two view fields below hold the views that received listeners, so unbind can
   * detach those listeners without looking the views up again.
   */
  private View btnProceedView;

  private View promoCodeView;
  private TextWatcher promoCodeTextWatcher;

  private View btnApplyView;

  @UiThread
  public PlansFragment_ViewBinding(final PlansFragment fragment, View source) {
    this.target = fragment;


    View view;
    // Each lookup throws if the id is absent from source, so the inflated layout must contain all
    // eleven bound views; the quoted text only names the field in that error.
    view = Utils.findRequiredView(source, R.id.rv_providers, "field 'providersRV'");
    fragment.providersRV = Utils.castView(view, R.id.rv_providers, "field 'providersRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onProceed'");
    fragment.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    // The debouncing listener drops clicks that arrive before it is re-enabled after the previous
    // one, so a quick double tap runs onProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onProceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    fragment.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no_content, "field 'tvNoContent'");
    fragment.tvNoContent = Utils.castView(view, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_promocode, "field 'etPromoCode' and method 'onTextChanged'");
    fragment.etPromoCode = Utils.castView(view, R.id.et_promocode, "field 'etPromoCode'", EditText.class);
    promoCodeView = view;
    // Only onTextChanged is forwarded to the fragment; the other two callbacks do nothing. The
    // watcher is stored so unbind can remove this exact instance.
    promoCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        fragment.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(promoCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onApply'");
    fragment.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.loading_animation, "field 'loadingAnimation'");
    fragment.loadingAnimation = Utils.castView(view, R.id.loading_animation, "field 'loadingAnimation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvPromoErrorMessage, "field 'tvPromoErrorMessage'");
    fragment.tvPromoErrorMessage = Utils.castView(view, R.id.tvPromoErrorMessage, "field 'tvPromoErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDiscountMessage, "field 'tvDiscoutMessage'");
    fragment.tvDiscoutMessage = Utils.castView(view, R.id.tvDiscountMessage, "field 'tvDiscoutMessage'", TextView.class);
    // The view with id count is bound to totalAmt as a RelativeLayout, while the amount text
    // itself is bound separately to tv_amount below.
    view = Utils.findRequiredView(source, R.id.count, "field 'totalAmt'");
    fragment.totalAmt = Utils.castView(view, R.id.count, "field 'totalAmt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    fragment.tv_amount = Utils.castView(view, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlansFragment fragment = target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a later call sees null and throws instead of
    // touching released views.
    target = null;

    fragment.providersRV = null;
    fragment.btnProceed = null;
    fragment.rlContent = null;
    fragment.tvNoContent = null;
    fragment.etPromoCode = null;
    fragment.btnApply = null;
    fragment.loadingAnimation = null;
    fragment.tvPromoErrorMessage = null;
    fragment.tvDiscoutMessage = null;
    fragment.totalAmt = null;
    fragment.tv_amount = null;

    // Removing the listeners drops the views' references to the anonymous callbacks, which hold
    // the fragment.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    ((TextView) promoCodeView).removeTextChangedListener(promoCodeTextWatcher);
    promoCodeTextWatcher = null;
    promoCodeView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
