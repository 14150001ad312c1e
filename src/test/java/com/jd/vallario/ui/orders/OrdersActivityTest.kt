package com.jd.vallario.ui.orders

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersActivityTest {

    /** A signed-in customer's orders screen lists the past orders the server holds, and one order opens with its lines. */
    @Test
    fun listsPastOrdersAndOpensOne() {
        val (customer, _) = signInAtTheServer("""{"email":"ola@example.com","password":"secret-6","firstName":"Ola"}""")
        val shop = ShopServer.start().shop
        val sku = shop.products.values.first().sizes.first().sku
        val cart = shop.createCart("gb", JsonParser.parseString("""{"contents":[{"SKU":"$sku","quantity":1}],"customer":{"ID":"${customer.id}"},"deliveryMethodID":"NDD"}""").asJsonObject)
        val order = shop.placeOrder(cart, "CARD")

        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val count = { orders.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.itemCount ?: 0 }
        idleMainLooperUntil { count() > 0 }
        assertEquals(1, count())

        val detail = ViewModelProvider(orders)[OrderDetailViewModel::class.java]
        detail.getOrderForReturningCustomer(order.id, customer.id)
        idleMainLooperUntil { detail.setProductsLiveData.value != null || detail.showErrorLiveData.value != null }
        assertNull(detail.showErrorLiveData.value)
        assertEquals(sku, detail.setProductsLiveData.value!!.single().trackingSKU)
    }

}
