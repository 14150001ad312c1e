package com.vallario.data.repositories.order

import com.google.gson.JsonParser
import com.jd.vallario.server.ShopServer
import com.vallario.data.api.interceptors.AccessTokenAuthInterceptor
import com.vallario.data.api.services.OrdersService
import com.vallario.data.repositories.customer.ShopServerCustomerRepository
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.common.Result
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A signed-in customer's orders through the repository, its data source and OrdersService against
 * the stand-in shop server, which answers a customer's order only at that customer's id.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersRepositoryDefaultTest {

    /** The data source signed in as a new customer ([email]) with one order: it, their id and the order's. */
    private fun signedInWithAnOrder(email: String): Triple<OrdersDataSource, String, String> = runBlocking {
        val customers = ShopServerCustomerRepository()
        val shop = ShopServer.start().shop
        val customer = shop.register(JsonParser.parseString("""{"email":"$email","password":"secret-7","firstName":"Uli"}""").asJsonObject)
        customers.repository.doLogin(customer.email, customer.password, System.currentTimeMillis())
        val sku = shop.products.values.flatMap { it.sizes }.maxBy { it.stock }.sku
        val order = shop.placeOrder(shop.createCart("gb", JsonParser.parseString(
            """{"contents":[{"SKU":"$sku","quantity":1}],"customer":{"ID":"${customer.id}"},"deliveryMethodID":"NDD"}""").asJsonObject), "CARD")
        val client = OkHttpClient.Builder().addInterceptor(AccessTokenAuthInterceptor(customers.customerDataStore)).build()
        val service = Retrofit.Builder().baseUrl("https://prod.commerce.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(OrdersService::class.java)
        Triple(OrdersDataSourceDefault(ShopServerStore.fasciaConfig(), ShopServerStore.online, service), customer.id, order.id)
    }

    /** The data source fetches the order that a caller names by the parameters that it declares. */
    @Test
    fun fetchesTheCustomersOrderByItsNamedIds() = runBlocking {
        val (orders, customerId, orderId) = signedInWithAnOrder("uli@example.com")
        val order = orders.getOrderForCustomer(orderId = orderId, customerId = customerId)
        assertEquals(orderId, (order as? Result.Success)?.data?.clientID)
    }

    /** The repository, asked for a customer's order's tracking, has the data source fetch that order's. */
    @Test
    fun tracksTheCustomersOrder() = runBlocking {
        val (orders, customerId, orderId) = signedInWithAnOrder("tia@example.com")
        val tracking = OrdersRepositoryDefault(orders).getTrackingStatusForCustomerOrder(customerId, orderId)
        assertEquals(orderId, (tracking as? Result.Success)?.data?.orderID)
    }
}
