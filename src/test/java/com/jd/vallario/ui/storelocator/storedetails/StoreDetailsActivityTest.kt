/*
 * These Robolectric tests exercise the store details screen end to end. Each test starts the shop
 * with ShopServer.start() and sets up the device's map services. It then builds
 * StoreDetailsActivity with the store's id in the "storeID" extra and waits with
 * idleMainLooperUntil until the results reach the view tree before asserting. The favourite test
 * opens the screen twice and checks the second instance, so the star's state has to outlive the
 * first activity. The distance test grants location and seeds a last known GPS fix. It also opens
 * StoreFinderActivity and waits for its store list before it opens the details.
 */
package com.jd.vallario.ui.storelocator.storedetails

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.server.ShopServer
import com.jd.vallario.R
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.storelocator.StoreFinderActivity
import com.jd.vallario.ui.texts
import com.jd.vallario.ui.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import services.installHuaweiServices
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreDetailsActivityTest {

    /**
     * A store's details (with the device's map services, here HMS) show its name and each day's
     * opening hours from the server; its star makes it a favourite, which the details opened
     * again show.
     */
    @Test
    fun showsAStoresOpeningHoursAndItsStarMakesItAFavourite() {
        val app = RuntimeEnvironment.getApplication()
        installHuaweiServices(app)
        // first throws if no store has this name, so renaming the store in the server's data fails
        // the test here rather than later.
        val store = ShopServer.start().shop.stores.values.first { it.name == "Leeds Trinity" }
        // Each call builds a new activity, so the second call reads the favourite from a new
        // screen instead of reusing the first one's views.
        val open = {
            val activity = Robolectric.buildActivity(StoreDetailsActivity::class.java,
                Intent(app, StoreDetailsActivity::class.java).putExtra("storeID", store.id)).setup().get()
            // The screen asks for the location; answered "don't allow", it shows the store without a distance.
            activity.onRequestPermissionsResult(6, arrayOf<String?>(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
            idleMainLooperUntil { "Leeds Trinity" in texts(activity.window.decorView) }
            activity
        }
        // The open lambda has already waited for the store name, so the text read next includes
        // the loaded details.
        val details = open()
        val shown = texts(details.window.decorView)
        // containsAll ignores order and position. The message lists every text on screen when a
        // value is absent.
        assertTrue(shown.toString(), shown.containsAll(listOf("Leeds Trinity", "09:00-18:00", "10:00-16:00")))
        // single() fails on zero or several CompoundButtons, so adding another toggle to this
        // screen breaks the test.
        val star = views(details.window.decorView).filterIsInstance<CompoundButton>().single()
        // The store starts out not favourited, which relies on the fresh state from
        // ShopServer.start().
        assertTrue(!star.isChecked)
        star.performClick()
        // The first screen is closed before the store is opened again, so the second check can
        // only see a state kept outside that activity.
        details.finish()

        val again = open()
        val starAgain = views(again.window.decorView).filterIsInstance<CompoundButton>().single()
        // The star may be set after setup returns, so the test waits for it instead of reading it
        // at once.
        idleMainLooperUntil { starAgain.isChecked }
        assertTrue(starAgain.isChecked)
    }

    /** With Google's map services, a store's details answer a refused location with the reason that the app asks for it. */
    @Test
    fun aRefusedLocationIsAnsweredWithItsReason() {
        val app = RuntimeEnvironment.getApplication()
        // The package and its enabled ApplicationInfo are registered so that the shadow
        // PackageManager reports Google's services as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        })
        val store = ShopServer.start().shop.stores.values.first()
        val details = Robolectric.buildActivity(StoreDetailsActivity::class.java,
            Intent(app, StoreDetailsActivity::class.java).putExtra("storeID", store.id)).setup().get()
        // The same request code and denied result are used as in the first test.
        details.onRequestPermissionsResult(6, arrayOf<String?>(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        // The expected reason comes from resources, so changing its wording does not break the
        // assertion.
        val reason = details.getString(R.string.store_finder_location_reason)
        idleMainLooperUntil { reason in texts(details.window.decorView) }
        assertTrue(reason in texts(details.window.decorView))
    }

    /**
     * Opened from the store finder (which holds the server's stores) with location allowed, the
     * details show the store's distance from the device: from Bristol, Birmingham's store is 76.68
     * miles away.
     */
    @Test
    fun showsTheStoresDistanceFromTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        installHuaweiServices(app)
        // Both location permissions are granted up front, so the screen is not left waiting on a
        // permission answer.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The provider is enabled and given a last known fix, so the shadow LocationManager can
        // return the device position without a real fix.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.4545; longitude = -2.5879
        })
        val store = ShopServer.start().shop.stores.values.first { it.name == "Birmingham Bullring" }
        val finder = Robolectric.buildActivity(StoreFinderActivity::class.java).setup().get()
        // The test waits until the finder's A-to-Z list has at least one row. "?: 0" counts a list
        // without an adapter as empty.
        idleMainLooperUntil { (finder.findViewById<RecyclerView>(R.id.a_to_z_stores_recycler_view).adapter?.itemCount ?: 0) > 0 }
        val details = Robolectric.buildActivity(StoreDetailsActivity::class.java,
            Intent(app, StoreDetailsActivity::class.java).putExtra("storeID", store.id)).setup().get()
        // The view is looked up again on each call. It gives null while the view or its text is
        // absent, so the wait keeps polling.
        val distance = { details.findViewById<TextView>(R.id.store_distance)?.text?.toString() }
        // The match is exact, with two decimals and " miles", so any change to the format or
        // rounding fails here.
        idleMainLooperUntil { distance() == "76.68 miles" }
        assertEquals("76.68 miles", distance())
    }
}
