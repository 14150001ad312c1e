/*
 * Checks how CartUtil turns a cart into the text shown for its discount and for its coupon codes.
 * The discount test sets the JVM default locale to the UK and puts the previous one back in
 * finally, because that default is shared by every test that runs afterwards.
 */
package com.vallario.domain.util

import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.TotalSavings
import com.vallario.domain.entities.price.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class CartUtilTest {

    private val cartUtil = CartUtil()

    @Test
    fun addsProductAndDeliverySavingsInTheCartsCurrency() {
        val previous = Locale.getDefault()
        Locale.setDefault(Locale.UK)
        try {
            val cart = Cart().apply {
                total = Price(amount = "40.00", currency = "GBP")
                totalSavings = TotalSavings().apply {
                    productSavings = Price(amount = "5.5", currency = "GBP")
                    deliverySavings = Price(amount = "2.25", currency = "GBP")
                }
            }
            // 5.5 + 2.25 = 7.75, shown with the GBP pound sign and two decimals.
            assertEquals("£7.75", cartUtil.getFormattedDiscount(cart))
            // A cart without a delivery saving shows no discount, not the product saving alone.
            cart.totalSavings!!.deliverySavings = null
            assertEquals("£0.00", cartUtil.getFormattedDiscount(cart))
        } finally {
            Locale.setDefault(previous)
        }
    }

    @Test
    fun joinsTheAppliedDiscountCodes() {
        // The codes are joined with a hyphen in list order, and a cart with no codes gives "none".
        assertEquals("A-B", cartUtil.getAppliedCouponCode(Cart().apply { discountCodes = listOf("A", "B") }))
        assertEquals("none", cartUtil.getAppliedCouponCode(Cart()))
    }
}
