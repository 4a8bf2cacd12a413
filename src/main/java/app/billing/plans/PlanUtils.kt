/*
 * Turns a base plan id into display text and inspects a subscription offer's pricing phases. The
 * two text functions parse the id with BillingPeriod.valueOf, so the id must match an enum name
 * exactly. The two phase helpers walk the offer's phase list with streams, so they only give a
 * real answer on API 24 and above.
 */
package app.billing.plans

import android.os.Build
import com.android.billingclient.api.ProductDetails

fun describeBilling(basePlanId: String): String {
    // valueOf throws IllegalArgumentException for any other string, such as "p1m" or "P2M".
    val period = BillingPeriod.valueOf(basePlanId)
    // P6M has no branch here, so it reaches else and returns an empty string.
    return when (period) {
        BillingPeriod.P1W -> "Billed every week"
        BillingPeriod.P1M -> "Billed every month"
        BillingPeriod.P3M -> "Billed every 3 months"
        BillingPeriod.P1Y -> "Billed every year"
        else -> ""
    }
}

fun planTitle(basePlanId: String): String {
    val period = BillingPeriod.valueOf(basePlanId)
    return when (period) {
        BillingPeriod.P1W -> "Weekly Plan"
        BillingPeriod.P1M -> "Monthly Plan"
        BillingPeriod.P3M -> "3-Month Plan"
        BillingPeriod.P1Y -> "Yearly Plan"
        else -> ""
    }
}

fun getPaidPricingPhase(offerDetails: ProductDetails.SubscriptionOfferDetails): ProductDetails.PricingPhase? {
    // Streams need API 24.
    return if (Build.VERSION.SDK_INT >= 24) {
        // Phases are checked in list order, so a free trial followed by a paid phase returns the
        // paid one.
        offerDetails.pricingPhases.pricingPhaseList
            .stream()
            .filter { it.priceAmountMicros != 0L } // Amount is not 0 means it's paid.
            .findFirst()
            .orElse(null)
    } else {
        // Below API 24 this gives null even when the offer has a paid phase.
        null
    }
}

fun hasFreePricingPhase(offerDetails: ProductDetails.SubscriptionOfferDetails): Boolean {
    return if (Build.VERSION.SDK_INT >= 24) {
        offerDetails.pricingPhases.pricingPhaseList
            .stream()
            .anyMatch { it.priceAmountMicros == 0L } // Amount is 0 means it's free.
    } else {
        // Below API 24 this gives false even when the offer has a free phase.
        false
    }
}
