package com.vallario.data.repositories.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.customer.preferences.CustomerPreferences
import com.vallario.domain.entities.customer.preferences.CustomerPreferencesItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing in through the repository against the stand-in shop server: the token from the OAuth2
 * endpoint is kept, and the customer it names is fetched with it.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryDefaultTest {

    @Test
    fun signingInKeepsTheTokenAndFetchesTheCustomer() = runBlocking {
        val shop = ShopServerCustomerRepository()
        shop.register("ada@example.com", "secret-1", "Ada")

        val result = shop.repository.doLogin("ada@example.com", "secret-1", System.currentTimeMillis())

        assertTrue("sign-in failed: $result", result is Result.Success)
        assertEquals("ada@example.com", (result as Result.Success).data.email)
        assertTrue(shop.customerDataStore.getAccessToken()!!.isNotEmpty())
    }

    /**
     * Signing out forgets the customer's payment preference and cards, so the next customer to
     * sign in gets neither.
     */
    @Test
    fun signingOutForgetsTheCustomersPaymentPreferenceAndCards() {
        val shop = ShopServerCustomerRepository()
        shop.customerDataStore.cacheCustomerPreferences(CustomerPreferences().apply {
            add(CustomerPreferencesItem("P1", "C1", null, "payment_method", "{}", "PAYMENT_METHOD"))
        })
        shop.customerDataStore.cachePaymentCards(PaymentCards())

        shop.repository.logoutAndReset()

        assertEquals("", shop.repository.getCustomerPreferenceIdForTypePayment())
        assertNull(shop.repository.getPaymentCard())
    }
}
