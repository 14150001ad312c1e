package com.jd.vallario.ui.account.login

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jd.vallario.R
import com.jd.vallario.server.Shop
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.account.customer.CustomerAccountViewModel
import com.jd.vallario.ui.account.details.CustomerDetailsViewModel
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.orders.OrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    /** When the server finds the access token expired, the app refreshes it with its refresh token and the request goes through. */
    @Test
    fun refreshesAnExpiredAccessToken() {
        val (customer, viewModels) = signInAtTheServer("""{"email":"nia@example.com","password":"secret-7","firstName":"Nia"}""")
        val details = viewModels[CustomerDetailsViewModel::class.java]
        details.loadData()
        idleMainLooperUntil { details.getCustomer().value != null }

        ShopServer.start().shop.expireAccessTokens()

        details.saveUserDetails("Nia", "Cole", "07700900125")
        idleMainLooperUntil { details.getCustomerUpdated().value != null || details.getErrorState().value != null }
        assertEquals("Cole", details.getCustomerUpdated().value?.lastName)
        assertEquals("Cole", customer.details.get("lastName").asString)
    }

    /** My orders after the access token expired: the app asks for a new token, and the screen lists the customer's order. */
    @Test
    fun myOrdersRefreshAnExpiredAccessToken() {
        val (customer, _) = signInAtTheServer("""{"email":"ivo@example.com","password":"secret-12","firstName":"Ivo"}""")
        val shop = ShopServer.start().shop
        val sku = shop.products.values.first().sizes.first().sku
        shop.placeOrder(shop.createCart("gb", JsonParser.parseString("""{"contents":[{"SKU":"$sku","quantity":1}],"customer":{"ID":"${customer.id}"},"deliveryMethodID":"NDD"}""").asJsonObject), "CARD")
        val refreshTokens = synchronized(shop) { serverTokens<String>("refreshTokens").keys.toSet() }
        shop.expireAccessTokens()

        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val count = { orders.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.itemCount ?: 0 }
        idleMainLooperUntil { count() > 0 }
        assertEquals(1, count())
        assertTrue(synchronized(shop) { serverTokens<String>("refreshTokens").keys.any { it !in refreshTokens } })
    }

    /** When the server refuses the refresh token too, the app drops the session: the customer is signed out. */
    @Test
    fun aRefusedRefreshTokenSignsTheCustomerOut() {
        val (_, viewModels) = signInAtTheServer("""{"email":"oli@example.com","password":"secret-11","firstName":"Oli"}""")
        val details = viewModels[CustomerDetailsViewModel::class.java]
        details.loadData()
        idleMainLooperUntil { details.getCustomer().value != null }
        synchronized(ShopServer.start().shop) { serverTokens<String>("refreshTokens").clear() }
        ShopServer.start().shop.expireAccessTokens()

        details.saveUserDetails("Oli", "Ford", "07700900126")
        idleMainLooperUntil { details.getErrorState().value != null }
        assertEquals("", viewModels[CustomerAccountViewModel::class.java].getCustomerId())
    }

    /** The stand-in server's token table named [name] (its tokens are its own, kept from the app). */
    @Suppress("UNCHECKED_CAST")
    private fun <V> serverTokens(name: String) =
        Shop::class.java.getDeclaredField(name).apply { isAccessible = true }.get(ShopServer.start().shop) as MutableMap<String, V>
}
