/*
 * Calls backend endpoints through one Retrofit interface per repository: adding and removing
 * playlist items with a bearer token from SessionStore, and preparing and confirming Google Play
 * purchases. The playlist and prepare calls suspend until the response arrives and turn any
 * exception into false. The purchase callback is only enqueued, so its outcome reaches the caller
 * through ValueCallback alone. The prepare call hands back an order id through onResult, and
 * sendPurchaseCallback takes an order id as its orderId parameter.
 */
package app.player

import ai.RefreshTokenApi
import ai.RetrofitProvider
import app.content.ErrorResponse
import app.util.SessionStore
import androidx.lifecycle.LiveData
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class UserRepository {


    /**
     * Created once, when the repository is constructed, and shared by every request method.
     */
    private val api: RefreshTokenApi =
        RetrofitProvider.getRetrofit().create(RefreshTokenApi::class.java)

    private fun buildUrl(degree: String?, ads_provider_id_degree: String, ads_request_type: String): String {
        // Plain concatenation with no separators added. For example, degree "/contents/playlist"
        // with two empty strings gives the SessionStore base followed directly by
        // "/contents/playlist".
        return SessionStore.getAdsFourthUrl() + degree + ads_provider_id_degree +
                ads_request_type
    }

    /** Passes a successful body to [callback] and logs everything else. */
    class ValueCallback(private val callback: (ErrorResponse?) -> Unit) : Callback<ErrorResponse> {
        /**
         * The callback runs only for a successful response with a non-null body. Error responses
         * and empty bodies are only printed, so the caller gets no signal for them.
         */
        override fun onResponse(call: Call<ErrorResponse>, response: Response<ErrorResponse>) {
            if (response.isSuccessful) {
                response.body()?.let { callback(it) }
            } else {
                println("API error: ${response.errorBody()?.string()}")
            }
        }

        override fun onFailure(call: Call<ErrorResponse>, t: Throwable) {
            println("Failure: ${t.localizedMessage}")
        }
    }

    suspend fun addToPlaylist(
        payload: JsonObject
    ): Boolean {
        return try {
            val url = buildUrl("/contents/playlist", "", "")
            val response = api.postAuthorized(url, "Bearer ${SessionStore.getSessionToken()}", payload)
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    suspend fun removeFromPlaylist(
        id: Int,
        episodesCsv: String
    ): Boolean {
        return try {
            // For example, id 5 and episodesCsv "1,2" give the path "/contents/playlist/5,1,2".
            val url = buildUrl(
                degree = "/contents/playlist/$id,$episodesCsv",
                ads_provider_id_degree = "",
                ads_request_type = ""
            )
            val response = api.logout(url, "Bearer ${SessionStore.getSessionToken()}")
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    suspend fun subscriptionPrepareCall(
        phoneNumber: String,
        email: String,
        userId: LiveData<String>,
        countryCode: LiveData<String>,
        url: String?,
        subscriptionPlanId: String,
        providerId: String,
        language: String,
        onResult: (Boolean, String) -> Unit
    ): Boolean {
        return try {
            val body = JsonObject().apply {
                addProperty("language", language)
                addProperty("channel", "Android")
                // Reads the LiveData's current value. A null value is stored as a JSON null.
                addProperty("countryCode", countryCode.value)
                addProperty("email", email)
                addProperty("mobile", phoneNumber)
                addProperty("subscription_plan_id", subscriptionPlanId)
                // A non-numeric providerId throws here, and the catch below turns that into false.
                if (providerId.isNotEmpty()) addProperty("provider_id", providerId.toInt())
                addProperty("user_id", userId.value)
            }

            // The path is appended directly to url, so url must already end with a separator.
            val response = api.postDeviceInfo(url + "payment/googleplay/prepare",body)
            val orderId = response.body()?.orderId
            // onResult fires only when the body carries an orderId. The return value reflects HTTP
            // success on its own.
            if (orderId != null) onResult(response.isSuccessful,orderId)
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }


    suspend fun sendPurchaseCallback(
        purchase: Purchase?,
        orderId: String,
        userId: LiveData<String>,
        url: String?,
        onSuccess: (ErrorResponse?) -> Unit
    ) {
        try {
            val body = JsonObject().apply {
                // A null purchase throws here. The last catch logs it, and nothing is sent.
                addProperty("orderId", purchase!!.orderId)
                addProperty("order_id", orderId)
                addProperty("purchaseToken", purchase.purchaseToken)
                addProperty("autoRenewing", purchase.isAutoRenewing)
                addProperty("acknowledged",purchase.isAcknowledged)
                addProperty("user_id", userId.value)
            }
            val call = api.enqueueDevices(url + "payment/googleplay/callback", body)
            // enqueue returns at once, so this function finishes before the response arrives.
            call.enqueue(ValueCallback(onSuccess))
        } catch (e: IOException) {
            println("Network error: ${e.localizedMessage}")
        } catch (e: HttpException) {
            println("HTTP error: ${e.localizedMessage}")
        } catch (e: Exception) {
            println("Unexpected error: ${e.localizedMessage}")
        }
    }
}
