package com.jd.vallario.ui.orderconfirmation

import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.account.customer.CustomerAccountViewModel
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderConfirmationTest {

    /** Once the order is confirmed the basket is emptied, and a signed-in customer stays signed in. */
    @Test
    fun emptiesTheBasketAndKeepsTheCustomerSignedIn() {
        val (_, viewModels) = signInAtTheServer("""{"email":"kai@example.com","password":"secret-9","firstName":"Kai"}""")
        val sku = ShopServer.start().shop.products.values.first().sizes.first().sku
        val confirmation = viewModels[OrderConfirmationViewModel::class.java]
        viewModels[ProductDetailOverviewViewModel::class.java].addProductToBasket(sku)
        idleMainLooperUntil { !confirmation.cartIsEmpty() }
        assertFalse(confirmation.cartIsEmpty())

        confirmation.clearData()

        assertTrue(confirmation.cartIsEmpty())
        assertTrue(viewModels[CustomerAccountViewModel::class.java].getCustomerId().isNotEmpty())
    }
}
