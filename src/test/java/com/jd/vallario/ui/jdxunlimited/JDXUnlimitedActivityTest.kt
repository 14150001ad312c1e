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
import android.content.Intent
import android.net.Uri
import android.net.ConnectivityManager
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.started
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JDXUnlimitedActivityTest {

    /** The app's loyalty link opens the club: a guest sees its home; signing in opens the club's login. */
    @Test
    fun aGuestSeesTheClubsHomeAndSigningInOpensTheClubsLogin() {
        val app = RuntimeEnvironment.getApplication()
        startMain(Intent(Intent.ACTION_VIEW, Uri.parse("/applink?type=CUSTOM&target=loyalty"), app, MainActivity::class.java))
        val activity = Robolectric.buildActivity(JDXUnlimitedActivity::class.java, started(JDXUnlimitedActivity::class.java.name)).setup().get()
        val content = { activity.supportFragmentManager.findFragmentById(R.id.jdx_unlimited_content_frame) }
        idleMainLooperUntil { content() is JDXUnlimitedHomeFragment }
        assertTrue(content() is JDXUnlimitedHomeFragment)

        content()!!.requireView().findViewById<android.view.View>(R.id.jdx_unlimited_sign_in).performClick()
        val login = { content()!!.parentFragmentManager.fragments.filterIsInstance<JDXUnlimitedLoginDialogFragment>().firstOrNull() }
        idleMainLooperUntil { login()?.dialog?.isShowing == true }
        assertTrue(login()!!.dialog!!.isShowing)
    }

    /**
     * A guest joins through the club's form with details of their own: sent with the last name
     * empty, the form says so and the server gets no customer; completed, the server holds the
     * customer, signed in, and the club offers its membership.
     */
    @Test
    fun aGuestJoinsWithTheirOwnDetails() {
        val shop = ShopServer.start().shop
        val activity = Robolectric.buildActivity(JDXUnlimitedActivity::class.java).setup().get()
        val content = { activity.supportFragmentManager.findFragmentById(R.id.jdx_unlimited_content_frame) }
        idleMainLooperUntil { content() is JDXUnlimitedHomeFragment }
        val create = typedJoinForm(activity, mapOf(R.id.jdx_first_name_edit_text to "Kit", R.id.jdx_email_edit_text to "kit.join@example.com",
            R.id.jdx_phone_number_edit_text to "07700900128", R.id.jdx_date_of_birth_edittext to "15/06/1990", R.id.jdx_new_password to "secret-13",
            R.id.jdx_new_password_verify to "secret-13", R.id.lookup_postcode_edit_text to "LS1 5HD"))

        create()!!.performClick()
        idleMainLooperUntil { texts(activity.window.decorView).contains(activity.getString(R.string.customer_details_missing_surname_message_text)) }
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.customer_details_missing_surname_message_text)))
        assertTrue(shop.customers.values.none { it.email == "kit.join@example.com" })

        activity.findViewById<android.widget.TextView>(R.id.jdx_last_name_edit_text).text = "Join"
        create()!!.performClick()
        idleMainLooperUntil { content() is JDXUnlimitedPurchaseFragment }
        assertTrue(content() is JDXUnlimitedPurchaseFragment)
        assertEquals("Join", shop.customers.values.single { it.email == "kit.join@example.com" }.details.get("lastName").asString)
    }

    /** A guest's address typed by hand, with the look-up left empty, is stored with the postcode typed in it. */
    @Test
    fun anAddressTypedByHandKeepsItsPostcode() {
        val shop = ShopServer.start().shop
        val activity = Robolectric.buildActivity(JDXUnlimitedActivity::class.java).setup().get()
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentById(R.id.jdx_unlimited_content_frame) is JDXUnlimitedHomeFragment }
        typedJoinForm(activity, mapOf(R.id.jdx_first_name_edit_text to "Ada", R.id.jdx_last_name_edit_text to "Hand", R.id.jdx_email_edit_text to "ada.hand@example.com",
            R.id.jdx_phone_number_edit_text to "07700900129", R.id.jdx_date_of_birth_edittext to "15/06/1990", R.id.jdx_new_password to "secret-14",
            R.id.jdx_new_password_verify to "secret-14"))()!!.performClick()
        val customer = { shop.customers.values.singleOrNull { it.email == "ada.hand@example.com" } }
        idleMainLooperUntil { customer() != null }
        assertEquals("LS1 5HD", customer()!!.addresses.single().get("postcode").asString)
    }

    /**
     * Opens the club's join form from its home, types [details] and, entered by hand, the address
     * 2 Park Row, Leeds, LS1 5HD; returns the form's create button.
     */
    private fun typedJoinForm(activity: JDXUnlimitedActivity, details: Map<Int, String>): () -> android.view.View? {
        activity.findViewById<android.view.View>(R.id.jdx_unlimited_create_account).performClick()
        val create = { activity.findViewById<android.view.View?>(R.id.jdx_create_account) }
        idleMainLooperUntil { create()?.hasOnClickListeners() == true }
        details.forEach { (id, text) -> activity.findViewById<android.widget.TextView>(id).text = text }
        activity.findViewById<android.view.View>(R.id.enter_address_manually_button).performClick()
        mapOf(R.id.address_line1_edit_text to "2 Park Row", R.id.town_edit_text to "Leeds", R.id.postcode_edit_text to "LS1 5HD")
            .forEach { (id, text) -> activity.findViewById<android.widget.TextView>(id).text = text }
        return create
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
     * sees the club's card with the month the membership started and the month it runs out, each under
     * its label.
     */
    @Test
    fun aMemberSigningInSeesTheClubsCard() {
        // The club's settings, as the app's start fetches them.
        ViewModelProvider(startMain { it.findViewById<android.view.View>(R.id.menu_more) != null })[MainActivityViewModel::class.java].getNavigation()
        val content = signedInToTheClub("member@example.com") { server ->
            server.shop.customers.values.single { it.email == "member@example.com" }.details.add("loyalty", JsonObject().apply {
                addProperty("enrolled", true); addProperty("autoRenew", false)
                addProperty("startDate", "2026-01-15T10:00:00+0000"); addProperty("expiryDate", "2027-01-15T10:00:00+0000")
            })
        }
        idleMainLooperUntil { content() is JDXUnlimitedEnrolledFragment && texts(content()!!.view).contains("01/2027") }
        assertTrue(content() is JDXUnlimitedEnrolledFragment)
        assertEquals(true, texts(content()!!.view).containsAll(listOf("Purchase date", "01/2026", "Expiry date", "01/2027")))
        // The card's banner has no image at the stand-in: no loading shows over the card.
        assertEquals(android.view.View.GONE, content()!!.requireActivity().findViewById<android.view.View>(R.id.jdx_loading_screen).visibility)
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

    /**
     * The club's info buttons show its loading screen only while their page is asked for: the
     * shop has no returns page, so none is asked for, and the benefits page asked for offline
     * fails; neither leaves the loading screen up.
     */
    @Test
    fun theClubsLoadingScreenGoesWhenNoInfoPageComes() {
        startMain { it.findViewById<android.view.View>(R.id.menu_more) != null }
        val activity = Robolectric.buildActivity(JDXUnlimitedActivity::class.java).setup().get()
        val content = { activity.supportFragmentManager.findFragmentById(R.id.jdx_unlimited_content_frame) }
        val loading = activity.findViewById<android.view.View>(R.id.jdx_loading_screen)
        for (button in listOf(R.id.jdx_unlimited_returns, R.id.jdx_unlimited_about)) {
            idleMainLooperUntil { (content() as? JDXUnlimitedHomeFragment)?.view != null }
            if (button == R.id.jdx_unlimited_about) shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            content()!!.requireView().findViewById<android.view.View>(button).performClick()
            idleMainLooperUntil { (content() as? JDXUnlimitedInfoPageFragment)?.view != null && loading.visibility == android.view.View.GONE }
            assertEquals(button == R.id.jdx_unlimited_about, content()!!.requireArguments().getString("target") != null)
            assertEquals(android.view.View.GONE, loading.visibility)
            activity.supportFragmentManager.popBackStackImmediate()
        }
    }
}
