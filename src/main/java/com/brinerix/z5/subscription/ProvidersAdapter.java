/*
 * Shows payment providers as expandable rows, each holding a nested list of the plans that
 * provider can pay for, and tracks which provider and which plan the user picked. Row position i
 * is the i-th key of providerPlansMap, and the provider object is looked up by that key in
 * providerHashMap, so row order follows the plan map's key order. A click toggles a row through
 * onItemClicked, which unchecks the previous row, clears its plan choice and requests rebinds.
 * bind then expands or collapses the nested list and reports checked providers to the
 * ProviderSelectListener.
 */
package com.brinerix.z5.subscription;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinerix.z5.ExpandAnimator;
import com.brinerix.z5.R;
import com.brinerix.z5.objects.Choosable;
import com.brinerix.z5.objects.PaymentProvider;
import com.brinerix.z5.objects.Plan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProvidersAdapter extends RecyclerView.Adapter<ProvidersAdapter.ProviderViewHolder> {

    private Map<String, PaymentProvider> providerHashMap;
    private Map<String, List<Choosable>> providerPlansMap;

    /**
     * Position of the checked row, or -1 when none is checked; it starts at 0 and can be replaced
     * through setSelection.
     */
    private int selectedProvider = 0;
    private PlansAdapter.OnPlanSelectListener planSelectListener;
    private final Fragment fragment;
    private Context context;
    /**
     * Nested plan adapters keyed by the row position at which they were last bound, so
     * clearSelection can reach the one under a given row; a rebind replaces the entry.
     */
    private SparseArray<PlansAdapter> plansAdapterSparseArray = new SparseArray<>();
    private ProviderSelectListener providerSelectListener;
    private Choosable selectedPlan;
    private boolean isFirstTime = true;

    public ProvidersAdapter(Context context,
                            Fragment fragment,
                            Map<String, List<Choosable>> providerPlansMap,
                            Map<String, PaymentProvider> providerHashMap,
                            PlansAdapter.OnPlanSelectListener planSelectListener,
                            ProviderSelectListener providerSelectListener) {
        this.providerPlansMap = providerPlansMap;
        this.providerHashMap = providerHashMap;
        this.planSelectListener = planSelectListener;
        this.fragment = fragment;
        this.context = context;
        this.providerSelectListener = providerSelectListener;
        // Reports the first provider as selected right away, before any row is bound, so
        // providerSelectListener must be non-null and the maps must hold at least one key.
        providerSelectListener.onProviderSelected((PaymentProvider) getProviderItem(0), 0);
    }

    interface ProviderSelectListener {
        void onProviderSelected(PaymentProvider provider, int position);
    }


    /**
     * A provider without an entry gets a fresh empty list, which is not stored back in the map.
     */
    private List<Choosable> getPlansOfProvider(String provider) {
        if (providerPlansMap.get(provider) == null) {
            return new ArrayList<>();
        }
        return providerPlansMap.get(provider);
    }

    /**
     * Builds a one-item list holding a Plan whose title and id are both "Promocode"; each call
     * returns a new list and a new plan.
     */
    public static List<Choosable> getPromoCodePlans() {
        List<Choosable> promoCodeList = new ArrayList<>();
        Plan promoCodePlan = new Plan();
        promoCodePlan.setTitle("Promocode");
        promoCodePlan.setId("Promocode");
        promoCodeList.add(promoCodePlan);
        return promoCodeList;
    }

    @Override
    @NonNull
    public ProviderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.provider_item_view, parent, false);
        ProviderViewHolder holder = new ProviderViewHolder(view);
        return holder;
    }

    private Choosable getProviderItem(int position) {
        // Copies the key set into a list on every call in order to index it; a key missing from
        // providerHashMap yields null.
        return providerHashMap.get(new ArrayList<>(providerPlansMap.keySet()).get(position));
    }

    /**
     * Sets the row's checked flag, clears any plan chosen in its nested list and asks RecyclerView
     * to rebind the row. The payload is passed, but with no payload overload of onBindViewHolder
     * the whole row is bound again.
     */
    private void selectProvider(int position, boolean isSelected) {
        getProviderItem(position).setChecked(isSelected);
        clearSelection(position);
        notifyItemChanged(position, getProviderItem(position));
    }

    public void clearSelection(int position) {
        // A row that has not been bound yet has no nested adapter, so nothing is cleared.
        if (plansAdapterSparseArray.get(position) != null)
            plansAdapterSparseArray.get(position).clearSelection();
    }


    /**
     * Toggle with at most one checked row. Example: with row 0 checked, a click on row 2 unchecks
     * row 0, finds row 2 unchecked, checks it and sets selectedProvider to 2; a second click on
     * row 2 skips the first block and unchecks it, leaving -1.
     */
    public void onItemClicked(int position) {
        if (selectedProvider != position && selectedProvider >= 0) {
            selectProvider(selectedProvider, false);
            selectedProvider = -1;
        }
        if (getProviderItem(position).isChecked()) {
            selectProvider(position, false);
            selectedProvider = -1;
        } else {
            selectProvider(position, true);
            selectedProvider = position;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ProviderViewHolder holder, int position) {
        // Bind provider item on holder.
        holder.bind(getProviderItem(position));
        holder.bind(getProviderItem(position));
    }

    @Override
    public int getItemCount() {
        return providerPlansMap.size();
    }

    public Choosable getSelectedPlan() {
        return selectedPlan;
    }

    public Checkable getSelectedProvider() {
        // The bound is providerHashMap's size while positions index providerPlansMap's keys, so
        // the two maps are expected to share their keys.
        if (selectedProvider >= 0 && selectedProvider < providerHashMap.size()) {
            return getProviderItem(selectedProvider);
        }
        return null;
    }

    public void setSelection(int providerPosition){
        // Only records the position; no row is checked or rebound here, and the value is not
        // range-checked.
        this.selectedProvider = providerPosition;
    }

    public class ProviderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_arrow)
        ImageView upDownArrow;

        @BindView(R.id.item_layout)
        View itemLayout;

        @BindView(R.id.tv_provider_details)
        TextView tvDetails;

        @BindView(R.id.rv_plans)
        RecyclerView rvPlans;

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.telecom_icon)
        ImageView telecom_icon;

        @BindView(R.id.rb_provider)
        RadioButton rbProvider;


        ProviderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            rvPlans.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            rvPlans.setHasFixedSize(true);

        }

        public void bind(Choosable planProvider) {

            tvDetails.setText(planProvider.getName());
            tvDetails.setTextColor(Color.WHITE);

            rbProvider.setChecked(planProvider.isChecked());

            // A new PlansAdapter is built on every bind. Its listener stores the chosen plan in
            // the outer adapter before forwarding it, and it is registered under the current row
            // position for clearSelection.
            if (planProvider instanceof PaymentProvider) {
                PlansAdapter plansAdapter = new PlansAdapter(context, new PlansAdapter.OnPlanSelectListener() {
                    @Override
                    public void onPlanSelected(Choosable plan) {
                        selectedPlan = plan;
                        if (planSelectListener != null) {
                            planSelectListener.onPlanSelected(plan);
                        }
                    }
                }, getPlansOfProvider(planProvider.getName()), planProvider.getName());

                rvPlans.setAdapter(plansAdapter);
                plansAdapterSparseArray.put(getAdapterPosition(), plansAdapter);


                boolean isOperator = OperatorsList.isOperatorInList(planProvider.getName());


                // Name checks ignore case and run in order, so Adyen and Etisalat get their own
                // icons even if OperatorsList also names them. Other listed operators take their
                // icon id from OperatorsList when it is non-zero, otherwise they keep the id
                // already on the provider. Unmatched providers hide both icons. The chosen id is
                // written back into the provider object.
                if (planProvider.getName().equalsIgnoreCase("Adyen")) {
                    tvDetails.setText(R.string.credit_card);
                    tvDetails.setVisibility(View.VISIBLE);
                    PaymentProvider adyenPaymentProvider = (PaymentProvider) planProvider;
                    adyenPaymentProvider.setIconResId(R.drawable.master_visa_amex_card);
                    icon.setImageResource(adyenPaymentProvider.getIconResId());
                    icon.setVisibility(View.VISIBLE);
                    telecom_icon.setVisibility(View.GONE);
                } else if (planProvider.getName().equalsIgnoreCase("Etisalat")) {
                    tvDetails.setVisibility(View.GONE);
                    PaymentProvider etisalaltPayment = (PaymentProvider) planProvider;
                    etisalaltPayment.setIconResId(R.drawable.etisalat);
                    telecom_icon.setImageResource(etisalaltPayment.getIconResId());
                    telecom_icon.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                } else if (isOperator) {
                    tvDetails.setVisibility(View.GONE);
                    int operatorUrl = OperatorsList.getOperatorUrl(planProvider.getName());
                    if (operatorUrl != 0) {
                        PaymentProvider operatorPaymentProvider = (PaymentProvider) planProvider;
                        operatorPaymentProvider.setIconResId(operatorUrl);
                    }
                    telecom_icon.setImageResource(((PaymentProvider) planProvider).getIconResId());
                    telecom_icon.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setVisibility(View.GONE);
                    telecom_icon.setVisibility(View.GONE);
                }
            }


            try {

                // Every bind of a checked row reports it to providerSelectListener, not only
                // clicks, so rebinds after notifyItemChanged also fire the callback.
                if (planProvider.isChecked()) {

                    if (providerSelectListener != null &&
                            planProvider instanceof PaymentProvider)
                        providerSelectListener.onProviderSelected((PaymentProvider) planProvider, getAdapterPosition());


                    upDownArrow.setImageResource(R.drawable.ic_chevron_right);
                    ExpandAnimator.get(itemView.getContext()).expand(rvPlans);
                } else {

                    // Both branches show the same chevron and differ only in expanding or
                    // collapsing the nested list; exceptions in this block are printed and
                    // ignored.
                    upDownArrow.setImageResource(R.drawable.ic_chevron_right);
                    ExpandAnimator.get(itemView.getContext()).collapse(rvPlans);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onClick(View v) {
            onItemClicked(getAdapterPosition());
        }
    }
}
