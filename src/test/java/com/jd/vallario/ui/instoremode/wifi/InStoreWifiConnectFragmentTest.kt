/*
 * Drives the in-store wifi flow under Robolectric. Two tests go through InstoreModeActivity from
 * its enable switch, past the tutorial, to the store list. The third hosts
 * InStoreWifiConnectFragment in MainActivity with a listener that records each navigation. Any
 * step that depends on posted or delayed work waits on the main looper before it asserts. The wifi
 * test first checks that consent yields a network suggestion but no navigation. It then fakes a
 * completed connection on the shadowed WifiManager and advances the clock until the fragment
 * reports its store id.
 */
package com.jd.vallario.ui.instoremode.wifi

import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.view.View
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.instoremode.InstoreModeActivity
import com.jd.vallario.ui.instoremode.storehome.InstoreHomeListener
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.startMain
import errors.InstoreSession
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

/**
 * Robolectric runs each test on the JVM with a paused main looper, so asynchronous UI work only
 * happens when a test idles that looper.
 */
@RunWith(RobolectricTestRunner::class)
class InStoreWifiConnectFragmentTest {

    /**
     * In-store mode's switch, past its tutorial, opens the store selector with the stand-in
     * server's stores; choosing one offers the store's wifi, which the remote config's defaults
     * turn on.
     */
    @Test
    fun choosingAStoreOffersItsWifi() {
        startMain { it.featureToggles.connectToInstoreWifi }
        val instore = Robolectric.buildActivity(InstoreModeActivity::class.java).setup().get()
        instore.findViewById<View>(R.id.instore_mode_enabled_switch).performClick()
        // The tutorial's skip button appears only after posted work runs, so clicking it without
        // this wait would find no view.
        idleMainLooperUntil { instore.findViewById<View>(R.id.instore_tutorial_skip_button) != null }
        instore.findViewById<View>(R.id.instore_tutorial_skip_button).performClick()
        // A lambda rather than a value, because the list view may not exist yet when this line
        // runs.
        val stores = { instore.findViewById<RecyclerView>(R.id.store_selector_list_recycler_view) }
        // The elvis default of 0 treats a missing list or adapter as empty, so the wait continues
        // instead of failing on null.
        idleMainLooperUntil { (stores()?.adapter?.itemCount ?: 0) > 0 }
        rows(stores()).first().performClick()
        idleMainLooperUntil { instore.supportFragmentManager.fragments.any { it is InStoreWifiConnectFragment } }
        assertTrue(instore.supportFragmentManager.fragments.any { it is InStoreWifiConnectFragment })
    }

    /** The store selector outlives the activity's recreation (a rotation) and lists the stores again. */
    @Test
    fun theStoreSelectorOutlivesARotation() {
        startMain { it.featureToggles.connectToInstoreWifi }
        // The controller is kept instead of the activity, because recreate() replaces the activity
        // and controller.get() then returns the new instance.
        val controller = Robolectric.buildActivity(InstoreModeActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.instore_mode_enabled_switch).performClick()
        idleMainLooperUntil { controller.get().findViewById<View>(R.id.instore_tutorial_skip_button) != null }
        controller.get().findViewById<View>(R.id.instore_tutorial_skip_button).performClick()
        val stores = { controller.get().findViewById<RecyclerView>(R.id.store_selector_list_recycler_view) }
        idleMainLooperUntil { (stores()?.adapter?.itemCount ?: 0) > 0 }
        // Destroys and rebuilds the activity as a configuration change would; the wait below
        // proves the list is filled again.
        controller.recreate()
        idleMainLooperUntil { (stores()?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(stores()!!.adapter!!.itemCount > 0)
    }

    /**
     * Connecting to the store's wifi, injected by the component: allowing it suggests the fascia's
     * network, and once the device has joined it the next check opens the store's home.
     */
    @Test
    fun joiningTheStoresWifiOpensTheStoreHome() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val wifi = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // setWifiEnabled is deprecated on newer APIs, so the warning is suppressed for this one
        // statement.
        @Suppress("DEPRECATION") wifi.setWifiEnabled(true)
        // Collects every store id passed to navigateToStoreHome, in call order. It must stay empty
        // until the join is faked, then hold exactly "S002".
        val opened = mutableListOf<String>()
        val fragment = InStoreWifiConnectFragment().apply {
            // The bundle key comes from the session's own activeStoreIdKey, so the test and the
            // code using that key share one name.
            arguments = bundleOf(InstoreSession.instance.activeStoreIdKey to "S002")
            setInstoreHomeListener(object : InstoreHomeListener {
                override fun navigateToStoreHome(storeId: String) { opened += storeId }
                override fun navigateToWifiConnect(storeId: String) {}
            })
        }
        // commitNow adds the fragment synchronously, so requireView() succeeds on the next click.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<View>(R.id.agree_and_connect).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Vallario Guest"), wifi.networkSuggestions.map { it.ssid })
        assertEquals(emptyList<String>(), opened)

        // A WifiInfo whose SSID matches the suggestion and whose supplicant state is COMPLETED
        // makes the device look joined to that network.
        val joined = ShadowWifiInfo.newInstance()
        shadowOf(joined).setSSID("Vallario Guest")
        shadowOf(joined).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(wifi).setConnectionInfo(joined)
        // Moves the looper's clock forward five seconds, running any delayed tasks due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idleMainLooperUntil { opened.isNotEmpty() }
        assertEquals(listOf("S002"), opened)
    }

    /** The in-store session is the app's static one: the next tests' app is in no store. */
    @After
    fun leaveTheStore() {
        // InstoreSession.instance is static and outlives each test, so every field set during a
        // test is cleared here.
        InstoreSession.instance.setStoreId(null)
        InstoreSession.instance.storeName = null
        InstoreSession.instance.storeCode = null
    }
}
