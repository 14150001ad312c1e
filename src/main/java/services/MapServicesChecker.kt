package services

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells which maps and location services the device has: Google's (Play services) or Huawei's
 * (HMS Core), by whether their package is installed and enabled.
 */
object MapServicesChecker {

    private const val GOOGLE_SERVICES_PACKAGE = "com.google.android.gms"
    private const val HUAWEI_SERVICES_PACKAGE = "com.huawei.hwid"

    @JvmStatic
    fun isGoogleServicesAvailable(context: Context?): Boolean = isInstalled(context, GOOGLE_SERVICES_PACKAGE)

    @JvmStatic
    fun isHuaweiServicesAvailable(context: Context?): Boolean = isInstalled(context, HUAWEI_SERVICES_PACKAGE)

    /** True when either Google's or Huawei's services are there. */
    @JvmStatic
    fun isAvailable(context: Context?): Boolean = isGoogleServicesAvailable(context) || isHuaweiServicesAvailable(context)

    @JvmStatic
    fun isGoogleAvailable(context: Context?): Boolean = isGoogleServicesAvailable(context)

    @JvmStatic
    fun isGmsAvailable(context: Context?): Boolean = isGoogleServicesAvailable(context)

    @JvmStatic
    fun isHuaweiAvailable(context: Context?): Boolean = isHuaweiServicesAvailable(context)

    @JvmStatic
    fun isHmsAvailable(context: Context?): Boolean = isHuaweiServicesAvailable(context)

    private fun isInstalled(context: Context?, packageName: String): Boolean {
        if (context == null) return false
        return try {
            context.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
