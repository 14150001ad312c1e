package com.jd.vallario.ui.instoremode.wifi

import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.instoremode.storehome.InstoreHomeListener
import com.jd.vallario.ui.idleMainLooperUntil
import errors.InstoreSession
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class InStoreWifiConnectFragmentTest {

    /**
     * Connecting to the store's wifi, injected by the component: allowing it suggests the fascia's
     * network, and once the device has joined it the next check opens the store's home.
     */
    @Test
    fun joiningTheStoresWifiOpensTheStoreHome() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val wifi = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION") wifi.setWifiEnabled(true)
        val opened = mutableListOf<String>()
        val fragment = InStoreWifiConnectFragment().apply {
            arguments = bundleOf(InstoreSession.instance.activeStoreIdKey to "S002")
            setInstoreHomeListener(object : InstoreHomeListener {
                override fun navigateToStoreHome(storeId: String) { opened += storeId }
                override fun navigateToWifiConnect(storeId: String) {}
            })
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<android.view.View>(R.id.agree_and_connect).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Vallario Guest"), wifi.networkSuggestions.map { it.ssid })
        assertEquals(emptyList<String>(), opened)

        val joined = ShadowWifiInfo.newInstance()
        shadowOf(joined).setSSID("Vallario Guest")
        shadowOf(joined).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(wifi).setConnectionInfo(joined)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idleMainLooperUntil { opened.isNotEmpty() }
        assertEquals(listOf("S002"), opened)
    }
}
