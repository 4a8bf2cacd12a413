/*
 * Fetches player content from a remote API through a Retrofit ContentApi, building each request
 * URL from the session's secondary base URL. Each successful body is turned into a Gson tree and
 * re-read into a response class. Every exception is caught, so callers get "" or an empty list
 * instead of an error. getContentVideoUrl sends the session token as a bearer header, while
 * getRelatedContent sends no header.
 */
package app.player

import app.content.ContentDataModel
import app.content.RelatedContentListResponse
import app.content.VideoUrlResponse
import ai.ContentApi
import ai.RetrofitProvider
import app.util.SessionStore
import com.google.gson.Gson
import retrofit2.HttpException
import java.io.IOException

class ContentRepository {
    private val apiService = RetrofitProvider.getRetrofit().create(ContentApi::class.java)
    private val TAG = "ContentRepository"

    /**
     * Pieces are joined with no separators, so each must bring its own leading slash; ("/related",
     * "/movie", "/42") yields base + "/related/movie/42".
     */
    private fun buildUrl(path: String, param: String, paramValue: String): String {
        // Base URL followed by the path and its parameters
        return "${SessionStore.getAdsSecondaryUrl()}$path$param$paramValue"
    }

    suspend fun getContentVideoUrl(liveEventId: String): String {
        var videoUrl = ""
        try {
            // With an empty param the URL is base + "/video-url/" + the event id.
            val url = buildUrl("/video-url", "", "/$liveEventId")
            val response = apiService.getVideoUrl(
                url, "Bearer ${SessionStore.getSessionToken()}"
            )
            if (response.isSuccessful) {
                // A null or non-object body makes asJsonObject throw, which the catch below turns
                // into an empty result.
                val jsonObject = Gson().toJsonTree(response.body()).asJsonObject
                val contentVideoUrlResponse =
                    Gson().fromJson(jsonObject, VideoUrlResponse::class.java)
                val responseList = contentVideoUrlResponse.data
                // Null or empty data leaves videoUrl as "".
                if (!responseList.isNullOrEmpty()) {
                    videoUrl = contentVideoUrlResponse.data.toString()
                }
            }
        } catch (e: Exception) {
        }
        // "" is also returned for an unsuccessful response or any exception.
        return videoUrl
    }

    suspend fun getRelatedContent(
        contentId: String,
        contentType: String
    ): ArrayList<ContentDataModel> {
        var data = ArrayList<ContentDataModel>()
        try {
            val url = buildUrl("/related", "/$contentType", "/$contentId")
            val response = apiService.getRelatedContents(url)
            if (response.isSuccessful) {
                val jsonObject = Gson().toJsonTree(response.body()).asJsonObject
                val contentVideoUrlResponse = Gson().fromJson(
                    jsonObject, RelatedContentListResponse::class.java
                )
                val responseList = contentVideoUrlResponse.data
                if (!responseList.isNullOrEmpty()) {
                    data = contentVideoUrlResponse.data?: arrayListOf()
                }
            }
        } catch (e: IOException) {
        } catch (e: HttpException) {
        } catch (e: Exception) {
        }
        // An empty list results from a non-success response, null or empty data, or any caught
        // exception, since all three catch branches end the same way.
        return data
    }
}
