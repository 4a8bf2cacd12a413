package app.content

import com.google.gson.annotations.SerializedName

/**
 * The "1.0" entry of the stored Android config: the ads tag and the base URLs of the content, plans
 * and user services.
 */
data class AppConfig(
    @SerializedName("Ad_Tag_Url")
    val adTagUrl: String? = null,

    @SerializedName("CMS")
    val cms: String? = null,

    @SerializedName("PCMS")
    val pcms: String? = null,

    @SerializedName("UM")
    val um: String? = null
)
