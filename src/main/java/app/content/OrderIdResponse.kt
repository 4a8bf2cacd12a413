/*
 * Reads an order id from JSON and supports Java serialization.
 */
package app.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OrderIdResponse : Serializable {
    @SerializedName("order_id")
    val orderId: String? = null
}
