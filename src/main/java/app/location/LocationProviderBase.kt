/*
 * Reads the cached last known position from the platform LocationManager, trying GPS first and the
 * network provider second. Subclasses inherit getLastKnownLocation. It makes no new location
 * request, so the result can be old or null.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.core.content.ContextCompat
import logging.ErrorLogger

abstract class LocationProviderBase {

    companion object

    /**
     * Returns null when the provider is off or neither fine nor coarse permission is granted;
     * either permission alone is enough here. An unknown provider name raises
     * IllegalArgumentException, which is logged and also yields null.
     */
    private fun getLocationFromProvider(context: Context, provider: String): Location? {
        var loc: Location? = null
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            if (lm.isProviderEnabled(provider)) {
                val minPermission: Int? = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                val maxPermission: Int? = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                if (minPermission == PackageManager.PERMISSION_GRANTED ||
                    maxPermission == PackageManager.PERMISSION_GRANTED) {
                    loc = lm.getLastKnownLocation(provider)
                }
            }
        } catch (exception: IllegalArgumentException)
        {
            ErrorLogger.logError(exception, true)
            Log.d("location", "Cannot access Provider $provider")
        }
        return loc
    }

    fun getLastKnownLocation(context: Context): Location? {
        var loc: Location? =
            getLocationFromProvider(context, LocationManager.GPS_PROVIDER)
        // The network provider is asked only when GPS gives nothing, either because GPS is off or
        // because it has no cached fix.
        if (loc == null) {
            loc =
                getLocationFromProvider(context, LocationManager.NETWORK_PROVIDER)
        }
        return loc
    }
}
