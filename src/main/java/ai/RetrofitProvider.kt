package ai

import app.util.SessionStore
import hl.u_2
import il.a_2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RetrofitProvider {

    private var retrofitInstance: u_2? = null

    fun getRetrofit(): u_2 {
        val baseUrl = SessionStore.getAdsSecondaryUrl()
        val attestationUrl = SessionStore.getAdsTertiaryUrl()
        val CONTENT_BASE_URL =
            "https://content-api.example/api/frontend-config/v2"

        // Both literals are fixed, so the comparison is always false and logging always stays at
        // NONE.
        val logging =  if ("release".contentEquals("debug")) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }

        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.e(logging)


        val client = OkHttpClient.Builder()
            .a(logInterceptor)
            .a(RetrofitInterceptor())
            .build()

        // Relative paths resolve against the last '/', so a slash is appended. For example, "…/v2"
        // becomes "…/v2/".
        val finalBaseUrl = if (CONTENT_BASE_URL.last() != '/') {
            "$CONTENT_BASE_URL/"
        } else {
            CONTENT_BASE_URL
        }

        // Double-checked creation means the first caller's client and base URL are kept for good.
        // Clients built on later calls are discarded.
        if (retrofitInstance == null) {
            synchronized(this) {
                if (retrofitInstance == null) {
                    retrofitInstance = u_2.b_2()
                        .b(finalBaseUrl)
                        .f(client)
                        .a(a_2.f())
                        .d()
                }
            }
        }
        return retrofitInstance!!
    }

}
