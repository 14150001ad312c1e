/*
 * Runs CreateAccountViewModel, taken from a real MainActivity, against an in-process ShopServer.
 * setAddress is called before createAccount, and the stored customer then holds that address. The
 * test waits until either accountCreatedSuccessfully or showMessage has a value, then reads the
 * server's shop directly to see what was stored or refused.
 */
package com.jd.vallario.ui.account.createaccount

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.idleMainLooperUntil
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
        // Keeping the started server's shop gives direct access to its customer table.
        val shop = ShopServer.start().shop
        // The view model is scoped to a MainActivity that has been set up through its lifecycle.
        val viewModel = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[CreateAccountViewModel::class.java]
        viewModel.setAddress("Eva", "Stone", "4 Quay Street", "", "Bristol", null, "BS1 4DJ", "United Kingdom", "gb", true, null, false)
        // The flags false then true end up as SMS marketing false and email marketing true in the
        // stored details.
        viewModel.createAccount("Eva", "Stone", "eva@example.com", "Secret-Pass1!", "Secret-Pass1!", "07700900124", false, true, null, null)
        // Success and refusal each end the wait, whichever comes first.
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
        // Registers directly on the shop, without the app, so the email already exists before the
        // form runs.
        shop.register(JsonParser.parseString("""{"email":"abe@example.com","password":"secret-12"}""").asJsonObject)
        val viewModel = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[CreateAccountViewModel::class.java]
        viewModel.setAddress("Abe", "Lyon", "1 Park Row", "", "Leeds", null, "LS1 5HD", "United Kingdom", "gb", true, null, false)
        viewModel.createAccount("Abe", "Lyon", "abe@example.com", "Secret-Pass1!", "Secret-Pass1!", "07700900127", false, false, null, null)
        idleMainLooperUntil { viewModel.accountCreatedSuccessfully.value != null || viewModel.showMessage.value != null }

        // The refusal appears as a showMessage carrying a string resource id.
        assertEquals(R.string.order_details_account_existing_text, viewModel.showMessage.value?.messageResId)
        assertEquals(null, viewModel.accountCreatedSuccessfully.value)
        // The count staying at one shows that no second account was made.
        assertEquals(1, shop.customers.values.count { it.email == "abe@example.com" })
    }
}
