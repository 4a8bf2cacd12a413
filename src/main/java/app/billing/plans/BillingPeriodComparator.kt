package app.billing.plans

import products.ProductItem

// Sorts items by descending sort key.
class BillingPeriodComparator : Comparator<ProductItem> {
    /**
     * Arguments are swapped, so higher sort keys come first.
     */
    override fun compare(e1: ProductItem, e2: ProductItem): Int = e2.sortKey().compareTo(e1.sortKey())
}
