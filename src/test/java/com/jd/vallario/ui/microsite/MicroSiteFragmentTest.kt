package com.jd.vallario.ui.microsite

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.idleMainLooperUntil
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MicroSiteFragmentTest {

    /** The microsite, injected by the component, stays hidden for a guest, opens its page once the customer signs in, and closes. */
    @Test
    fun opensTheMicrositesPageForASignedInCustomerAndClosesIt() {
        ShopServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = MicroSiteFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val page = fragment.requireView().findViewById<WebView>(R.id.microsite_webview)
        assertEquals(View.GONE, page.visibility)

        val customers = fragment.customerRepositoryClean
        runBlocking {
            customers.createCustomer(Customer().apply {
                email = "microsite@example.com"; password = "secret1"; firstName = "Mia"; lastName = "Site"
            })
            assertTrue(customers.doLogin("microsite@example.com", "secret1") is Result.Success)
        }
        controller.pause().resume()
        assertEquals(View.VISIBLE, page.visibility)
        val viewModel = ViewModelProvider(fragment)[MicroSiteViewModel::class.java]
        assertEquals(viewModel.getUrl(), shadowOf(page).lastLoadedUrl)

        // The page closes the microsite through its bridge; a fatal close signs the customer out, so the page hides.
        (shadowOf(page).getJavascriptInterface("Android") as MicroSiteFragment.WebAppInterface)
            .postMessage("""{"messageType":"close","data":{"fatal":true}}""")
        idleMainLooperUntil { !viewModel.isCustomerLoggedIn }
        controller.pause().resume()
        assertEquals(View.GONE, page.visibility)
    }
}
