package sdk

import base.BaseRandomProvider
import modern.Api34Random
import kotlin.random.Random

/**
 * Uses [Api34Random] when the SDK level is 34 or higher, or cannot be read;
 * otherwise defers to [BaseRandomProvider].
 */
public open class RandomProvider : BaseRandomProvider() {

    // An unknown SDK level counts as new enough.
    private fun isSdkAtLeast(sdk: Int): Boolean =
        SdkVersionHolder.sdkInt?.let { it >= sdk } ?: true

    override fun createRandom(): Random =
        if (isSdkAtLeast(34)) Api34Random() else super.createRandom()

    private object SdkVersionHolder {
        // Read once on first access of the holder and cached for the life of the class loader.
        val sdkInt: Int? = try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val intField = versionClass.getField("SDK_INT")
            (intField.get(null) as? Int)?.takeIf { it > 0 }
        } catch (_: Throwable) {
            null
        }
    }
}
