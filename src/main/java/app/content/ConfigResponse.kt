/*
 * Root Gson model that maps the "android" JSON object onto an AndroidConfig.
 */
package app.content

import com.google.gson.annotations.SerializedName

data  class ConfigResponse(
    @SerializedName("android")
    var android: AndroidConfig? = AndroidConfig()
)
