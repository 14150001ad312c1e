package com.vallario.data.repositories.cart

import com.google.gson.GsonBuilder
import com.jd.vallario.server.ShopServer
import com.vallario.data.api.adapter.ResetDeliveryTypeAdapter
import com.vallario.data.api.services.CartService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.request.ResetDeliveryAddressRequestBody
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * The basket through the repository, its data source and CartService against the stand-in shop
 * server, which computes the totals.
 */
@RunWith(RobolectricTestRunner::class)
class CartRepositoryDefaultTest {

    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun cartRepository(): CartRepositoryDefault {
        ShopServer.start()
        val gson = GsonBuilder()
            .registerTypeAdapter(ResetDeliveryAddressRequestBody::class.java, ResetDeliveryTypeAdapter())
            .create()
        val cartService = Retrofit.Builder().baseUrl("https://prod.commerce.example/")
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(CartService::class.java)
        val fasciaConfigRepository = stub<FasciaConfigRepository> {
            when (it) {
                "getStoreName" -> "gb"
                "getChannelName" -> "android-app-phone"
                else -> throw UnsupportedOperationException(it)
            }
        }
        val online = object : NetworkStatus {
            override fun isOnline() = true
        }
        val cartDataSource = CartDataSourceDefault(
            online, fasciaConfigRepository, cartService,
            stub<CustomerRepository> { if (it == "peekCustomer") null else throw UnsupportedOperationException(it) },
            stub<AppConfigRepository> { throw UnsupportedOperationException(it) },
            Dispatchers.IO
        )
        return CartRepositoryDefault(CartDataStoreDefault(RuntimeEnvironment.getApplication()), cartDataSource)
    }

    private fun Result<Cart>.cart(): Cart = (this as? Result.Success)?.data
        ?: throw AssertionError("the basket call failed: $this")

    @Test
    fun addingProductsCreatesTheBasketThenAddsToItWithTheServersTotals() = runBlocking {
        val cartRepository = cartRepository()

        val created = cartRepository.addProducts(listOf("100101.0001", "100201.0003"), 1, null, null, 1L).cart()
        assertEquals(2, created.count)
        assertEquals("134.99", created.total?.amount)

        val added = cartRepository.addProducts(listOf("100201.0003"), 1, null, null, 1L).cart()
        assertEquals(created.ID, added.ID)
        assertEquals(3, added.count)
        assertEquals("179.99", added.total?.amount)
    }
}
