package ai

import app.content.OrderIdResponse
import com.google.gson.n_2
import hl.b_2
import hl.t_2
import jl.a_2
import jl.c_2
import jl.i_2
import jl.o_2
import jl.y_2

interface RefreshTokenApi {
    @o_2
    suspend fun postDeviceInfo(
        @y_2 url: String,
        @a_2 request: n_2?
    ): t_2<OrderIdResponse>

    @o_2
    suspend fun postAuthorized(
        @y_2 endpoint: String,
        @i_2("Authorization") authToken: String,
        @a_2 request: n_2
    ): t_2<Any>


    /**
     * Form-encoded POST, so every field below is sent as a form parameter.
     */
    @jl.e_2
    @o_2
    suspend fun refreshAuthTokenV2(
        @y_2 endpoint: String,
        @c_2("grant_type") grantType: String = "refresh_token",
        @c_2("refresh_token") refreshToken: String,
        @c_2("deviceId") deviceId: String = android.os.Build.ID,
        @c_2("devicePlatform") devicePlatform: String = "android",
        @c_2("deviceName") deviceName: String = android.os.Build.BRAND
    ): t_2<Any>


    /**
     * Unlike the others, this is not suspend and returns a call object for the caller to run.
     */
    @o_2
    fun enqueueDevices(
        @y_2 url: String,
        @a_2 request: n_2?
    ): b_2<app.content.ErrorResponse>

    @jl.b_2
    suspend fun logout(
        @y_2 apiUrl: String,
        @i_2("Authorization") authToken: String
    ): t_2<Any>

}
