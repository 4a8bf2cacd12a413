/*
 * Groups the image URLs listed under one image category in a JSON response.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class ImagesResponseModel(
    @SerializedName("imageCategory")
    val imageCategory: String?  = null,

    @SerializedName("imageUrl")
    val imageUrl: ArrayList<String> = arrayListOf()
)
