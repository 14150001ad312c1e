package com.jd.vallario.ui.jdxunlimited

import com.jd.vallario.ui.texts
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginDialogFragment
import com.google.gson.JsonObject
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledFragment
import com.vallario.domain.entities.customer.Customer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jd.vallario.ui.startMain
import com.jd.vallario.ui.MainActivityViewModel
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage.JDXUnlimitedInfoPageFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseViewModel
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JDXUnlimitedActivityTest {

    /** A guest opening the loyalty club, injected by the component, sees its home; signing in opens the club's login. */
    @Test
    fun aGuestSeesTheClubsHomeAndSigningInOpensTheClubsLogin() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(JDXUnlimitedActivity::class.java).setup().get()
        val content = { activity.supportFragmentManager.findFragmentById(R.id.jdx_unlimited_content_frame) }
        idleMainLooperUntil { content() is JDXUnlimitedHomeFragment }
        assertTrue(content() is JDXUnlimitedHomeFragment)

        content()!!.requireView().findViewById<android.view.View>(R.id.jdx_unlimited_sign_in).performClick()
        val login = { content()!!.parentFragmentManager.fragments.filterIsInstance<JDXUnlimitedLoginDialogFragment>().firstOrNull() }
        idleMainLooperUntil { login()?.dialog?.isShowing == true }
        assertTrue(login()!!.dialog!!.isShowing)
    }

    /**
     * Opens the club, registers a customer (born 1990) at the stand-in server, runs [atServer] there
     * and signs in through the club's login; returns the club's current screen.
     */
    private fun signedInToTheClub(email: String, atServer: (ShopServer) -> Unit = {}): () -> Fragment? {
        val server = ShopServer.start()
        val activity = Robolectric.buildActivity(JDXUnlimitedActivity::class.java).setup().get()
        val content = { activity.supportFragmentManager.findFragmentById(R.id.jdx_unlimited_content_frame) }
        idleMainLooperUntil { content() is JDXUnlimitedHomeFragment }
        val customers = (content() as JDXUnlimitedHomeFragment).customerRepositoryClean
        runBlocking {
            customers.createCustomer(Customer().apply {
                this.email = email; password = "secret1"; firstName = "Max"; lastName = "Member"; dateOfBirth = "01-02-1990"
            })
        }
        atServer(server)

        content()!!.requireView().findViewById<android.view.View>(R.id.jdx_unlimited_sign_in).performClick()
        val login = { content()!!.parentFragmentManager.fragments.filterIsInstance<JDXUnlimitedLoginDialogFragment>().firstOrNull() }
        idleMainLooperUntil { login()?.dialog?.isShowing == true }
        val dialog = login()!!.requireView()
        dialog.findViewById<android.widget.EditText>(R.id.customer_login_email_address_value).setText(email)
        dialog.findViewById<android.widget.EditText>(R.id.customer_login_password_value).setText("secret1")
        dialog.findViewById<android.view.View>(R.id.customer_login_login_button).performClick()
        return content
    }

    /**
     * A member of the club (enrolled at the stand-in server) signing in through the club's login
     * sees the club's card with the month the membership started and the month it runs out.
     */
    @Test
    fun aMemberSigningInSeesTheClubsCard() {
        val content = signedInToTheClub("member@example.com") { server ->
            server.shop.customers.values.single { it.email == "member@example.com" }.details.add("loyalty", JsonObject().apply {
                addProperty("enrolled", true); addProperty("autoRenew", false)
                addProperty("startDate", "2026-01-15T10:00:00+0000"); addProperty("expiryDate", "2027-01-15T10:00:00+0000")
            })
        }
        idleMainLooperUntil { content() is JDXUnlimitedEnrolledFragment && texts(content()!!.view).contains("01/2027") }
        assertTrue(content() is JDXUnlimitedEnrolledFragment)
        assertEquals(true, texts(content()!!.view).containsAll(listOf("01/2026", "01/2027")))
    }

    /**
     * A signed-in customer who is no member joins: the club's membership, the product that the
     * server's loyalty settings name, goes into a basket at the server and the button says so;
     * the club's about button then opens the benefits page that the server holds.
     */
    @Test
    fun aCustomerJoinsTheClubAndReadsItsBenefits() {
        // The start fetches the app's settings (the club's among them) with the navigation, and the shop's pages.
        val main = startMain { it.findViewById<android.view.View>(R.id.menu_more) != null }
        ViewModelProvider(main)[MainActivityViewModel::class.java].getNavigation()
        val content = signedInToTheClub("joiner@example.com")
        val join = { content()?.view?.findViewById<android.widget.Button>(R.id.jdx_unlimited_add_to_bag) }
        val membership = { (content() as? JDXUnlimitedPurchaseFragment)?.let { ViewModelProvider(it)[JDXUnlimitedPurchaseViewModel::class.java] }?.getLoyaltyDetails()?.loyaltyProduct }
        idleMainLooperUntil { join()?.isEnabled == true && membership() != null }
        join()!!.performClick()
        val added = content()!!.getString(R.string.jdx_unlimited_add_to_bag_success)
        idleMainLooperUntil { join()?.text == added }
        assertEquals(false, join()!!.isEnabled)
        assertEquals(1, ShopServer.start().shop.carts.values.sumOf { it.lines[membership()] ?: 0 })

        content()!!.requireView().findViewById<android.view.View>(R.id.jdx_unlimited_about).performClick()
        val page = { (content() as? JDXUnlimitedInfoPageFragment)?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadDataWithBaseURL } }
        idleMainLooperUntil { page() != null }
        assertTrue(page()!!.data, page()!!.data.contains("free standard delivery"))
    }
}
