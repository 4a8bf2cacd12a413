/*
 * Helpers that read a string from a possibly null Bundle and store an untyped value by its runtime
 * type.
 */
package app.util

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable

object BundleUtils {
    /**
     * A null bundle or a missing key both yield "", never null.
     */
    fun readString(key: String?, bundle: Bundle?): String {
        return bundle?.getString(key, "") ?: ""
    }

    fun putValue(bundle: Bundle, key: String?, value: Any?): Bundle {
        // Branches are tried in order, so an Int is widened to Long (5 becomes 5L) and a String
        // hits putString before Serializable; null or any other type leaves the bundle unchanged.
        when (value) {
            is Boolean -> bundle.putBoolean(key, value)
            is String -> bundle.putString(key, value)
            is Long -> bundle.putLong(key, value)
            is Int -> bundle.putLong(key, value.toLong())
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is IBinder -> bundle.putBinder(key, value)
        }
        return bundle
    }

    fun newBundle(key: String?, value: Any?): Bundle {
        return putValue(Bundle(), key, value)
    }
}
