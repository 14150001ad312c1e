/*
 * Maps a basket to and from JSON through Gson: @SerializedName binds each property to its key, and
 * @Expose keeps the property even when Gson is set to skip fields without that annotation.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.request.CartDiscounts
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.price.Price

/**
 * Gson model of the shop's basket as the cart service sends and takes it. The server works out
 * the sums; a cart sent up carries only channel, contents, customer and discount codes. "ID" and
 * "id" are separate JSON keys, as on Customer.
 */
class Cart {
    @SerializedName("ID")
    @Expose
    var ID: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("channel")
    @Expose
    var channel: String? = null
    /**
     * Gson builds a Cart with the no-argument constructor, so a missing key leaves 0; Gson also
     * skips a JSON null for a primitive field, so that too leaves 0.
     */
    @SerializedName("count")
    @Expose
    var count: Int = 0
    /**
     * Null when the key is absent, not an empty list, so readers must handle both null and empty.
     */
    @SerializedName("contents")
    @Expose
    var contents: List<Content>? = null
    @SerializedName("customer")
    @Expose
    var customer: Customer? = null
    @SerializedName("billingAddress")
    @Expose
    var billingAddress: Address? = null
    @SerializedName("deliveryAddress")
    @Expose
    var deliveryAddress: Address? = null
    @SerializedName("delivery")
    @Expose
    var delivery: Delivery? = null
    @SerializedName("discountCodes")
    @Expose
    var discountCodes: List<String>? = null
    @SerializedName("cartDiscounts")
    @Expose
    var cartDiscounts: List<CartDiscounts>? = null
    @SerializedName("giftcardsApplied")
    @Expose
    var giftcardsApplied: List<GiftCardsApplied>? = null
    /**
     * Each Price field stays null when the server omits it, and Gson leaves null fields out when
     * it writes unless it is set to serialise nulls.
     */
    @SerializedName("giftcardsSubtotal")
    @Expose
    var giftcardsSubtotal: Price? = null
    @SerializedName("productsSubtotal")
    @Expose
    var productsSubtotal: Price? = null
    @SerializedName("subtotalBeforeDiscounts")
    @Expose
    var subtotalBeforeDiscounts: Price? = null
    @SerializedName("deliverySubtotal")
    @Expose
    var deliverySubtotal: Price? = null
    @SerializedName("deliveryNote")
    @Expose
    var deliveryNote: String? = null
    @SerializedName("totalSavings")
    @Expose
    var totalSavings: TotalSavings? = null
    @SerializedName("total")
    @Expose
    var total: Price? = null
    @SerializedName("balanceToPay")
    @Expose
    var balanceToPay: Price? = null
    @SerializedName("amountPaid")
    @Expose
    var amountPaid: Price? = null
    /**
     * Like count, each Boolean here reads as false when the key is missing or null.
     */
    @SerializedName("paid")
    @Expose
    var paid: Boolean = false
    @SerializedName("containsUnavailableProducts")
    @Expose
    var containsUnavailableProducts: Boolean = false
    @SerializedName("canCheckoutAsGuest")
    @Expose
    var canCheckoutAsGuest: Boolean = false
    @SerializedName("shouldUseCheckoutService")
    @Expose
    var shouldUseCheckoutService: Boolean = false
}
