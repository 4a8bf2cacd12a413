/*
 * Declares Retrofit calls for device info, authorized posts, token refresh, device enqueueing and
 * logout, each addressed by a full @Url. All are suspend functions returning Response except
 * enqueueDevices, which returns a Call that the caller must execute or enqueue.
 */
package ai

import app.content.OrderIdResponse
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface RefreshTokenApi {
    /**
     * The response body is parsed into OrderIdResponse by the Retrofit instance's converter.
     */
    @POST
    suspend fun postDeviceInfo(
        @Url url: String,
        @Body request: JsonObject?
    ): Response<OrderIdResponse>

    @POST
    suspend fun postAuthorized(
        @Url endpoint: String,
        @Header("Authorization") authToken: String,
        @Body request: JsonObject
    ): Response<Any>


    /**
     * Sends a form-encoded refresh_token grant. Device fields default to android.os.Build.ID and
     * Build.BRAND, read when the call is made.
     */
    @retrofit2.http.FormUrlEncoded
    @POST
    suspend fun refreshAuthTokenV2(
        @Url endpoint: String,
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String,
        @Field("deviceId") deviceId: String = android.os.Build.ID,
        @Field("devicePlatform") devicePlatform: String = "android",
        @Field("deviceName") deviceName: String = android.os.Build.BRAND
    ): Response<Any>


    @POST
    fun enqueueDevices(
        @Url url: String,
        @Body request: JsonObject?
    ): Call<app.content.ErrorResponse>

    /**
     * Uses HTTP DELETE and passes the token as given in the Authorization header.
     */
    @retrofit2.http.DELETE
    suspend fun logout(
        @Url apiUrl: String,
        @Header("Authorization") authToken: String
    ): Response<Any>

}
