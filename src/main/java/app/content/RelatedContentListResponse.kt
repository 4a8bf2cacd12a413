/*
 * Wraps a JSON response holding a list of ContentDataModel items and a list of tag strings.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class RelatedContentListResponse(
    @SerializedName("data")
    val data: ArrayList<ContentDataModel>? = arrayListOf(),

    @SerializedName("tags")
    val tags: ArrayList<String>? = arrayListOf()

)
