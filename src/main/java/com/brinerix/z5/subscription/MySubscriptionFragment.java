package com.brinerix.z5.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.databinding.FragmentMySubscriptionBinding;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.objects.Order;
import com.brinerix.z5.objects.OrderList;
import com.brinerix.z5.utils.DateUtils;

import java.util.ArrayList;

/**
 * The user's subscriptions: the active plans in one tab and every order ever made in the billing
 * history tab. With no active plan, a subscribe button opens the payment screen.
 */
public class MySubscriptionFragment extends NoOptionsFragment {
    /**
     * onActivityResult reloads the orders only for this request code combined with RESULT_OK.
     */
    public static final int PAYMENT_REQUEST_CODE = 987;

    private FragmentMySubscriptionBinding binding;
    private ActivityCallbacks mActivityCallbacks;
    private Context mContext;
    /**
     * Holds every fetched order. shownOrders is the filtered list the adapter reads, and selectTab
     * rebuilds it.
     */
    private final OrderList orders = new OrderList();
    private final ArrayList<Order> shownOrders = new ArrayList<>();
    private final OrdersAdapter adapter = new OrdersAdapter();
    /**
     * Kept across reloads, so fetching again keeps the tab the user picked.
     */
    private boolean showActivePlans = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_subscription, container, false);
        // The host activity must implement ActivityCallbacks, or this cast throws
        // ClassCastException.
        mActivityCallbacks = (ActivityCallbacks) getActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.subPlansRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.subPlansRv.setAdapter(adapter);
        binding.cvActivePlans.setOnClickListener(v -> selectTab(true));
        binding.cvBillingHistory.setOnClickListener(v -> selectTab(false));
        binding.btnSubscribeNow.setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), BuySubscriptionActivity.class), PAYMENT_REQUEST_CODE));
        // The tab is first drawn from the empty list, then drawn again when the orders arrive.
        selectTab(showActivePlans);
        loadOrders();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityCallbacks.setActionBarTitle(getString(R.string.my_subscription));
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.my_subscription));
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen clears the loading indicator even if the order request has not
        // answered yet.
        mActivityCallbacks.setIsLoading(false);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed payment brings a new order, so the lists are fetched again.
        if (requestCode == PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            loadOrders();
        }
    }

    /**
     * Asks for every order, inactive ones included, so the billing history is complete.
     */
    private void loadOrders() {
        mActivityCallbacks.setIsLoading(true);
        // The answer can come after the view is gone. The orders are stored anyway, but views are
        // only touched while the binding exists and the fragment is added.
        SubscriptionUtils.getInstance().callOrderApi(orderList -> {
            mActivityCallbacks.setIsLoading(false);
            orders.clear();
            orders.addAll(orderList);
            if (binding != null && isAdded()) {
                selectTab(showActivePlans);
            }
        }, true);
    }

    private void selectTab(boolean activePlans) {
        showActivePlans = activePlans;
        binding.cvActivePlans.setCardBackgroundColor(ContextCompat.getColor(mContext, activePlans ? R.color.colorAccent : R.color.card_bg_gray));
        binding.cvBillingHistory.setCardBackgroundColor(ContextCompat.getColor(mContext, activePlans ? R.color.card_bg_gray : R.color.colorAccent));

        shownOrders.clear();
        for (Order order : orders) {
            // Null entries are skipped. The active tab keeps orders whose state matches
            // Order.STATE_ACTIVE in any letter case, while billing history keeps all of them.
            if (order != null && (!activePlans || Order.STATE_ACTIVE.equalsIgnoreCase(order.getState()))) {
                shownOrders.add(order);
            }
        }
        // The whole list may change on each call, so a full refresh is used instead of item
        // updates.
        adapter.notifyDataSetChanged();

        boolean empty = shownOrders.isEmpty();
        binding.subPlansRv.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The empty text follows the tab even while the list is shown and the message is hidden.
        binding.tvEmptyMessage.setText(activePlans ? R.string.no_active_plans : R.string.no_billing_history);
        // Only someone without an active plan is offered to subscribe.
        binding.btnSubscribeNow.setVisibility(activePlans && empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }

    /**
     * One row per order: the plan's title, then its period and state.
     */
    private class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform two-line row: text1 holds the title and text2 the details.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Order order = shownOrders.get(position);
            Order.SubscriptionPlan plan = order.getSubscription_plan();
            // Without a plan, the order id is used as the title.
            holder.title.setText(plan != null ? plan.getTitle() : order.getOrder_id());
            // Dates arrive as "yyyy-MM-dd HH:mm:ss" and are shown as "dd MMM, yyyy" in the form
            // "start - end", followed by two spaces and the state.
            holder.details.setText(DateUtils.getDateString(order.getSubscription_start(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                    + " - " + DateUtils.getDateString(order.getSubscription_end(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                    + "  " + order.getState());
        }

        @Override
        public int getItemCount() {
            return shownOrders.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView details;

            ViewHolder(View view) {
                super(view);
                title = view.findViewById(android.R.id.text1);
                details = view.findViewById(android.R.id.text2);
                // The colours are set once per holder, since every row uses the same ones.
                title.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
                details.setTextColor(ContextCompat.getColor(view.getContext(), R.color.lighter_gray));
            }
        }
    }
}
