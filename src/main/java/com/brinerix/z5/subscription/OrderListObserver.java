package com.brinerix.z5.subscription;

import com.brinerix.z5.objects.OrderList;

/**
 * Hands the order list that PaymentInfoFragment asked for on resume back to the fragment.
 */
public class OrderListObserver implements SubscriptionUtils.Callback {
    /**
     * The same fragment is passed on, whatever state it is in when the answer arrives.
     */
    private final PaymentInfoFragment fragment;

    public OrderListObserver(PaymentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(OrderList orderList) {
        PaymentInfoFragment.handleOrderList(fragment, orderList);
    }
}
