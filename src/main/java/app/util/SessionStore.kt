/*
 * Reads and writes session data kept as strings in one private SharedPreferences file. Token and
 * config entries are JSON strings that are parsed leniently with Gson on every read. Readers turn
 * missing or unparsable data into null inside, and into "" at the public getters. init must run
 * first: until then prefs is null, so every read finds nothing and every write is silently
 * dropped.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.content.ConfigResponse
import app.content.ContentDataModel
import app.content.LoginTokenResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

object SessionStore {

    private const val PREFS_NAME = "FlutterSharedPreferences"
    private const val KEY_LANGUAGE = "Weyyak_language"
    private const val KEY_CONFIG = "Weyyak_Config"
    private const val KEY_ACCESS_TOKEN = "Weyyak_access_token"
    private const val KEY_COUNTRY = "Weyyak_country"
    private const val KEY_CONTENT = "Weyyak_Flutter_Content"

    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        // Only the first call opens the file; later calls, even with a different Context, keep the
        // first instance.
        if (prefs != null) return

        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Only the stored keys are logged; values may hold tokens
        prefs?.all?.forEach { (key, _) ->
            Log.d("map values", key)
        }
    }

    private fun getString(key: String, default: String): String? {
        return prefs?.getString(key, default)
    }

    private fun putString(key: String, value: String) {
        // apply() writes asynchronously, but later reads through the same instance already see the
        // new value.
        prefs?.edit()?.putString(key, value)?.apply()
    }


    // ---- READ --------------------------------------------------------------

    private fun readContent(): LoginTokenResponse? {
        // Empty or missing data returns null, and so does text that is not a JSON object, because
        // asJsonObject then throws and the catch turns it into null.
        return try {
            val jsonString = getString(KEY_ACCESS_TOKEN, "")
            if (jsonString.isNullOrEmpty()) null
            else GsonBuilder().setLenient().create().fromJson(
                JsonParser.parseString(jsonString).asJsonObject,
                LoginTokenResponse::class.java
            )
        } catch (_: Exception) {
            null
        }
    }

    private fun readConfig(): ConfigResponse? {
        return try {
            val jsonString = getString(KEY_CONFIG, "")
            if (jsonString.isNullOrEmpty()) null
            else GsonBuilder().setLenient().create().fromJson(
                JsonParser.parseString(jsonString).asJsonObject,
                ConfigResponse::class.java
            )
        } catch (_: Exception) {
            null
        }
    }


    // ---- TOKENS ------------------------------------------------------------

    fun getSessionToken(): String {
        // The access token comes from the JSON stored under the access-token key, and "" is
        // returned when nothing is stored or it fails to parse.
        return try {
            readContent()?.accessToken ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Returns the refreshToken field of the same stored JSON as the access token.
     */
    fun getSessionId(): String {
        return try {
            readContent()?.refreshToken ?: ""
        } catch (_: Exception) {
            ""
        }
    }
    /**
     * The string is stored unchanged; the token getters can only read it if it is a JSON object
     * with the fields of LoginTokenResponse.
     */
    fun saveAccessToken(tokens: String) {
        putString(KEY_ACCESS_TOKEN, tokens)
    }

    fun getCountry(): String {
        return try {
            val country = getString(KEY_COUNTRY, "")
            // Turns a null result, which only happens before init, into "".
            if (!country.isNullOrEmpty()) country else ""
        } catch (_: Exception) {
            ""
        }
    }


    // ---- ADS ---------------------------------------------------------------

    fun getAdsUrl(): String {
        return try {
            // Any missing level in android → version1_0 gives null, which falls back to "" below.
            // The three getters that follow read sibling fields of the same object.
            val adsUrl = readConfig()?.android?.version1_0?.adTagUrl
            if (adsUrl != null) {
                Log.d("Ads URL ------->>>>>>> ", adsUrl)
            }
            adsUrl ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    fun getAdsSecondaryUrl(): String {
        return try {
            readConfig()?.android?.version1_0?.cms ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    fun getAdsTertiaryUrl(): String {
        return try {
            readConfig()?.android?.version1_0?.pcms ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    fun getAdsFourthUrl(): String {
        return try {
            readConfig()?.android?.version1_0?.um ?: ""
        } catch (_: Exception) {
            ""
        }
    }


    // ---- CONTENT -----------------------------------------------------------

    fun getContentConfig(context: Context): ContentDataModel {
        // Unlike the other readers, this path has no try/catch, so malformed content JSON throws
        // to the caller.
        val contentDetailsString = getString(KEY_CONTENT, "")
        return if (contentDetailsString != "") {
            val gson = GsonBuilder().setLenient().create()
            val contentJson = JsonParser.parseString(contentDetailsString).asJsonObject
            Log.d("", "--->$contentJson")
            gson.fromJson(contentJson, ContentDataModel::class.java)
        } else {
            // An empty stored string gives a default-constructed model instead of null.
            ContentDataModel()
        }
    }
}
