package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences the Flutter side shares with the native screens, the same store SessionStore
 * reads.
 */
object PrefsHelper {
    /**
     * Must match the file name Flutter's shared_preferences plugin uses on Android. A different
     * name opens an empty store.
     */
    private const val PREFS_NAME = "FlutterSharedPreferences"

    fun get(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
