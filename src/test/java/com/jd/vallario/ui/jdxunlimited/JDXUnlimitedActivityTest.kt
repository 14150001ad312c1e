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
     * A member of the club (enrolled at the stand-in server) signing in through the club's login
     * sees the club's card with the month the membership started and the month it runs out.
     */
    @Test
    fun aMemberSigningInSeesTheClubsCard() {
        val server = ShopServer.start()
        val activity = Robolectric.buildActivity(JDXUnlimitedActivity::class.java).setup().get()
        val content = { activity.supportFragmentManager.findFragmentById(R.id.jdx_unlimited_content_frame) }
        idleMainLooperUntil { content() is JDXUnlimitedHomeFragment }
        val customers = (content() as JDXUnlimitedHomeFragment).customerRepositoryClean
        runBlocking {
            customers.createCustomer(Customer().apply {
                email = "member@example.com"; password = "secret1"; firstName = "Max"; lastName = "Member"; dateOfBirth = "01-02-1990"
            })
        }
        server.shop.customers.values.single { it.email == "member@example.com" }.details.add("loyalty", JsonObject().apply {
            addProperty("enrolled", true); addProperty("autoRenew", false)
            addProperty("startDate", "2026-01-15T10:00:00+0000"); addProperty("expiryDate", "2027-01-15T10:00:00+0000")
        })

        content()!!.requireView().findViewById<android.view.View>(R.id.jdx_unlimited_sign_in).performClick()
        val login = { content()!!.parentFragmentManager.fragments.filterIsInstance<JDXUnlimitedLoginDialogFragment>().firstOrNull() }
        idleMainLooperUntil { login()?.dialog?.isShowing == true }
        val dialog = login()!!.requireView()
        dialog.findViewById<android.widget.EditText>(R.id.customer_login_email_address_value).setText("member@example.com")
        dialog.findViewById<android.widget.EditText>(R.id.customer_login_password_value).setText("secret1")
        dialog.findViewById<android.view.View>(R.id.customer_login_login_button).performClick()

        idleMainLooperUntil { content() is JDXUnlimitedEnrolledFragment && texts(content()!!.view).contains("01/2027") }
        assertTrue(content() is JDXUnlimitedEnrolledFragment)
        assertEquals(true, texts(content()!!.view).containsAll(listOf("01/2026", "01/2027")))
    }

}
