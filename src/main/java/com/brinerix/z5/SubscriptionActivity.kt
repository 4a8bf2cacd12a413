/*
 * Takes subscription plan details from intent extras, passes them to a MainViewModel, loads
 * products, starts the billing flow and returns the outcome to the caller. onCreate reads the
 * extras first, then starts two background coroutines: one loads products and launches billing or
 * finishes on error, the other runs subscriptionFlow, which posts the fields to the view model and
 * waits for a response. Purchases emitted by the view model are forwarded to handlePurchase. The
 * caller gets RESULT_OK with a "googlePlayResult" extra.
 */
package com.brinerix.z5

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import databinding.SubscriptionBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferences.PrefsHelper

class SubscriptionActivity : AppCompatActivity() {
    private lateinit var binding: SubscriptionBinding
    private lateinit var viewModel: MainViewModel
    private var isSubscribed: Boolean = false
    private lateinit var loadingAnimation: ImageView
    /**
     * Filled in onCreate via getStringExtra(...).toString(), so a missing extra becomes the text
     * "null" rather than an empty string.
     */
    private var planData:String = ""
    private var planId:String = ""
    private var userId:String = ""
    private var countryCode:String = ""
    private var pcmsUrl:String = ""
    private var basePlanId:String = ""
    private var language:String = ""
    private var providerId:String = ""
    private var googlePlayResult:String = ""

    private suspend fun subscriptionFlow() {

        val prefs = PrefsHelper.get(applicationContext)
        // Stores the inverse of isSubscribed, so a caller passing isSubscribed=false records
        // "isFreeTrail" as true.
        prefs.edit().putBoolean("isFreeTrail", !isSubscribed).apply()

// Parse and assign product list in background
        withContext(Dispatchers.Default) {
            val gson = Gson()
            // With an untyped TypeToken, Gson turns each array element into its default types
            // (maps, doubles, strings); JSON that doesn't parse throws here and ends
            // subscriptionFlow before any field is posted.
            val productList: List<Any> = gson.fromJson<List<Any>>(planData, object : TypeToken<List<Any>>() {}.type)
            // postValue is used because this block runs on the Default dispatcher.
            viewModel.productList.postValue(productList)
        }

        withContext(Dispatchers.Main) {
            // Set the ViewModel fields
            viewModel.userIdData.postValue(userId)
            viewModel.countryCodeData.postValue(countryCode)
            viewModel.pcmsUrlData.postValue(pcmsUrl)
            viewModel.basePlanIdData.postValue(basePlanId)
            viewModel.languageData.postValue(language)
            viewModel.providerIdData.postValue(providerId)
            viewModel.planIdData.postValue(planId)

            println("testuser productList "+viewModel.productListState.value)

            // Clears the product details with an empty list before refresh runs.
            viewModel.setProductDetails(ArrayList())
            viewModel.refresh()

        }

// Observe subscription response and return result
        withContext(Dispatchers.Main) {
            // LiveData.observe must be called on the main thread, hence this block; the observer
            // reads subscriptionResponse rather than the emitted value, and any emission closes
            // the activity.
            viewModel.googlePlayResponse.observe(this@SubscriptionActivity) { it ->
                println("testuser response ${viewModel.subscriptionResponse.value}")
                val postResult = viewModel.subscriptionResponse.value
                val resultIntent = Intent()
                // A message of exactly "User Subscribed Successfully" is passed back as is; a null
                // response or any other message gives "failed".
                googlePlayResult = if (postResult?.message == "User Subscribed Successfully") {
                    postResult.message
                } else {
                    "failed"
                }
                resultIntent.putExtra("googlePlayResult", googlePlayResult)
                (loadingAnimation.background as? AnimationDrawable)?.stop()
                // RESULT_OK is sent for both outcomes, so the caller must check the extra.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscriptionBinding.inflate(layoutInflater)
        val view = binding.root
        // Built directly, so each activity instance has its own MainViewModel.
        viewModel = MainViewModel()

        setContentView(view)
        // Initialize components
        loadingAnimation = binding.loadingAnimation





        // Get data passed from the calling activity
        planData = intent.getStringExtra("planData").toString()
        planId = intent.getStringExtra("planId").toString()
        userId = intent.getStringExtra("userId").toString()
        countryCode = intent.getStringExtra("countryCode").toString()
        pcmsUrl = intent.getStringExtra("pcmsUrl").toString()
        basePlanId = intent.getStringExtra("basePlanId").toString()
        providerId = intent.getStringExtra("providerId").toString()
        language = intent.getStringExtra("language").toString()
        // Defaults to false when the extra is absent.
        isSubscribed = intent.getBooleanExtra("isSubscribed", false)


// Load and launch billing on background
        CoroutineScope(Dispatchers.Default).launch {
            val appContext = applicationContext
            // On success, billing runs in a new Default coroutine; on error, the Main dispatcher
            // is used to stop the animation and finish without setting a result.
            viewModel.loadProducts(appContext, this@SubscriptionActivity, onSuccess = { productDetailsList ->
                CoroutineScope(Dispatchers.Default).launch {
                    viewModel.launchBillingFlow(productDetailsList, applicationContext, this@SubscriptionActivity)
                }
            },
                onError = {
                    CoroutineScope(Dispatchers.Main).launch {
                        (loadingAnimation.background as? AnimationDrawable)?.stop()
                        finish()
                    }
                }
            )
            (loadingAnimation.background as? AnimationDrawable)?.start()
        }

// Observe purchase and handle it on background
        viewModel.purchaseResult.observe(this@SubscriptionActivity) { purchase ->
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    // Receives the LiveData holders for user id and URL, not their current values;
                    // exceptions are only printed, so the activity stays open.
                    viewModel.handlePurchase(this@SubscriptionActivity, purchase, viewModel.userIdData, viewModel.pcmsUrlData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Runs alongside the product-loading coroutine with no ordering between them.
        CoroutineScope(Dispatchers.Default).launch {
            subscriptionFlow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (loadingAnimation.background as? AnimationDrawable)?.stop()
    }
    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.Default).launch {
            // Also runs on the first resume right after onCreate, so refresh can run twice at
            // start-up.
            viewModel.refresh()
        }
    }
}
