package com.jd.vallario.ui.account.details

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.login.LoginViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerDetailsViewModelTest {

    /** The details screen loads the signed-in customer and saves the edited name and phone at the server. */
    @Test
    fun editsTheSignedInCustomersDetails() {
        val shop = ShopServer.start().shop
        shop.register(JsonParser.parseString("""{"email":"max@example.com","password":"secret-4","firstName":"Max"}""").asJsonObject)
        val viewModels = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val login = viewModels[LoginViewModel::class.java]
        login.loginCustomer("max@example.com", "secret-4")
        idleMainLooperUntil { login.loginSuccess.value != null }

        val details = viewModels[CustomerDetailsViewModel::class.java]
        details.loadData()
        idleMainLooperUntil { details.getCustomer().value != null }
        assertEquals("Max", details.getCustomer().value!!.firstName)

        details.saveUserDetails("Maxine", "Mayer", "07700900123")
        idleMainLooperUntil { details.getCustomerUpdated().value != null }
        assertEquals("Mayer", details.getCustomerUpdated().value!!.lastName)
        val stored = shop.customers.values.single { it.email == "max@example.com" }.details
        assertEquals("Maxine", stored.get("firstName").asString)
        assertEquals("07700900123", stored.get("phone").asString)
    }
}
