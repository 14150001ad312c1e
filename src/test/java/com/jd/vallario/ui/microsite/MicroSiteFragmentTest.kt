package com.jd.vallario.ui.microsite

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.fragment
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.navigationcontainers.AccountFragmentHolder
import com.jd.vallario.ui.navigationcontainers.HomeFragmentHolder
import com.jd.vallario.ui.startMain
import com.google.gson.JsonParser
import com.vallario.domain.common.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MicroSiteFragmentTest {

    /**
     * The store's Launches tab: a guest sees the microsite hidden and is asked to sign in, and the dialog's OK opens
     * the Account tab; signed in, the tab opens the microsite's page, a launch that the page subscribes to notifies
     * and its notification opens the tab, and the page's fatal close signs out and returns Home.
     */
    @Test
    fun theLaunchesTabOpensTheMicrositeForASignedInCustomerItsLaunchesNotifyAndItsCloseGoesHome() {
        // The home tab's holder comes once the app's boot is done; a tab chosen before that is replaced by it.
        val main = startMain { m -> m.findViewById<View>(R.id.menu_microsite) != null && m.supportFragmentManager.fragments.any { it is HomeFragmentHolder } }
        val shown = { main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.content_frame && !it.isHidden } }
        main.findViewById<View>(R.id.menu_microsite).performClick()
        idleMainLooperUntil { main.fragment<MicroSiteFragment>()?.view != null }
        val fragment = main.fragment<MicroSiteFragment>()!!
        val page = fragment.requireView().findViewById<WebView>(R.id.microsite_webview)
        assertEquals(View.GONE, page.visibility)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.login_required), shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleMainLooperUntil { shown() is AccountFragmentHolder }
        assertTrue(shown() is AccountFragmentHolder)

        ShopServer.start().shop.register(JsonParser.parseString("""{"email":"mia@example.com","password":"secret1","firstName":"Mia"}""").asJsonObject)
        runBlocking { assertTrue(fragment.customerRepositoryClean.doLogin("mia@example.com", "secret1") is Result.Success) }
        main.findViewById<View>(R.id.menu_microsite).performClick()
        idleMainLooperUntil { page.visibility == View.VISIBLE }
        val viewModel = ViewModelProvider(fragment)[MicroSiteViewModel::class.java]
        assertEquals(viewModel.getUrl(), shadowOf(page).lastLoadedUrl)

        // The page subscribes to a launch: its alarm's notification opens the main screen on the Launches tab, at its path.
        val bridge = shadowOf(page).getJavascriptInterface("Android") as MicroSiteFragment.WebAppInterface
        bridge.postMessage("""{"messageType":"notification-subscribe","data":{"notifications":[{"date":"2030-01-01T10:00:00.000Z",
            "message":"Spring launch","action":{"data":{"path":"/launches/spring"}}}]}}""")
        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
        idleMainLooperUntil { alarms.peekNextScheduledAlarm() != null }
        alarms.nextScheduledAlarm!!.operation!!.send()
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        idleMainLooperUntil { notifications.getNotification(10101) != null }
        val launch = shadowOf(notifications.getNotification(10101).contentIntent).savedIntent
        assertEquals("/launches/spring", launch.getStringExtra("IS_MICROSITE_PATH"))
        val launched = startMain(launch) { it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId == R.id.menu_microsite }
        assertEquals(R.id.menu_microsite, launched.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)

        bridge.postMessage("""{"messageType":"close","data":{"fatal":true}}""")
        idleMainLooperUntil { shown() is HomeFragmentHolder }
        assertTrue(shown() is HomeFragmentHolder)
        assertTrue(!viewModel.isCustomerLoggedIn)
    }

    /** An empty message from the microsite's page is ignored. */
    @Test
    fun anEmptyMessageOfThePageIsIgnored() {
        val viewModel = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[MicroSiteViewModel::class.java]
        viewModel.handleMessage("")
        assertEquals(null, viewModel.microSiteMessage.value)
    }
}
