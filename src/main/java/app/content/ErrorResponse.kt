/*
 * Maps an error body to a message, an optional order id and a status, with message falling back to
 * an empty string when absent.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("message")
                         val message: String = "",

                         @SerializedName("order_id")
                         val orderId: String? = null,

                         @SerializedName("status")
                         val status: String? = null)
