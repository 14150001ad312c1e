/*
 * Checks that the app's network status follows the device's active network, using Robolectric's
 * shadow of ConnectivityManager to take the network away.
 */
package com.vallario.data.common

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultAppNetworkStatusTest {

    @Test
    fun isOnlineOnlyWhileTheDeviceHasAConnectedNetwork() {
        val context = RuntimeEnvironment.getApplication()
        val networkStatus = DefaultAppNetworkStatus(context)
        // Robolectric's shadow starts with a connected active network, so a fresh status reads
        // online.
        assertTrue(networkStatus.isOnline())

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The same instance now reads offline, so the status is read at each call and not fixed at
        // construction.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertFalse(networkStatus.isOnline())
    }
}
