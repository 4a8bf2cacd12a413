package app.billing.plans

/**
 * Constant names must match base plan IDs exactly, because valueOf parses them.
 */
enum class BillingPeriod {
    P1W, // Weekly
    P1M, // Monthly
    P3M, // Quarterly
    P6M, // Semi-Annual
    P1Y, // Yearly
}
