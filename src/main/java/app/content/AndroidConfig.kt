/*
 * Maps the JSON key "1.0" to an AppConfig, which defaults to a fresh instance.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class AndroidConfig(
    @SerializedName("1.0")
    var version1_0: AppConfig? = AppConfig()
) {
    override fun toString(): String = "Android(Version1_0=$version1_0)"
}
