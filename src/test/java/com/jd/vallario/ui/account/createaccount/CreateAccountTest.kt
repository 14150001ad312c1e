package com.jd.vallario.ui.account.createaccount

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.scrollIntoView
import com.jd.vallario.ui.fragment
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.startMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    /** The signup form's view model registers the customer with their delivery address and marketing choices at the stand-in server. */
    @Test
    fun createsAnAccountWithItsDeliveryAddress() {
        val shop = ShopServer.start().shop
        val viewModel = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[CreateAccountViewModel::class.java]
        viewModel.setAddress("Eva", "Stone", "4 Quay Street", "", "Bristol", null, "BS1 4DJ", "United Kingdom", "gb", true, null, false)
        viewModel.createAccount("Eva", "Stone", "eva@example.com", "Secret-Pass1!", "Secret-Pass1!", "07700900124", false, true, null, null)
        idleMainLooperUntil { viewModel.accountCreatedSuccessfully.value != null || viewModel.showMessage.value != null }

        assertEquals("eva@example.com", viewModel.accountCreatedSuccessfully.value?.customer?.email)
        val stored = shop.customers.values.single { it.email == "eva@example.com" }
        assertEquals("Eva", stored.details.get("firstName").asString)
        assertEquals(true, stored.details.get("enrolledForEmailMarketing").asBoolean)
        assertEquals(false, stored.details.get("enrolledForSMSMarketing").asBoolean)
        assertEquals("4 Quay Street", stored.addresses.single().get("address1").asString)
    }

    /** An email that the server holds already is refused with the existing-account message, and no account is made. */
    @Test
    fun refusesAnEmailAlreadyRegistered() {
        val shop = ShopServer.start().shop
        shop.register(JsonParser.parseString("""{"email":"abe@example.com","password":"secret-12"}""").asJsonObject)
        val viewModel = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[CreateAccountViewModel::class.java]
        viewModel.setAddress("Abe", "Lyon", "1 Park Row", "", "Leeds", null, "LS1 5HD", "United Kingdom", "gb", true, null, false)
        viewModel.createAccount("Abe", "Lyon", "abe@example.com", "Secret-Pass1!", "Secret-Pass1!", "07700900127", false, false, null, null)
        idleMainLooperUntil { viewModel.accountCreatedSuccessfully.value != null || viewModel.showMessage.value != null }

        assertEquals(R.string.order_details_account_existing_text, viewModel.showMessage.value?.messageResId)
        assertEquals(null, viewModel.accountCreatedSuccessfully.value)
        assertEquals(1, shop.customers.values.count { it.email == "abe@example.com" })
    }

    /**
     * The Account tab's Register: the form filled in, its delivery address typed by hand and billing the same as delivery;
     * Create account, below the foot of the phone's screen, is scrolled to and makes the account with that address.
     */
    @Test
    fun createAccountIsScrolledToAndMakesTheAccount() {
        val main = startMain { it.findViewById<View>(R.id.menu_account) != null }
        main.findViewById<View>(R.id.menu_account).performClick()
        idleMainLooperUntil { main.findViewById<View>(R.id.customer_create_account_button)?.isShown == true }
        main.findViewById<View>(R.id.customer_create_account_button).performClick()
        // The form's own views (the sign-in page beneath it holds views of the same ids).
        fun form() = main.fragment<CreateAccountFragment>()?.view
        idleMainLooperUntil { form()?.findViewById<View>(R.id.delivery_address_predictive_input_manual_button)?.isShown == true }
        val form = form()!!
        fun type(fields: Map<Int, String>) = fields.forEach { (id, text) -> form.findViewById<TextView>(id).text = text }
        type(mapOf(R.id.customer_new_first_name to "Eva", R.id.customer_new_last_name to "Stone", R.id.customer_new_email_address to "eva.form@example.com",
            R.id.customer_new_phone_number to "07700900124", R.id.customer_new_password to "Secret-Pass1!", R.id.customer_new_password_verify to "Secret-Pass1!"))
        form.findViewById<View>(R.id.delivery_address_predictive_input_manual_button).performClick()
        type(mapOf(R.id.address_input_address_1 to "4 Quay Street", R.id.address_input_town to "Bristol", R.id.address_input_postcode to "BS1 4DJ"))
        form.findViewById<View>(R.id.address_continue_button).performClick()
        val billing = form.findViewById<View>(R.id.billing_address_view)
        idleMainLooperUntil { billing.isShown }
        billing.findViewById<View>(R.id.large_address_continue_button).performClick()
        val create = form.findViewById<View>(R.id.customer_login_no_account_continue_button)
        idleMainLooperUntil { create.isEnabled }

        scrollIntoView(create)
        create.performClick()
        val shop = ShopServer.start().shop
        idleMainLooperUntil { shop.customers.values.any { it.email == "eva.form@example.com" } }
        assertEquals("4 Quay Street", shop.customers.values.single { it.email == "eva.form@example.com" }.addresses.single().get("address1").asString)
    }
}
