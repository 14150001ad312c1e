/*
 * Reads values off a possibly null Cart and turns its money amounts into display strings, so each
 * getter falls back to null, zero, false, an empty list or a default amount string instead of
 * failing. Raw amount getters such as subtotal, discountAndSavings and total feed the
 * getFormatted* methods, which all go through getFormattedPricing and so PriceUtil, always using
 * the currency of the cart's total. The companion holds one shared instance, whose isGooglePay
 * flag is the class's only mutable state and is seen by every caller of getInstance.
 */
package com.vallario.domain.util

import com.google.gson.Gson
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.cart.Delivery
import com.vallario.domain.entities.cart.GiftCardsApplied
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.price.Price
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase
import java.util.Locale

class CartUtil : ICartUtil {

    override var isGooglePay = false

    override fun quantity(cart: Cart?): Int {
        return cart?.count ?: 0
    }

    override fun getCartId(cart: Cart?): String? {
        return cart?.ID
    }

    /**
     * Counts content entries, not units: a promotion group entry in contents counts as one, unlike
     * quantity, which reads the cart's own count.
     */
    override fun getProductCount(cart: Cart?): Int {
        return cart?.contents?.size ?: 0
    }

    override fun getBalanceToPay(cart: Cart?): String? {
        return cart?.balanceToPay?.amount
    }

    /**
     * Joins the discount codes with hyphens, so ["SAVE10", "FREESHIP"] gives "SAVE10-FREESHIP" and
     * a single code gets no hyphen; a null cart, a null or empty list, or codes that join to an
     * empty string give "none".
     */
    override fun getAppliedCouponCode(cart: Cart?): String {
        val couponCode = StringBuilder()

        cart?.apply {
            discountCodes?.apply {
                this.forEachIndexed { index, s ->
                    couponCode.append(s)
                    if (this.size > 1 && index != this.size - 1) {
                        couponCode.append("-")
                    }
                }
            }
        }

        return if (couponCode.toString().isNotEmpty()) {
            couponCode.toString()
        } else {
            COUPON_CODE_NONE
        }
    }

    override fun getAppliedGiftCards(cart: Cart?) = cart?.giftcardsApplied

    /**
     * Defaults to "0.00" while the other amount getters default to "0.0"; both parse as zero in
     * PriceUtil.
     */
    override fun getGiftCardTotal(cart: Cart?): String {
        return cart?.giftcardsSubtotal?.amount?.toString() ?: "0.00"
    }

    override fun getCartTotal(cart: Cart?): String {
        return cart?.total?.amount?.toString() ?: "0.0"
    }

    override fun subtotal(cart: Cart?): String {
        return cart?.productsSubtotal?.amount ?: "0.0"
    }

    override fun subtotalBeforeDiscounts(cart: Cart?): String {
        return cart?.subtotalBeforeDiscounts?.amount ?: "0.0"
    }

    override fun discountAndSavings(cart: Cart?): String {
        return cart?.totalSavings?.productSavings?.amount ?: "0.0"
    }

    /**
     * Adds product and delivery savings to two decimals, e.g. 1.5 and 2.25 give "3.75"; if either
     * part is missing the result stays "0.0" rather than using the other part alone.
     */
    private fun discount(cart: Cart?): String {
        var discount = "0.0"

        cart?.totalSavings?.let {
            val f1: Float? = it.productSavings?.amount?.toFloat()
            val f2: Float? = it.deliverySavings?.amount?.toFloat()
            if (f1 != null && f2 != null) {
                // Locale.US keeps a dot as the decimal separator, so PriceUtil can read the string
                // back with toFloat.
                discount = String
                    .format(Locale.US, "%.02f", f1.plus(f2))
            }
        }
        return discount
    }

    override fun total(cart: Cart?): String? {
        return cart?.total?.amount
    }

    override fun getFormattedSubtotal(cart: Cart?): String {
        return getFormattedPricing(subtotal(cart), cart)
    }

    override fun getFormattedSubtotalBeforeDiscounts(cart: Cart?): String {
        return getFormattedPricing(subtotalBeforeDiscounts(cart), cart)
    }

    override fun getFormattedDiscountAndSavings(cart: Cart?): String {
        return getFormattedPricing(discountAndSavings(cart), cart)
    }

    override fun getFormattedDiscount(cart: Cart?): String {
        return getFormattedPricing(discount(cart), cart)
    }

    override fun getFormattedBalance(cart: Cart?): String {
        return getFormattedPricing(getBalanceToPay(cart), cart)
    }

    /** The cart's total with its currency (the older order confirmation screen's total text). */
    fun getFormattedTotal(cart: Cart?): String = getFormattedPricing(total(cart), cart)

    override fun getFormattedGiftCardSubTotal(cart: Cart?): String {
        return getFormattedPricing(getGiftCardTotal(cart), cart)
    }

    /**
     * Returns an empty string when the amount is null or the total has no currency; otherwise
     * every formatted amount, whatever its source, is shown in the total's currency.
     */
    private fun getFormattedPricing(cost: String?, cart: Cart?): String {
        return if (cost != null && cart?.total?.currency != null)
            // The !! cannot fail because the condition above checked total and its currency; a
            // cost that is not numeric makes toFloat in PriceUtil throw.
            PriceUtil.getFormattedPriceString(cost, cart.total!!.currency!!)
        else
            ""
    }

    override fun getDiscountCodes(cart: Cart?): List<String>? {
        return cart?.discountCodes
    }

    /**
     * Returns the first content whose SKU equals sku; entries without a SKU never match, so a null
     * sku finds nothing, and a null or empty contents list gives null.
     */
    override fun getProductBySKU(sku: String?, cart: Cart?): Content? {
        return cart?.contents?.let { contents ->
            if (contents.isNotEmpty()) {
                contents.find {
                    it.SKU?.let { itemSku ->
                        if (itemSku == sku) true else false
                    } ?: false
                }
            } else {
                null
            }
        }
    }

    /**
     * Copies by serialising to JSON and parsing back with Gson, which builds a new object graph;
     * any exception during the round trip yields null instead of propagating.
     */
    fun <T> deepCopy(value: T, clazz: Class<T>): T? =
        try {
            Gson().run {
                fromJson(toJson(value, clazz), clazz)
            }
        } catch (e: Exception) {
            null
        }

    fun getBillingAddress(cart: Cart?): Address? {
        return cart?.billingAddress
    }

    fun getDeliveryAddress(cart: Cart?): Address? {
        return cart?.deliveryAddress
    }

    fun getDeliveryOption(cart: Cart?): Delivery? {
        return cart?.delivery
    }

    fun getDeliveryMessages(cart: Cart?): List<Content>? {
        return cart?.contents
    }

    fun getDeliverySubTotal(cart: Cart?): Price? {
        return cart?.deliverySubtotal
    }

    fun isDeliveryToStore(cart: Cart?): Boolean {
        return cart?.delivery?.storeID != null
    }

    /**
     * Same value as getDeliverySubTotal, reachable through the interface.
     */
    override fun getDefaultPrice(cart: Cart?): Price? {
        return cart?.deliverySubtotal
    }

    override fun getDefaultDeliveryMethodName(cart: Cart?): String? {
        return cart?.delivery?.deliveryMethodDisplayName
    }

    override fun getCurrency(cart: Cart?): String? {
        return cart?.total?.currency
    }

    override fun billingAddressId(cart: Cart?): String? {
        return cart?.billingAddress?.id
    }

    override fun hasUnAvailableProducts(cart: Cart?): Boolean {
        return cart?.containsUnavailableProducts ?: false
    }

    override fun canCheckoutAsGuest(cart: Cart?): Boolean {
        return cart?.canCheckoutAsGuest ?: false
    }

    /** The cart's promotion groups, each holding its products (as the mini basket lists them). */
    fun getPromoGroups(cart: Cart?): List<Content> =
        cart?.contents?.filter { it.type == GetCartProductsByTypeUseCase.TYPE_PROMO_GROUP } ?: emptyList()

    /** The cart's products outside promotion groups. */
    fun getBasketItems(cart: Cart?): List<Content> =
        cart?.contents?.filter { it.type == GetCartProductsByTypeUseCase.TYPE_CART_PRODUCT } ?: emptyList()

    companion object {
        // Created together with the companion, so getInstance always returns this one object and
        // its isGooglePay value.
        private val instance = CartUtil()

        fun getInstance() = instance

        private const val COUPON_CODE_NONE = "none"
    }
}
