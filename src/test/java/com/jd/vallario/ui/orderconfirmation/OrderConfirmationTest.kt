/*
 * Checks the order confirmation fragment against a basket built through the signed-in session's
 * view models. The test fills the basket with the product detail view model, then hosts the
 * fragment inside a checkout activity. It reads the number label, then clicks continue shopping.
 * Basket and account state are read through the same view-model holder before and after the click,
 * so the same instances are observed throughout.
 */
package com.jd.vallario.ui.orderconfirmation

import android.widget.TextView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.account.customer.CustomerAccountViewModel
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderConfirmationTest {

    /** The confirmation screen shows the order's number; confirming empties the basket, and a signed-in customer stays signed in. */
    @Test
    fun showsTheOrderNumberAndConfirmingEmptiesTheBasket() {
        // The second value is indexed by view-model class; it serves the confirmation,
        // product-detail and account view models below.
        val (_, viewModels) = signInAtTheServer("""{"email":"kai@example.com","password":"secret-9","firstName":"Kai"}""")
        val sku = ShopServer.start().shop.products.values.first().sizes.first().sku
        val confirmation = viewModels[OrderConfirmationViewModel::class.java]
        viewModels[ProductDetailOverviewViewModel::class.java].addProductToBasket(sku)
        // Adding to the basket completes asynchronously, so the test waits for a non-empty cart
        // before asserting.
        idleMainLooperUntil { !confirmation.cartIsEmpty() }
        assertFalse(confirmation.cartIsEmpty())

        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val screen = OrderConfirmationFragment.getInstance("O4321", 1)
        // commitNow attaches the fragment synchronously, so requireView can be called on the next
        // line.
        checkout.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The label prefixes the number given to getInstance with "#": "O4321" shows as "#O4321".
        assertEquals("#O4321", screen.requireView().findViewById<TextView>(R.id.order_confirmation_order_number).text.toString())

        screen.requireView().findViewById<TextView>(R.id.order_confirmation_continue_shopping_button).performClick()
        // No looper idle follows the click, so the basket must already be empty by the time the
        // click returns.
        assertTrue(confirmation.cartIsEmpty())
        // A non-empty customer id is the test's measure of still being signed in.
        assertTrue(viewModels[CustomerAccountViewModel::class.java].getCustomerId().isNotEmpty())
    }
}
