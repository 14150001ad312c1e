/*
 * Declares the cart reading contract that CartUtil fulfils: every method takes a nullable Cart,
 * the plain getters return raw amount strings or entities, and the getFormatted* methods return
 * display strings built from those raw amounts. Apart from isGooglePay, nothing in the contract
 * carries state between calls, so callers can pass any cart to any method in any order.
 */
package com.vallario.domain.util

import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.cart.GiftCardsApplied
import com.vallario.domain.entities.price.Price

interface ICartUtil {

    fun quantity(cart: Cart?): Int

    fun getCartId(cart: Cart?): String?

    fun getProductCount(cart: Cart?): Int

    fun getBalanceToPay(cart: Cart?): String?

    fun getAppliedCouponCode(cart: Cart?): String

    fun getAppliedGiftCards(cart: Cart?): List<GiftCardsApplied>?

    fun getGiftCardTotal(cart: Cart?): String

    fun getCartTotal(cart: Cart?): String

    fun subtotal(cart: Cart?): String

    fun subtotalBeforeDiscounts(cart: Cart?): String

    fun discountAndSavings(cart: Cart?): String

    fun total(cart: Cart?): String?

    fun getFormattedSubtotal(cart: Cart?): String

    fun getFormattedSubtotalBeforeDiscounts(cart: Cart?): String

    fun getFormattedDiscountAndSavings(cart: Cart?): String

    fun getFormattedBalance(cart: Cart?): String

    fun getFormattedGiftCardSubTotal(cart: Cart?): String

    fun getFormattedDiscount(cart: Cart?): String

    fun getDiscountCodes(cart: Cart?): List<String>?

    fun getProductBySKU(sku: String?, cart: Cart?): Content?

    fun getDefaultPrice(cart: Cart?): Price?

    fun getDefaultDeliveryMethodName(cart: Cart?): String?

    fun getCurrency(cart: Cart?): String?

    fun billingAddressId(cart: Cart?): String?

    fun hasUnAvailableProducts(cart: Cart?): Boolean

    fun canCheckoutAsGuest(cart: Cart?): Boolean

    /**
     * The one writable member; its value does not depend on any cart passed to the other methods.
     */
    var isGooglePay: Boolean
}
