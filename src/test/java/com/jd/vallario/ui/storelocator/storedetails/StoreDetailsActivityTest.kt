package com.jd.vallario.ui.storelocator.storedetails

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.texts
import com.jd.vallario.ui.views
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
        val store = ShopServer.start().shop.stores.values.first { it.name == "Leeds Trinity" }
        val open = {
            val activity = Robolectric.buildActivity(StoreDetailsActivity::class.java,
                Intent(app, StoreDetailsActivity::class.java).putExtra("storeID", store.id)).setup().get()
            // The screen asks for the location; answered "don't allow", it shows the store without a distance.
            activity.onRequestPermissionsResult(6, arrayOf<String?>(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
            idleMainLooperUntil { "Leeds Trinity" in texts(activity.window.decorView) }
            activity
        }
        val details = open()
        val shown = texts(details.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Leeds Trinity", "09:00-18:00", "10:00-16:00")))
        val star = views(details.window.decorView).filterIsInstance<CompoundButton>().single()
        assertTrue(!star.isChecked)
        star.performClick()
        details.finish()

        val again = open()
        val starAgain = views(again.window.decorView).filterIsInstance<CompoundButton>().single()
        idleMainLooperUntil { starAgain.isChecked }
        assertTrue(starAgain.isChecked)
    }
}
