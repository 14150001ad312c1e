package com.jd.vallario.ui.account

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.jd.vallario.server.ShopServer
import com.jd.vallario.server.Shop
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.login.LoginViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric

/**
 * Registers the customer (JSON with email and password) at the stand-in server and signs them in
 * through the login screen's view model of a started MainActivity, whose view models it hands back.
 */
fun signInAtTheServer(customerJson: String): Pair<Shop.Customer, ViewModelProvider> {
    val customer = ShopServer.start().shop.register(JsonParser.parseString(customerJson).asJsonObject)
    val viewModels = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    val login = viewModels[LoginViewModel::class.java]
    login.loginCustomer(customer.email, customer.password)
    idleMainLooperUntil { login.loginSuccess.value != null }
    assertEquals(customer.email, login.loginSuccess.value?.email)
    return customer to viewModels
}
