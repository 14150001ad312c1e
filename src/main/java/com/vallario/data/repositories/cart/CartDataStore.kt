package com.vallario.data.repositories.cart

import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores
import com.vallario.domain.entities.cart.delivery.DeliveryMethod

/**
 * CartDataStore is responsible for storing and retrieving cart-related data locally.
 * This interface abstracts operations for cart persistence, caching of delivery methods,
 * pickup stores, and managing cart IDs.
 */
interface CartDataStore {

    /**
     * Retrieves the cart ID from persistent storage.
     *
     * @return The cart ID if available, or null if not found.
     */
    fun getCartId(currentTime: Long = System.currentTimeMillis()): String?

    /**
     * Saves a new cart ID to persistent storage along with a timestamp.
     *
     * @param cartId The cart ID to save.
     * @param time The timestamp to associate with the cart ID.
     */
    fun saveCartId(cartId: String, time: Long)

    /**
     * Resets the cart ID and clears any stored delivery or pickup store data.
     * This method is typically used to remove old cart information that is no longer relevant.
     */
    fun reset()

    /**
     * Caches the current cart data in memory.
     *
     * @param cart The cart object to cache.
     */
    fun cacheCart(cart: Cart)

    /**
     * Caches the list of delivery methods.
     *
     * @param data The list of delivery methods to cache.
     */
    fun cacheDeliveryMethods(data: List<DeliveryMethod>)

    /**
     * Caches pickup store information.
     *
     * @param data The pickup store information to cache.
     */
    fun cachePickupStores(data: PickUpStores)

    /**
     * Retrieves the list of cached delivery methods.
     *
     * @return A list of cached delivery methods, or null if none are cached.
     */
    fun getCachedDeliveryMethods(): List<DeliveryMethod>?

    /**
     * Retrieves the list of cached pickup stores.
     *
     * @return The list of cached pickup stores, or null if none are cached.
     */
    fun getCachedPickupStores(): PickUpStores?

    /**
     * Peeks at the cached cart object.
     *
     * @return The cached cart, or null if no cart is cached.
     */
    fun peekCart(): Cart?

    /**
     * Retrieves the discount codes associated with the cached cart.
     *
     * @return A list of discount codes, or null if no discount codes exist.
     */
    fun getDiscountCodes(): List<String>?

    /**
     * Resets the list of cached delivery methods.
     */
    fun resetDeliveryMethods()
}
