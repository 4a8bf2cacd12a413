/*
 * A RecyclerView adapter whose rows are a promo-code entry form. The row count follows the plan
 * list, but no row shows per-position data. When Apply is pressed, the holder validates the text,
 * shows a progress dialog and verifies the code through PromoCodeManager. It then takes the first
 * plan from the verification result and redeems the code against that plan. The outcome goes to
 * the hosting activity when it implements PaymentSessionListener, and errors appear as a short
 * toast.
 */
package com.brinerix.z5.subscription.promocode;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.objects.Choosable;
import com.brinerix.z5.subscription.common.PaymentSessionListener;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.DateUtils;
import com.brinerix.z5.utils.ValidationUtils;

import java.util.List;

public class PromoCodesAdapter extends RecyclerView.Adapter<PromoCodesAdapter.PromoCodeViewHolder> {
    /**
     * Read only for its size; rows never look at individual entries.
     */
    private List<Choosable> plans;
    private Fragment fragment;

    public PromoCodesAdapter(Fragment fragment, List<Choosable> plans) {
        this.plans = plans;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Nothing is bound per position, so each row shows its inflated layout with whatever text the
     * user has typed.
     */
    @Override
    public void onBindViewHolder(@NonNull PromoCodeViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public PromoCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View promoCodeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.promocode_view, parent, false);
        return new PromoCodeViewHolder(promoCodeView);
    }

    public class PromoCodeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_promocode)
        EditText etPromoCode;
        @BindView(R.id.til_promocode)
        TextInputLayout tilPromoCode;
        @BindView(R.id.btn_apply)
        View btnApply;

        public PromoCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields and hooks up the click and text-change handlers
            // through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Returns the id of the first plan, and only for a verification result with code 200 and a
         * non-empty plan list; for example, plans with ids 12 and 15 give "12". In every other
         * case it returns null.
         */
        private String getPlanId(PromoCodeResponse response) {
            String planId = null;

            if (response instanceof PromoPlansResponse
                    && response.getCode() == 200) {
                PromoPlansResponse.Response data = ((PromoPlansResponse) response).getResponse();

                if (data != null
                        && data.getPlans() != null
                        && !data.getPlans().isEmpty()) {
                    planId = String.valueOf(data.getPlans().get(0).getId());
                }
            }

            return planId;
        }

        private void redeemPromoCode(final Context context, String planId, String couponCode) {
            // The dialog is hidden in both callbacks; after a successful verification it is hidden
            // and then shown again here for the redeem step.
            ProgressDialogFragment.show(fragment);
            PromoCodeManager.get().redeem(context, planId, couponCode, new PromoCodeManager.ApiCallback() {
                @Override
                public void onSuccess(PromoCodeResponse response) {
                    ProgressDialogFragment.hide(fragment);

                    if (response instanceof RedemptionResponse && response.getCode() == 200) {
                        // The success text is the resource string followed by the expiry date,
                        // reformatted from the server's "yyyy-MM-dd HH:mm:ss" pattern for display.
                        String successMessage = fragment.getString(R.string.promocode_success_message)
                                .concat(DateUtils.getDateString(
                                        ((RedemptionResponse) response).getExpiryDate(),
                                        "yyyy-MM-dd HH:mm:ss",
                                        "dd MMM, YYYY"));
                        // If the activity does not implement the listener, the outcome is dropped
                        // after the dialog has been hidden.
                        if (fragment.getActivity() instanceof PaymentSessionListener) {
                            ((PaymentSessionListener) fragment.getActivity()).onPaymentSuccess(null, successMessage);
                        }
                    } else {
                        String failureMessage = fragment.getString(R.string.payment_failure_message);
                        if (fragment.getActivity() instanceof PaymentSessionListener) {
                            ((PaymentSessionListener) fragment.getActivity()).onPaymentFailure(null, failureMessage);
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    ProgressDialogFragment.hide(fragment);
                    Z5App.toastShortWithContext(context, errorMsg);
                }
            });
        }

        private void verifyPromoCode(final Context context, final String couponCode) {
            ProgressDialogFragment.show(fragment);
            PromoCodeManager.get().verifyPromoCode(context, couponCode, new PromoCodeManager.ApiCallback() {
                @Override
                public void onSuccess(PromoCodeResponse response) {
                    ProgressDialogFragment.hide(fragment);

                    // Verification counts as successful only when a plan id was found; otherwise
                    // it goes down the failure path below.
                    boolean success = false;

                    if (response instanceof PromoPlansResponse) {
                        String planId = getPlanId(response);
                        if (!TextUtils.isEmpty(planId)) {
                            success = true;
                            redeemPromoCode(context, planId, couponCode);
                        }
                    }

                    if (!success) {
                        // Calls this callback's own onFailure, which hides the dialog and shows
                        // the message as a toast.
                        onFailure(context.getString(R.string.payment_failure_message));
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    ProgressDialogFragment.hide(fragment);
                    Z5App.toastShortWithContext(context, errorMsg);
                }
            });
        }

        @OnClick(R.id.btn_apply)
        public void onApply() {
            // Verification starts only when ValidationUtils accepts the field; the text is sent
            // exactly as typed.
            if (ValidationUtils.isValid(tilPromoCode, etPromoCode, 13)) {
                verifyPromoCode(itemView.getContext(), etPromoCode.getText().toString());
            }
        }

        @OnTextChanged(R.id.et_promocode)
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-checked on every keystroke, so the button is enabled only while the current text
            // passes validation.
            btnApply.setEnabled(ValidationUtils.isValid(tilPromoCode, etPromoCode, 13, false));
        }
    }
}
