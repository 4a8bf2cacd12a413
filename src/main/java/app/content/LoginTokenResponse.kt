/*
 * Maps a login token JSON response onto nullable properties: access and refresh tokens, scope,
 * token type, user id and expiry.
 */
package app.content

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key the server omits leaves that property null instead of
 * failing the parse.
 */
data class LoginTokenResponse(@SerializedName("access_token")
                              val accessToken: String? = null,

                              @SerializedName("refresh_token")
                              val refreshToken: String? = null,

                              @SerializedName("scope")
                              val scope: String? = null,

                              @SerializedName("token_type")
                              val tokenType: String? = null,

                              @SerializedName("user_id")
                              val userId: String? = null,

                              @SerializedName("expires_in")
                              val expiresIn: Int? = null,
)
