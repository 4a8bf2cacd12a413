/*
 * Reads the single string under the data key of a video URL response.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class VideoUrlResponse(
    @SerializedName("data")
    val data: String? = null,
)
