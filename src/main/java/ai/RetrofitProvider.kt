/*
 * Lazily creates one shared Retrofit with Gson conversion and an OkHttp client carrying logging
 * and RetrofitInterceptor. Each getRetrofit call builds a new client, but only the first call's
 * Retrofit is kept.
 */
package ai

import app.util.SessionStore
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RetrofitProvider {

    private var retrofitInstance: Retrofit? = null

    fun getRetrofit(): Retrofit {
        val baseUrl = SessionStore.getAdsSecondaryUrl()
        val attestationUrl = SessionStore.getAdsTertiaryUrl()
        val CONTENT_BASE_URL =
            "https://content-api.example/api/frontend-config/v2"

        // Both operands are constant literals, so this is false and logging is NONE.
        val logging =  if ("release".contentEquals("debug")) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }

        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.setLevel(logging)


        val client = OkHttpClient.Builder()
            .addInterceptor(logInterceptor)
            .addInterceptor(RetrofitInterceptor())
            .build()

        // Retrofit rejects a base URL without a trailing '/', so one is added:
        // ".../frontend-config/v2" becomes ".../frontend-config/v2/".
        val finalBaseUrl = if (CONTENT_BASE_URL.last() != '/') {
            "$CONTENT_BASE_URL/"
        } else {
            CONTENT_BASE_URL
        }

        // Outer check skips the lock once built; the inner check stops a thread that waited on the
        // lock from building a second instance.
        if (retrofitInstance == null) {
            synchronized(this) {
                if (retrofitInstance == null) {
                    retrofitInstance = Retrofit.Builder()
                        .baseUrl(finalBaseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
            }
        }
        return retrofitInstance!!
    }

}
