/*
 * Declares Retrofit GET calls for related contents and a video URL. Each takes its URL through
 * @Url, so it replaces the base path, and each returns the body untyped as Any.
 */
package ai

import app.util.SessionStore
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface ContentApi {
    /**
     * countryCode defaults to SessionStore.getCountry(), read on each call. Retrofit leaves out
     * any query parameter passed as null.
     */
    @GET
    suspend fun getRelatedContents(
        @Url url: String,
        @Query("platform") platform: String? = "android",
        @Query("lang") lang: String? = "en",
        @Query("countryCode") countryCode: String? = SessionStore.getCountry(),
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 20
    ): Response<Any>

    @GET
    suspend fun getVideoUrl(
        @Url url: String,
        @Header("Authorization") bearerToken: String,  // ✅ PASS TOKEN
        @Query("platform") platform: String? = "android",
        @Query("lang") language: String? = "en"
    ): Response<Any>
}
