/*
 * Lists Google Play plans in a RecyclerView, showing name, price, billing period and trial label.
 * The PlanInfo whose subscribe button is tapped is passed to Callbacks. Rows are inflated from the
 * layout id given at construction. setItems keeps the given list itself, not a copy, and redraws
 * every row.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinerix.z5.R;
import com.brinerix.z5.subscription.gplay.PlanInfo;

import java.util.ArrayList;

public class GooglePlansAdapter extends RecyclerView.Adapter<GooglePlansAdapter.ViewHolder> {

    private static final String TAG = AdapterRelatedPlayer.class.getName();

    public interface Callbacks {
        void planSelected(PlanInfo plan);
    }

    private int resLayout;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is called.
     */
    private ArrayList<PlanInfo> items = new ArrayList<>();
    private Callbacks listener;
    private Context context;

    public GooglePlansAdapter(Context context, int resLayout, Callbacks listener) {
        this.resLayout = resLayout;
        this.context = context;
        this.listener = listener;
        // Called with the field's own empty list, which leaves it empty and notifies once.
        setItems(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(resLayout, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<PlanInfo> items) {
        this.items.clear();
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        PlanInfo item = items.get(position);
        holder.planName.setText(item.getPlanName());
        holder.planPrice.setText(item.getPlanPriceData());
        holder.planBillingPeriod.setText(item.getPlanBillingPeriod());

        // Any tag count other than two hides the trial label. For example, a plan with one tag or
        // with three tags hides it.
        if(item.getTags().size()!=2){
            holder.planTrialPeriod.setVisibility(View.GONE);
        }
        // The lambda captures this bind's position and reads the list at tap time. The listener is
        // called without a null check.
        holder.subscribeButton.setOnClickListener(view -> listener.planSelected(items.get(position)));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.planNameLabel)
        TextView planName;
        @BindView(R.id.planPriceInfo)
        TextView planPrice;
        @BindView(R.id.planBillingPeriod)
        TextView planBillingPeriod;
        @BindView(R.id.planTrialPeriod)
        TextView planTrialPeriod;
        Button subscribeButton;

        ViewHolder(View v) {
            super(v);
            // subscribeButton has no @BindView, so it is fetched directly. If the id is missing,
            // the null fails only later, when bind sets its listener.
            subscribeButton = v.findViewById(R.id.subscribeButton);
            ButterKnife.bind(this, v);

        }

    }
}
