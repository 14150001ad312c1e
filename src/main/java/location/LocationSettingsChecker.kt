package location

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * Checks that the device's location is switched on, and opens its settings where it is not.
 */
object LocationSettingsChecker {

    fun isEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    fun ensureEnabled(context: Context?) {
        if (context != null && !isEnabled(context)) {
            context.startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
