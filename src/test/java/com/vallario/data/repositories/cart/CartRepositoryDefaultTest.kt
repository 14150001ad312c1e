/*
 * Checks that the basket's count and totals come from the server's answers across two adds made
 * through the same repository. cartRepository() wires the repository by hand, with settings and a
 * customer repository built as proxies that fail on any call they do not answer. The test reuses
 * one repository, so the second add reaches the basket the first add created.
 */
package com.vallario.data.repositories.cart

import com.google.gson.GsonBuilder
import com.jd.vallario.server.ShopServer
import com.vallario.data.api.adapter.ResetDeliveryTypeAdapter
import com.vallario.data.api.services.CartService
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.request.ResetDeliveryAddressRequestBody
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The basket through the repository, its data source and CartService against the stand-in shop
 * server, which computes the totals.
 */
@RunWith(RobolectricTestRunner::class)
class CartRepositoryDefaultTest {

    private fun cartRepository(): CartRepositoryDefault {
        ShopServer.start()
        // Registers ResetDeliveryTypeAdapter for ResetDeliveryAddressRequestBody, so that body
        // type is written by the adapter rather than by Gson's reflection.
        val gson = GsonBuilder()
            .registerTypeAdapter(ResetDeliveryAddressRequestBody::class.java, ResetDeliveryTypeAdapter())
            .create()
        val cartService = Retrofit.Builder().baseUrl("https://prod.commerce.example/")
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(CartService::class.java)
        // peekCustomer answers null, so the data source sees no cached customer. The
        // AppConfigRepository proxy answers nothing, so any call to it throws
        // UnsupportedOperationException.
        val cartDataSource = CartDataSourceDefault(
            ShopServerStore.online, ShopServerStore.fasciaConfig(), cartService,
            ShopServerStore.answering<CustomerRepository>(mapOf("peekCustomer" to null)),
            ShopServerStore.answering<AppConfigRepository>(),
            Dispatchers.IO
        )
        return CartRepositoryDefault(CartDataStoreDefault(RuntimeEnvironment.getApplication()), cartDataSource)
    }

    /**
     * Unwraps a Success, or fails the test with the Result in the message so an Error shows its
     * cause.
     */
    private fun Result<Cart>.cart(): Cart = (this as? Result.Success)?.data
        ?: throw AssertionError("the basket call failed: $this")

    @Test
    fun addingProductsCreatesTheBasketThenAddsToItWithTheServersTotals() = runBlocking {
        val cartRepository = cartRepository()

        // Two SKUs at quantity 1 each create a basket that holds two items.
        val created = cartRepository.addProducts(listOf("100101.0001", "100201.0003"), 1, null, null, 1L).cart()
        assertEquals(2, created.count)
        assertEquals("134.99", created.total?.amount)

        // One more unit of the second SKU keeps the basket ID, lifts the count from 2 to 3, and
        // raises the total by 45.00, from 134.99 to 179.99.
        val added = cartRepository.addProducts(listOf("100201.0003"), 1, null, null, 1L).cart()
        assertEquals(created.ID, added.ID)
        assertEquals(3, added.count)
        assertEquals("179.99", added.total?.amount)
    }
}
