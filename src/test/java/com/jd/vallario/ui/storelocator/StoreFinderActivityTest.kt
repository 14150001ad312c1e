/*
 * Runs the store finder screen against the shop server and checks its two tabs, the A to Z list of
 * every store and the Nearest list. Each test waits until the A to Z adapter holds more than one
 * row before switching the view pager to the Nearest tab, then finds that tab's fragment in the
 * activity's fragment manager. The first test searches by a place, opens a store and stars it,
 * reading the favourite back from the activity's StoresViewModel. The second sets a device
 * location and grants the permission, then reads the rows in distance order.
 */
package com.jd.vallario.ui.storelocator

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel
import com.jd.vallario.ui.storelocator.neareststorelist.NearestStoresFragment
import com.jd.vallario.ui.storelocator.storedetails.StoreDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import services.installHuaweiServices
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreFinderActivityTest {

    /**
     * The store finder, injected by the component, lists the stand-in server's stores A to Z and finds them by a place:
     * a store's row opens its details (StoreDetailsActivityTest), and its star makes it a favourite.
     */
    @Test
    fun findsAStoreByPlaceOpensItsDetailsAndStarsIt() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(StoreFinderActivity::class.java).setup().get()
        // The first tab lists every store A to Z.
        val atoz = activity.findViewById<RecyclerView>(R.id.a_to_z_stores_recycler_view)
        // Waits until the first load has put stores in the list; the test switches to the Nearest
        // tab only after this.
        idleMainLooperUntil { (atoz.adapter?.itemCount ?: 0) > 1 }
        assertTrue((atoz.adapter?.itemCount ?: 0) > 1)
        // Index 1 of the pager is the Nearest tab. single() fails if the activity holds no Nearest
        // fragment or more than one.
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        val nearest = activity.supportFragmentManager.fragments.filterIsInstance<NearestStoresFragment>().single()
        val list = nearest.requireView().findViewById<RecyclerView>(R.id.nearest_stores_recycler_view)
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // The search should put Leeds Trinity first. Position 0 is read through its view holder,
        // which stays null until the list has laid that row out, so the lambda is evaluated again
        // on each wait.
        nearest.updateSearchQuery("Leeds", true, true)
        val leeds = { list.findViewHolderForAdapterPosition(0)?.itemView }
        idleMainLooperUntil { leeds()?.findViewById<TextView>(R.id.name)?.text == "Leeds Trinity" }
        assertEquals("Leeds Trinity", leeds()!!.findViewById<TextView>(R.id.name).text)

        leeds()!!.performClick()
        // The click starts the details screen with the store's id as an extra, which is kept to
        // compare with the favourite below.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(StoreDetailsActivity::class.java.name, details.component?.className)
        val storeId = details.getStringExtra("storeID")!!

        leeds()!!.findViewById<ToggleButton>(R.id.star).performClick()
        // The favourite is read from the StoresViewModel scoped to the activity, so its list must
        // come to hold exactly the starred store's id.
        val stores = ViewModelProvider(activity)[StoresViewModel::class.java]
        idleMainLooperUntil { stores.favStoreDetails.value?.favStoresList?.isNotEmpty() == true }
        assertEquals(listOf(storeId), stores.favStoreDetails.value!!.favStoresList!!.map { it.iD })
    }

    /**
     * The Nearest tab's button asks for the location again; allowed, with the device's location
     * services (HMS) on, the nearest stores are listed by their distance from the device: from
     * Bristol, Birmingham (77 miles) before London (105 miles) and Manchester (141 miles).
     */
    @Test
    fun theNearestButtonListsTheStoresByTheDevicesLocation() {
        val app = RuntimeEnvironment.getApplication()
        // Location services and a GPS fix are set up before the server and the activity start, so
        // the fix is already in place when the Nearest tab asks for it.
        installHuaweiServices(app)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.4545; longitude = -2.5879
        })
        ShopServer.start()
        val activity = Robolectric.buildActivity(StoreFinderActivity::class.java).setup().get()
        // The A-Z tab shows first, with the server's stores (the finder's first load).
        val atoz = activity.findViewById<RecyclerView>(R.id.a_to_z_stores_recycler_view)
        idleMainLooperUntil { (atoz.adapter?.itemCount ?: 0) > 1 }
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        val nearest = activity.supportFragmentManager.fragments.filterIsInstance<NearestStoresFragment>().single()
        // The last request is recorded before the click, so the test can tell that the button made
        // a new request rather than reusing one made when the activity opened.
        val asked = shadowOf(activity).lastRequestedPermission
        nearest.requireView().findViewById<View>(R.id.nearest_stores_button).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertNotSame(asked, request)
        // Permissions are granted on the shadow first, and the result is then delivered by hand
        // with the request code from the button's own request, since no dialog answers it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val list = nearest.requireView().findViewById<RecyclerView>(R.id.nearest_stores_recycler_view)
        val names = { rows(list).map { it.findViewById<TextView>(R.id.name).text.toString() } }
        // Leeds Trinity comes last, being farther from the device than the other three stores.
        val byDistance = listOf("Birmingham Bullring", "London Oxford Street", "Manchester Arndale", "Leeds Trinity")
        idleMainLooperUntil { names() == byDistance }
        assertEquals(byDistance, names())
    }
}
