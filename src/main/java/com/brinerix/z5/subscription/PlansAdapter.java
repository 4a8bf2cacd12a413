/*
 * Lists subscription plans as single-choice rows and tells a listener which plan is chosen. The
 * constructor either uses the caller's list as it is or, for Ramadan with Adyen, rebuilds it with
 * yearly plans first and preselected. Rows are inflated from plan_view, filled by Butter Knife,
 * and priced according to the saved country and PlansFragment's static flags. A tap goes through
 * onClick to onItemClicked, which moves the checked flag, refreshes both rows and notifies the
 * listener. Binding a checked row sets selectedItem again and logs the choice to three analytics
 * trackers.
 */
package com.brinerix.z5.subscription;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.QGraph;
import com.brinerix.z5.objects.Choosable;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.utils.PlanUtils;
import com.brinerix.z5.utils.SharedPrefs;
import com.brinerix.z5.widgets.ObliqueStrikeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the selectable plans and reports the chosen one through OnPlanSelectListener; selectedItem
 * is -1 until a row is clicked or a checked row is bound.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.CheckableItemViewHolder>  {
    /**
     * In the default case this is the caller's own list object, so later changes to that list show
     * up here; the checked state lives on the shared Choosable items.
     */
    private List<Choosable> mPlans = new ArrayList<>();
    private int selectedItem = -1;
    private OnPlanSelectListener planSelectListener;
    private Context mContext;
    private String paymentProvider;

    public PlansAdapter(Context context, OnPlanSelectListener listener, @NonNull List<Choosable> plans,
                        String paymentProvider) {
        planSelectListener = listener;
        mContext = context;
        this.paymentProvider = paymentProvider;
        // Every item must be a Plan here, since each is cast before its frequency is read. For
        // example, plans A (30), B (365) and C (90) become B, A, C, with B checked on the caller's
        // object and the listener told about B. If several plans bill at 365, each is inserted at
        // index 0, so they end up in reverse order and the listener is called once for each.
        if(PlansFragment.isRamadan && paymentProvider.equalsIgnoreCase("Adyen")){
            // The yearly plan goes first and is preselected; the rest keep their order
            List<Choosable> overlapxp = new ArrayList<>();
            for(int i=0;i<plans.size();i++){
                if(((Plan) plans.get(i)).getBilling_frequency().equalsIgnoreCase("365")){
                    plans.get(i).setChecked(true);
                    mPlans.add(0,plans.get(i));

                    // selectedItem is not set here; it takes the yearly row's position when that
                    // checked row is first bound.
                    listener.onPlanSelected(plans.get(i));
                }else {
                    overlapxp.add(plans.get(i));
                }
            }
            for(int i=0;i<overlapxp.size();i++){
                mPlans.add(overlapxp.get(i));
            }

        }else {
            mPlans = plans;
        }

    }

    public interface OnPlanSelectListener {
        void onPlanSelected(Choosable selectedChoosable);
    }

    public void clearSelection() {
        // Unchecks every non-null item and refreshes its row. selectedItem keeps its old value, so
        // the next onItemClicked still unchecks and refreshes that position.
        for (int position = 0; position < getItemCount(); position++) {
            if (mPlans.get(position) != null) {
                mPlans.get(position).setChecked(false);
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mPlans.size();
    }

    public Checkable getSelectedItem() {
        // Returns null while nothing is selected (-1) or when the stored position is past the end
        // of the list.
        if (0 <= selectedItem && selectedItem < mPlans.size()) {
            return mPlans.get(selectedItem);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckableItemViewHolder holder, int position) {
        holder.bind(mPlans.get(holder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public CheckableItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_view, parent, false);
        return new CheckableItemViewHolder(view);
    }

    public void onItemClicked(int position) {
        if (selectedItem >= 0) {
            // Unchecks the previous row whether or not it is still checked.
            mPlans.get(selectedItem).setChecked(false);
            notifyItemChanged(selectedItem);
        }
        // Checking after unchecking keeps a re-tapped selected row checked: both steps touch the
        // same item, and this later step wins.
        mPlans.get(position).setChecked(true);
        notifyItemChanged(position);

        // selectedItem is updated here and again when the newly checked row is rebound and
        // bind calls setSelectedItem.
        setSelectedItem(position);
        // The listener runs after selectedItem is updated, so getSelectedItem already returns the
        // tapped plan inside the callback.
        planSelectListener.onPlanSelected(mPlans.get(position));
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
    }

    public class CheckableItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.rb_plan)
        RadioButton rbPlan;
        @BindView(R.id.tv_plan_name)
        TextView tvPlanName;
        @BindView(R.id.cv_plan_view)
        View itemLayout;
        @BindView(R.id.tv_details)
        TextView tvDetails;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_original_price)
        ObliqueStrikeTextView tvOriginalPrice;
        @BindView(R.id.ll_orange)
        View orange;
        @BindView(R.id.tv_descriptionr)
        TextView tvDescR;
        @BindView(R.id.whiteBg)
        RelativeLayout whiteBg;
        @BindView(R.id.ll_rd)
        LinearLayout llrd;
        @BindView(R.id.tv_original_price_rd)
        TextView tvopRd;
        @BindView(R.id.tv_details_rd)
        TextView tvdpRd;

        CheckableItemViewHolder(View itemView) {
            super(itemView);
            // Must run before itemLayout is used below, because the fields are null until Butter
            // Knife fills them; only the cv_plan_view area takes taps.
            ButterKnife.bind(this, itemView);
            itemLayout.setOnClickListener(this);
        }
        public void bind(Choosable item) {

            // The radio button mirrors the item's checked flag on every bind, which is how rows
            // redraw after onItemClicked or clearSelection notifies them.
            rbPlan.setChecked(item.isChecked());
            tvPlanName.setText(String.format("%s :", item.getName()));
            if (item instanceof Plan) {
                Plan plan = (Plan) item;
                boolean trialMnth=false;

                // Monthly wording is picked only for a non-empty, digits-only trial length above
                // 1: "30" gives true, while "1", "" or "7d" give false.
                if (!TextUtils.isEmpty(plan.getFreeTrialDays())) {
                    if (TextUtils.isDigitsOnly(plan.getFreeTrialDays())) {
                        if (Integer.parseInt(plan.getFreeTrialDays()) > 1) {
                            trialMnth=true;
                        }

                    }
                }
                // A saved country of IQ switches every price on this row to the IQ currency
                // formatter with the iq_currency string.
                boolean isAbc = SharedPrefs.getCountry().equalsIgnoreCase("IQ");
                if(isAbc){
                    tvDetails.setText(PlanUtils.getIQCurrency(mContext.getString(R.string.iq_currency),plan.getFinal_price()));

                }else {
                    tvDetails.setText(PlanUtils.getPrice(plan.getFinal_price(), plan.getCurrency()));
                }

                // This baseline is reapplied on every bind, so a recycled holder does not keep
                // another plan's layout before the branches below adjust it.
                tvDescription.setVisibility(View.GONE);
                whiteBg.setVisibility(View.VISIBLE);
                whiteBg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                llrd.setVisibility(View.GONE);
                tvDescR.setVisibility(View.VISIBLE);
                tvDescR.setText(itemView.getContext().getString(trialMnth ? R.string.trail_period_format_month: R.string.trail_period_format,
                        plan.getNo_of_free_trial_days()));
                // There are three outcomes. Outside Ramadan, a struck-through original price shows
                // only for Adyen with a discount coupon and a positive discount price. In Ramadan
                // with Adyen, yearly rows are highlighted and the others are reset. In Ramadan
                // with any other provider, nothing further changes.
                if(!PlansFragment.isRamadan){
                    if(paymentProvider.equalsIgnoreCase("Adyen")&&PlansFragment.isDiscountCoupon&&plan.getDiscout_price()>0) {
                        tvOriginalPrice.setVisibility(View.VISIBLE);
                        String price = plan.getPrice();
                        tvOriginalPrice.setText(isAbc ? PlanUtils.getIQCurrency(mContext.getString(R.string.iq_currency), price) :
                                PlanUtils.getPrice(price, plan.getCurrency()));

                        // Outside IQ this replaces the currency-formatted price set above with the
                        // bare final price.
                        if (isAbc) {
                            tvDetails.setText(PlanUtils.getIQCurrency(mContext.getString(R.string.iq_currency),plan.getFinal_price()));
                        } else { tvDetails.setText(plan.getFinal_price() + "");
                        }
                    }else{
                        tvOriginalPrice.setVisibility(View.GONE);
                    }
                }else if(PlansFragment.isRamadan&&paymentProvider.equalsIgnoreCase("Adyen")){
                    tvDescription.setVisibility(View.GONE);
                    if(plan.getBilling_frequency().equalsIgnoreCase("365")&& PlansFragment.isRamadan) {
                        // Highlighted yearly plan UI

                        orange.setBackground(mContext.getResources().getDrawable(R.drawable.explore_btn_bg));

                        itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.black));
                        whiteBg.setBackground(mContext.getResources().getDrawable(R.drawable.ic_tkt_bg));
                        // The highlighted row shows both prices inside llrd and hides tvDetails;
                        // the else branch below shows tvDetails again.
                        llrd.setVisibility(View.VISIBLE);
                        tvDetails.setVisibility(View.GONE);
                        String price = plan.getPrice();
                        tvopRd.setText(isAbc ? PlanUtils.getIQCurrency(mContext.getString(R.string.iq_currency), price) :
                                PlanUtils.getPrice(price, plan.getCurrency()));

                        if (isAbc) {
                            tvdpRd.setText(PlanUtils.getIQCurrency(mContext.getString(R.string.iq_currency),plan.getFinal_price()));
                        } else { tvdpRd.setText(plan.getFinal_price() + "");
                        }
                    }else{
                        // Restores the backgrounds and visibility that the yearly branch changes,
                        // for holders recycled from a yearly row.
                        orange.setBackgroundColor(mContext.getResources().getColor(R.color.plan_bg_color));
                        itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.plan_bg_color));
                        whiteBg.setVisibility(View.VISIBLE);
                        whiteBg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

                        tvDescR.setVisibility(View.VISIBLE);
                        tvDescR.setText(itemView.getContext().getString(trialMnth ? R.string.trail_period_format_month: R.string.trail_period_format,
                                plan.getNo_of_free_trial_days()));
                        llrd.setVisibility(View.GONE);
                        tvDetails.setVisibility(View.VISIBLE);
                    }
                }
            }

            // This runs on every bind of a checked row, so each rebind of that row, such as after
            // a tap or on scrolling back to it, logs the selection again.
            if (item.isChecked()) {
                if (item instanceof Plan) {
                    SubscriptionUtils.logSubscriptionPlanClick(item.getName());
                }
                // Keeps selectedItem in step with the checked item, which also covers the yearly
                // plan preselected in the constructor.
                setSelectedItem(getAdapterPosition());
                // Track the plan selection
                HashMap<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("plan_selected", item.getName());
                AppsFlyer.trackEvent("Subscription_Plan",eventValue);

                QGraph.UserActionsEvents.SubscribeEvents.logEvent(item.getName(), "Subscription_Plan","plan_selected");
                Bundle bundle = new Bundle();
                bundle.putString("plan_selected", item.getName());
                Z5App.getInstance().getFirebaseAnalytics().logEvent("Subscription_Plan", bundle);
            }
        }

        @Override
        public void onClick(View view) {
            onItemClicked(getAdapterPosition());
        }
    }

}
