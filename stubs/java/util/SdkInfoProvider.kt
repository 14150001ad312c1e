// Stand-in for the Klarna mobile SDK's SDK and device info (the SDK is not served by any registry
// here; the first commit bundles parts of it): the device's model and Android version from Build;
// as a stand-in it names the bundled package and reports no version.
package util

import android.os.Build
import org.json.JSONArray

object SdkInfoProvider {
    fun model(): String? = Build.MODEL

    fun osVersion(): String? = Build.VERSION.RELEASE

    fun packageName(): String = "com.selviren.mobile.sdk"

    fun version(): String? = null

    fun buildNumber(): Int = 0
}

object VariantProvider {
    /** The stand-in is built in one variant only: the one the caller names. */
    fun variant(default: String): String = default
}

/** The list as a JSON array, or null when one of its items can't be written as JSON. */
fun toJsonArray(list: List<Any?>): JSONArray? = try {
    JSONArray(list)
} catch (t: Throwable) {
    null
}
