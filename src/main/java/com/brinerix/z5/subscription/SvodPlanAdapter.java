/*
 * Lists subscription packages, each showing title, description, price and currency, with a nested
 * ProvidersAdapter of the payment providers that can pay for the package's plans; each provider
 * row in turn nests its plans. On every bind a holder rebuilds its provider maps from the
 * package's plans, keeping only Adyen, Etisalat and listed operators, and creates a fresh
 * ProvidersAdapter for them. selectedSvod tracks the chosen package row, and selectedProvider is a
 * single value shared by all rows that is updated whenever any nested adapter reports a provider.
 * Provider reports go on to the SvodSelectListener, and plan picks go to the planSelectListener
 * passed in.
 */
package com.brinerix.z5.subscription;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.ExpandAnimator;
import com.brinerix.z5.R;
import com.brinerix.z5.databinding.SvodPlanLayoutBinding;
import com.brinerix.z5.objects.Choosable;
import com.brinerix.z5.objects.PaymentProvider;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.objects.SvodPlan;
import com.brinerix.z5.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SvodPlanAdapter extends RecyclerView.Adapter<SvodPlanAdapter.SVHolder> {
    /**
     * Position of the selected package row, or -1 for none; while it is -1, every row is drawn as
     * selected.
     */
    private int selectedSvod = -1;
    /**
     * Shared by all package rows: the last provider position reported by any nested adapter, which
     * is handed to each new ProvidersAdapter.
     */
    private int selectedProvider = -1;
    private List<SvodPlan> planList;
    private Context context;
    private SvodSelectListener svodSelectListener;
    private PlansAdapter.OnPlanSelectListener planSelectListener;
    /**
     * Nested provider adapters keyed by package row position and replaced on each bind; resetPlans
     * reads them.
     */
    private SparseArray<ProvidersAdapter> providersAdapters = new SparseArray<>();
    private final Fragment fragment;

    public SvodPlanAdapter(Context context,
                           List<SvodPlan> planList,
                           PlansAdapter.OnPlanSelectListener planSelectListener,
                           Fragment fragment,
                           SvodSelectListener selectListener) {
        this.context = context;
        this.planList = planList;
        this.planSelectListener = planSelectListener;
        this.fragment = fragment;
        this.svodSelectListener = selectListener;
    }

    interface SvodSelectListener {
        void onSvodProviderSelected(PaymentProvider paymentProvider);
    }

    @NonNull
    @Override
    public SVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SvodPlanLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.svod_plan_layout,
                parent,
                false);
        return new SVHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SVHolder holder, int position) {
        holder.onBind(planList.get(position));
    }

    @Override
    public int getItemCount() {
        if (planList != null)
            return planList.size();
        return 0;
    }


    private SvodPlan getProviderItem(int position) {
        // Out-of-range positions, including -1, return null so that callers can skip them.
        return (position < 0 || position >= planList.size()) ? null : planList.get(position);
    }

    /**
     * Same toggle as ProvidersAdapter.onItemClicked, except that the clicked view's selected state
     * also follows the result.
     */
    private void onItemClicked(int position, View view) {
        if (selectedSvod != position && selectedSvod >= 0) {
            selectProvider(selectedSvod, false);
            selectedSvod = -1;
            view.setSelected(false);
        }
        if (getProviderItem(position) != null && getProviderItem(position).isChecked()) {
            selectProvider(position, false);
            selectedSvod = -1;
            view.setSelected(false);
        } else {
            selectProvider(position, true);
            selectedSvod = position;
            view.setSelected(true);
        }
    }

    private void resetPlans(int position) {
        if (providersAdapters.get(position) != null) {
            providersAdapters.get(position).clearSelection(position);
        }
    }

    private void selectProvider(int position, boolean isSelected) {
        SvodPlan providerItem = getProviderItem(position);
        if (providerItem != null) {
            providerItem.setChecked(isSelected);
            // clear the plan selection under this item
            resetPlans(position);
            notifyItemChanged(position, providerItem);
        }
    }

    public class SVHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ProvidersAdapter.ProviderSelectListener {
        private TreeMap<String, PaymentProvider> providersMap = new TreeMap<>();
        private TreeMap<String, List<Choosable>> providerPlansMap = new TreeMap<>();
        SvodPlanLayoutBinding binding;

        public SVHolder(SvodPlanLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.binding.rvSvodPlans.setLayoutManager(new LinearLayoutManager(itemBinding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
            this.binding.rvSvodPlans.setHasFixedSize(true);
            this.binding.getRoot().setOnClickListener(this);
        }

        // bind svod plan item to svod holder
        private void onBind(SvodPlan svodPlan) {
            if (selectedSvod == -1) {
                // svod plan is not yet selected by 'selectedSvod'
                itemView.setSelected(true);
            } else {
                if (selectedSvod == getBindingAdapterPosition()) itemView.setSelected(true);
                else itemView.setSelected(false);
            }
            binding.tvTitle.setText(svodPlan.getPackage_name());
            binding.tvDesc.setText(svodPlan.getPackage_description());
            binding.tvPrice.setText(svodPlan.getBasic_price());
            String country = SharedPrefs.getCountry();
            // The country match ignores case; for IQ the currency label comes from a string
            // resource instead of from the plan.
            boolean isIraq = country.equalsIgnoreCase("IQ");
            binding.tvCurrency.setText(isIraq ? context.getString(R.string.iq_currency) : svodPlan.getCurrency());

            // A package without plans keeps whatever nested adapter and expanded state its
            // recycled holder already had.
            if (svodPlan.getPlans() != null) {
                updateProviderPlansMap(new ArrayList<>(svodPlan.getPlans()));
                // Because the package is marked checked on every bind, the expand branch below is
                // the one taken, even after a click has unchecked it.
                svodPlan.setChecked(true); // show the plans view by default
                try {
                    if (svodPlan.isChecked()) {
                        binding.llRv.setVisibility(View.VISIBLE);
                        binding.ivArrow.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                        ExpandAnimator.get(itemView.getContext()).expand(binding.rvSvodPlans);
                    } else {
                        binding.llRv.setVisibility(View.GONE);
                        binding.ivArrow.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                        ExpandAnimator.get(itemView.getContext()).collapse(binding.rvSvodPlans);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // update the nested plan provider recycler view, keeping only operator, Adyen and Etisalat payment providers
        private void updateProviderPlansMap(List<Choosable> planList) {
            // clear the providers map
            providerPlansMap.clear();
            providersMap.clear();

            // show only Adyen, Etisalat and operator plans.
            for (Choosable plan : planList) {
                if (plan instanceof Plan) {
                    List<PaymentProvider> paymentProviders = ((Plan) plan).getPayment_providers();
                    for (PaymentProvider paymentProvider : paymentProviders) {
                        boolean operatorInList = OperatorsList.isOperatorInList(paymentProvider.getName());
                        if (!paymentProvider.getName().equalsIgnoreCase("Adyen") &&
                                !paymentProvider.getName().equalsIgnoreCase("Etisalat") &&
                                !operatorInList)
                            continue;

                        List<Choosable> plansList = providerPlansMap.get(paymentProvider.getName());
                        if (plansList == null)
                            plansList = new ArrayList<>();
                        plansList.add(plan);

                        providerPlansMap.put(paymentProvider.getName(), plansList);

                        if (paymentProvider.getName().equalsIgnoreCase("Adyen")) {
                            paymentProvider.setChecked(true); // Adyen is selected by default
                        }
                        // When several plans carry a provider with the same name, the last object
                        // seen is kept; each Adyen object is checked before it is stored, so the
                        // kept one is checked.
                        providersMap.put(paymentProvider.getName(), paymentProvider);
                    }
                }
            }
            // The TreeMaps order providers by name, which fixes their row positions. The
            // constructor reports position 0 back through onProviderSelected, so at least one
            // provider must pass the filter, and selectedProvider is already 0 when setSelection
            // runs.
            ProvidersAdapter providersAdapter = new ProvidersAdapter(context,
                    fragment,
                    providerPlansMap,
                    providersMap,
                    planSelectListener,
                    SVHolder.this);
            providersAdapter.setSelection(selectedProvider);
            binding.rvSvodPlans.setAdapter(providersAdapter);
            // The nested list does not scroll by itself; scrolling is left to the outer list.
            binding.rvSvodPlans.setNestedScrollingEnabled(false);
            providersAdapter.notifyDataSetChanged();
            providersAdapters.put(getBindingAdapterPosition(), providersAdapter);
        }

        @Override
        public void onClick(View view) {
            // onItemClicked leaves selectedSvod at this row or at -1; in the second case the block
            // below sets it back to this row, so after any click this row is the selected one.
            onItemClicked(getBindingAdapterPosition(), view);
            itemView.setSelected(true);
            if (selectedSvod != getBindingAdapterPosition()) {
                notifyItemChanged(selectedSvod);
                selectedSvod = getBindingAdapterPosition();
            }
        }

        @Override
        public void onProviderSelected(PaymentProvider paymentProvider, int adapterPosition) {
            // Called when a ProvidersAdapter is constructed and on every bind of a checked
            // provider row, not only on clicks; svodSelectListener must be non-null.
            selectedProvider = adapterPosition;
            svodSelectListener.onSvodProviderSelected(paymentProvider);
        }
    }
}
