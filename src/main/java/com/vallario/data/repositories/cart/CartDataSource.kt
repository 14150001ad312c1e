/*
 * Declares the suspending cart operations the data layer depends on: reading a cart, changing its
 * products and discounts, choosing delivery, attaching a customer, and cart transfer. Every call
 * returns a Result, so callers branch on success or error instead of using a bare value. Most
 * calls are keyed by a cart ID string, while product changes take the Cart object itself.
 */
package com.vallario.data.repositories.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.cart.Delivery
import com.vallario.domain.entities.cart.DeliveryMethodAvailability
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.entities.cart.request.TimeSlot
import com.vallario.domain.entities.customer.Customer

interface CartDataSource {
    /**
     * discountCodes is a nullable list of strings, the same type CartDataStore.getDiscountCodes
     * returns from the cached cart, and it is passed along with the new code.
     */
    suspend fun applyDiscount(cartId: String, code: String, discountCodes: List<String>?): Result<Cart>
    suspend fun getCart(cartId: String): Result<Cart>
    /**
     * cart is nullable, so this can be called when no Cart is held yet; services and
     * giftCardCustomisation are optional per call.
     */
    suspend fun addProducts(
        cart: Cart?,
        sku: List<String>,
        priceType: Int,
        services: List<CustomisationSet>?,
        giftCardCustomisation: GiftCardCustomisationPayload?
    ): Result<Cart>

    /**
     * The postcode lookups return lists of the same DeliveryMethod type that
     * CartDataStore.cacheDeliveryMethods accepts, so a successful result can be cached as it is.
     */
    suspend fun getDeliveryMethodsForCart(cartId: String, postcode: String): Result<List<DeliveryMethod>>
    suspend fun getDeliveryMethodsByPostcode(
        cartId: String,
        postcode: String,
        deliveryWindow: String
    ): Result<List<DeliveryMethod>>

    suspend fun checkDeliveryMethodAvailability(
        cartId: String,
        deliveryMethod: String,
        targetDeliveryDate: String
    ): Result<DeliveryMethodAvailability>

    /**
     * Returns the same PickUpStores type that CartDataStore.cachePickupStores takes.
     */
    suspend fun getDeliveryStoresForPostcode(cartId: String, postcode: String): Result<PickUpStores>
    suspend fun removeProduct(cart: Cart, product: Content, quantity: Int): Result<Cart>
    /**
     * Only cartId and method are required; the store, time slot, date and window key may each be
     * null.
     */
    suspend fun setDeliveryMethod(
        cartId: String,
        method: String,
        selectedDeliveryStore: String?,
        timeSlot: TimeSlot?,
        deliveryDate: String?,
        nextDayWindowKey: String?
    ): Result<Cart>

    suspend fun updateCartProducts(cart: Cart, contents: List<Content>): Result<Cart>
    suspend fun setCustomerToCart(
        cartId: String,
        email: String,
        delivery: Delivery?,
        customer: Customer,
        deliverySlot: DeliverySlot?
    ): Result<Cart>

    suspend fun resetDeliveryAddress(cartId: String): Result<Cart>
    suspend fun cartTransfer(cartId: String): Result<Cart>
    suspend fun completeCartTransfer(cartId: String): Result<Cart>
    /**
     * Unlike the other transfer calls, this yields a Boolean rather than an updated Cart.
     */
    suspend fun cancelCartTransfer(cartId: String): Result<Boolean>
}
