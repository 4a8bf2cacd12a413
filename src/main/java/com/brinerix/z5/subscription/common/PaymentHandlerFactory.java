/*
 * Picks the payment handler for a subscription purchase. The chosen payment method is first mapped
 * to a provider type, and that type decides which handler class is built around the activity and
 * plan. Any type not matched, including "Adyen", falls to the Adyen handler.
 */
package com.brinerix.z5.subscription.common;

import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.OperatorsList;
import com.brinerix.z5.subscription.adyen.AdyenHandler;
import com.brinerix.z5.subscription.etisalat.EtisalatHandler;
import com.brinerix.z5.subscription.infomedia.InfomediaHandler;
import com.brinerix.z5.subscription.tPay.TpayHandler;

public class PaymentHandlerFactory {
    public static WeyyakPaymentHandler getHandler(BuySubscriptionActivity subscriptionActivity, Plan plan, String paymentMethod) {
        // The type must not be null, since switching on a null String throws NullPointerException.
        String type = OperatorsList.getProviderType(paymentMethod);
        switch (type) {
            case "mw-zain":
            case "tpay":
                return new TpayHandler(subscriptionActivity, plan);
            case "infomedia":
                return new InfomediaHandler(subscriptionActivity, plan);
            // Matching is exact and case-sensitive, so a type spelled any other way ends up with
            // the Adyen handler.
            case "Etisalat":
                return new EtisalatHandler(subscriptionActivity, plan);
            case "Adyen":
            default:
                return new AdyenHandler(subscriptionActivity, plan);
        }
    }
}
