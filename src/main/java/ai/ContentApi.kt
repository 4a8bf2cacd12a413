package ai

import app.util.SessionStore
import hl.t_2
import jl.f_2
import jl.i_2
import jl.y_2

interface ContentApi {
    @f_2
    suspend fun getRelatedContents(
        @y_2 url: String,
        @jl.t_2("platform") platform: String? = "android",
        @jl.t_2("lang") lang: String? = "en",
        @jl.t_2("countryCode") countryCode: String? = SessionStore.getCountry(),
        @jl.t_2("offset") offset: Int = 0,
        @jl.t_2("limit") limit: Int = 20
    ): t_2<Any>

    /**
     * The caller supplies the whole Authorization header value, including any scheme prefix.
     */
    @f_2
    suspend fun getVideoUrl(
        @y_2 url: String,
        @i_2("Authorization") bearerToken: String,  // ✅ PASS TOKEN
        @jl.t_2("platform") platform: String? = "android",
        @jl.t_2("lang") language: String? = "en"
    ): t_2<Any>
}
