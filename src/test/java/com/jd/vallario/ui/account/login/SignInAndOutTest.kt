package com.jd.vallario.ui.account.login

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.customer.CustomerAccountViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInAndOutTest {

    /** The login screen's view model signs in at the stand-in server; the account screen shows the customer, then signs out. */
    @Test
    fun signsInThenOut() {
        ShopServer.start().shop.register(JsonParser.parseString("""{"email":"lin@example.com","password":"secret-3","firstName":"Lin","lastName":"Ho"}""").asJsonObject)
        val viewModels = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val login = viewModels[LoginViewModel::class.java]

        login.loginCustomer("lin@example.com", "secret-3")
        idleMainLooperUntil { login.loginSuccess.value != null }
        assertEquals("lin@example.com", login.loginSuccess.value!!.email)

        val account = viewModels[CustomerAccountViewModel::class.java]
        account.loadData()
        idleMainLooperUntil { account.fullName.get() != null }
        assertEquals("Lin Ho", account.fullName.get())
        assertTrue(account.getCustomerId().isNotEmpty())

        account.logout()
        assertEquals("", account.getCustomerId())
        assertEquals(true, account.notLoggedIn.value)
    }
}
