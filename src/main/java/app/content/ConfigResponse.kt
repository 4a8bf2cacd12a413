package app.content

import serialization.SerializedName

data  class ConfigResponse(
    @SerializedName("android")
    var android: AndroidConfig? = AndroidConfig()
)
