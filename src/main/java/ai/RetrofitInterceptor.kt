/*
 * Inspects each HTTP response and, on a 401 or 403, tries one token refresh and replays the
 * request. intercept proceeds, logs the status and passes through calls to /oauth2/token so that
 * the refresh cannot recurse. It then hands auth failures to handleTokenExpiry, which calls
 * refreshAuthTokenV2 through the shared RetrofitProvider instance, whose client also carries this
 * interceptor.
 */
package ai

import android.util.Log
import app.util.SessionStore
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import kotlinx.coroutines.runBlocking

class RetrofitInterceptor() : Interceptor {
    private fun handleTokenExpiry(chain: Interceptor.Chain, response: Response): Response {
        try {
            val originalRequest = chain.request()
            // Create a synchronous API call to refresh the token
            val retrofit = RetrofitProvider.getRetrofit().create(RefreshTokenApi::class.java)

            // runBlocking is needed because intercept is synchronous while refreshAuthTokenV2
            // suspends. It blocks the OkHttp thread until the refresh ends, and the session id is
            // sent as the refresh token.
            val refreshResponse =
                runBlocking {

                    retrofit.refreshAuthTokenV2(
                        "${SessionStore.getAdsFourthUrl()}/oauth2/token",
                        refreshToken = SessionStore.getSessionId()
                    )
                }


            // If token refresh was successful
            if (refreshResponse.isSuccessful) {
                // Save the new token
                val jsonObject =
                    Gson().toJsonTree(refreshResponse.body()).asJsonObject
                // Stores the whole refresh body serialized as JSON text, not one field of it.
                val authToken = jsonObject.toString()
                SessionStore.saveAccessToken(authToken)

                // Create a new request with the updated token
                val newRequest =
                    originalRequest.newBuilder().header("Authorization", "Bearer ${SessionStore.getSessionToken()}")
                        .build()
                // Replays the original request with a Bearer header built from
                // SessionStore.getSessionToken().
                return chain.proceed(newRequest)
            } else {
                // A non-2xx refresh returns the first 401/403 response unchanged.
                return response
            }
        } catch (e: Exception) {
            // Refresh failed; the original response is returned
        }
        // Reached only when the refresh throws, for example on a network error, so the first
        // response is returned.
        return response
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var response = chain.proceed(originalRequest)
        Log.d(
            "RetrofitInterceptor", "intercept code: " + response.code + " : " +
                    originalRequest.method + " " + originalRequest.url
        )

        // The refresh call itself never triggers another refresh.
        if (originalRequest.url.encodedPath.endsWith("/oauth2/token")) {
            return response
        }

        // 401 and 403 take the same refresh path. Every other code, successes included, passes
        // through untouched.
        when (response.code) {
            401 -> {
                return handleTokenExpiry(chain, response)
            }

            403 -> {
                return handleTokenExpiry(chain, response)
            }
        }

        return response
    }

}
