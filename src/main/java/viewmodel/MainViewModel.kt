package viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.content.ErrorResponse
import app.player.UserRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Google Play subscription for the Flutter screens: loads the plan's product from the store,
 * prepares the order with the plans service, launches the purchase and reports the service's answer
 * to the purchase.
 */
class MainViewModel : ViewModel() {
    /**
     * Created on first use, by the first prepare or purchase report.
     */
    private val userRepository by lazy { UserRepository() }
    private var billingClient: BillingClient? = null
    private var productDetails: List<ProductDetails> = ArrayList()
    /**
     * Stays empty until a prepare call succeeds. handlePurchase sends whatever value it holds
     * then.
     */
    private var orderId = ""

    val productList = MutableLiveData<List<Any>>()
    val productListState: LiveData<List<Any>> = productList
    val userIdData = MutableLiveData<String>()
    val countryCodeData = MutableLiveData<String>()
    val pcmsUrlData = MutableLiveData<String>()
    val basePlanIdData = MutableLiveData<String>()
    val languageData = MutableLiveData<String>()
    val providerIdData = MutableLiveData<String>()
    val planIdData = MutableLiveData<String>()

    // A purchase the store reports, and the plans service's answer to it.
    val purchaseResult = MutableLiveData<Purchase>()
    val subscriptionResponse = MutableLiveData<ErrorResponse?>()
    // Set once the purchase has an outcome: true after the service answered, false when the
    // purchase did not go through.
    val googlePlayResponse = MutableLiveData<Boolean>()

    fun setProductDetails(details: List<ProductDetails>) {
        // Replaces the list; nothing is merged.
        productDetails = details
    }

    /**
     * Connects to the store and loads the plan's subscription product; onError runs when the store
     * is unavailable or does not know the product.
     */
    fun loadProducts(
        context: Context,
        activity: Activity,
        onSuccess: (List<ProductDetails>) -> Unit,
        onError: () -> Unit
    ) {
        // Each call builds a new client and replaces billingClient, so later calls use the latest
        // one.
        val client = BillingClient.newBuilder(context)
            .setListener { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    purchases.forEach { purchaseResult.postValue(it) }
                } else {
                    // Any other result, user cancellation included, ends the purchase as failed.
                    googlePlayResponse.postValue(false)
                }
            }
            .enablePendingPurchases()
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Setup failed, so no product query is made.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    onError()
                    return
                }
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(planIdData.value.toString())
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                client.queryProductDetailsAsync(params) { detailsResult, list ->
                    if (detailsResult.responseCode == BillingClient.BillingResponseCode.OK && list.isNotEmpty()) {
                        setProductDetails(list)
                        onSuccess(list)
                    } else {
                        onError()
                    }
                }
            }

            // Also fires after a successful setup. This code does not reconnect.
            override fun onBillingServiceDisconnected() {
                onError()
            }
        })
    }

    /**
     * Prepares the order with the plans service, then opens the store's purchase sheet for the
     * offer of the chosen base plan. Without an order the purchase is not offered.
     */
    suspend fun launchBillingFlow(productDetailsList: List<ProductDetails>, context: Context, activity: Activity) {
        // An unset value is sent as the text "null". The two LiveData holders go as they are, and
        // the callback stores the order id.
        val prepared = userRepository.subscriptionPrepareCall(
            "", "", userIdData, countryCodeData, pcmsUrlData.value, planIdData.value.toString(),
            providerIdData.value.toString(), languageData.value.toString()
        ) { _, id -> orderId = id }
        // Without an order, no sheet is opened and the outcome is reported as failed.
        if (!prepared) {
            googlePlayResponse.postValue(false)
            return
        }
        // The list must not be empty, since index 0 throws otherwise.
        val details = productDetailsList[0]
        val offers = details.subscriptionOfferDetails.orEmpty()
        // Falls back to the first offer when no base plan matches or none is set. A product with
        // no offers throws here.
        val offer = offers.firstOrNull { it.basePlanId == basePlanIdData.value } ?: offers[0]
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(offer.offerToken)
                        .build()
                )
            )
            .build()
        // The purchase sheet is opened on the main thread, whatever thread the code above ran on.
        withContext(Dispatchers.Main) {
            // If loadProducts never ran, no sheet opens and no outcome is posted.
            billingClient?.launchBillingFlow(activity, params)
        }
    }

    /**
     * Reports a completed purchase with its order to the plans service; its answer goes to
     * subscriptionResponse.
     */
    suspend fun handlePurchase(
        activity: Activity,
        purchase: Purchase,
        userId: LiveData<String>,
        pcmsUrl: LiveData<String>
    ) {
        // Pending and other states post nothing, so googlePlayResponse stays unset for them.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // The order id comes from the most recent successful prepare, or is empty if there was
        // none.
        userRepository.sendPurchaseCallback(purchase, orderId, userId, pcmsUrl.value) { response ->
            subscriptionResponse.postValue(response)
            // Posted after every answer, including a null or error response.
            googlePlayResponse.postValue(true)
        }
    }

    /**
     * Picks up purchases the store holds that are not yet acknowledged, e.g. one completed while
     * the screen was away.
     */
    fun refresh() {
        // Does nothing before loadProducts has built a client.
        val client = billingClient ?: return
        // Also does nothing while the client is not connected.
        if (!client.isReady) return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Purchases that are already acknowledged are not reported again.
                purchases.filter { !it.isAcknowledged }.forEach { purchaseResult.postValue(it) }
            }
        }
    }
}
