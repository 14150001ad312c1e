/*
 * Checks which last-known fix the base location provider returns from the shadowed
 * LocationManager. There is none before a location permission is granted, then the network fix,
 * then the GPS fix once one exists.
 */
package app.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationProviderBaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * An empty subclass, so the base class's own lookup runs unchanged.
     */
    private val provider = object : LocationProviderBase() {}

    /**
     * Builds a fix whose latitude alone tells which provider it came from; the longitude is fixed.
     */
    private fun fix(provider: String, latitude: Double) = Location(provider).apply {
        this.latitude = latitude
        longitude = -0.1
    }

    @Test
    fun givesTheGpsFixFirstThenTheNetworkFixAndNoneWithoutPermission() {
        val shadow = shadowOf(locationManager)
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadow.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 51.5))

        // Both providers are enabled and a network fix exists, but no permission is granted, so
        // the result is null.
        assertNull(provider.getLastKnownLocation(context))

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(51.5, provider.getLastKnownLocation(context)!!.latitude, 0.0)

        shadow.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 53.0))
        // With both providers holding a fix, the GPS one is returned.
        assertEquals(53.0, provider.getLastKnownLocation(context)!!.latitude, 0.0)
    }
}
