package com.jd.vallario.ui.account.login

import com.jd.vallario.server.Shop
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.account.details.CustomerDetailsViewModel
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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

        val shop = ShopServer.start().shop
        @Suppress("UNCHECKED_CAST")
        val issued = Shop::class.java.getDeclaredField("tokenIssued").apply { isAccessible = true }.get(shop) as MutableMap<String, Long>
        synchronized(shop) { issued.replaceAll { _, _ -> 0L } }

        details.saveUserDetails("Nia", "Cole", "07700900125")
        idleMainLooperUntil { details.getCustomerUpdated().value != null || details.getErrorState().value != null }
        assertEquals("Cole", details.getCustomerUpdated().value?.lastName)
        assertEquals("Cole", customer.details.get("lastName").asString)
    }
}
