/*
 * Maps a configuration JSON object of ad settings, endpoints, pages and a subscription URL onto
 * nullable strings, one per key.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class Version1_0(
    // Ad related fields
    @SerializedName("Ad_Tag_Url")
    val Ad_Tag_Url: String? = null,

    @SerializedName("AD_LIVETV_URL")
    val AD_LIVETV_URL: String? = null,

    @SerializedName("Ad_Unit_Id")
    val Ad_Unit_Id: String? = null,

    @SerializedName("Ad_Unit_Id_Secondaray")
    val Ad_Unit_Id_Secondaray: String? = null,

    @SerializedName("CMS")
    val CMS: String? = null,

    @SerializedName("UM")
    val UM: String? = null,

    @SerializedName("PCMS")
    val PCMS: String? = null,

    // Endpoints and pages
    @SerializedName("entryPoint")
    val entryPoint: String? = null,

    @SerializedName("menuEndpoint")
    val menuEndpoint: String? = null,

    @SerializedName("premiumPage")
    val premiumPage: String? = null,

    // Subscription
    @SerializedName("subscription_url")
    val subscription_url: String? = null
)
