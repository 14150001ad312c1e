package com.vallario.data.repositories.cart

import android.content.Context
import android.content.SharedPreferences
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores
import com.vallario.domain.entities.cart.delivery.DeliveryMethod

/**
 * Default implementation of the [CartDataStore] interface.
 * This class handles storing and retrieving cart-related data using shared preferences and in-memory caching.
 *
 * @param context The application context used to access shared preferences.
 */
class CartDataStoreDefault(val context: Context) : CartDataStore {

    /**
     * Companion object containing constants for shared preferences keys.
     */
    companion object {
        private const val CART_PREFERENCES_NAME = "cart_preferences"
        private const val KEY_CART_ID = "cart_id"
        private const val KEY_CART_LAST_MODIFIED = "last_modified_time"
        /**
         * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. The trailing 1000L makes the final
         * multiplication Long.
         */
        private const val SEVEN_DAYS_IN_MILLIS = 7 * 24 * 60 * 60 * 1000L  // 7 days
    }

    /** In-memory cache for the cart object */
    private var cart: Cart? = null

    /** In-memory cache for delivery methods */
    private var deliveryMethods: List<DeliveryMethod>? = null

    /** In-memory cache for pickup stores */
    private var pickUpStores: PickUpStores? = null

    /**
     * Retrieves the cart ID from shared preferences.
     * If the cart is older than 7 days, the cart is reset and null is returned.
     *
     * @return The cart ID, or null if it is not valid or expired.
     */
    override fun getCartId(currentTime: Long): String? {
        val prefs: SharedPreferences = context.getSharedPreferences(CART_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // A missing timestamp reads as 0. Against a current epoch time, the delta then far exceeds
        // seven days, so an id with no saved time is treated as expired.
        val deltaTime = currentTime - prefs.getLong(KEY_CART_LAST_MODIFIED, 0)
        // The comparison is strictly greater, so a cart exactly seven days old is still returned.
        return if (deltaTime > SEVEN_DAYS_IN_MILLIS) {
            // Expiry clears the stored id and timestamp, and also the in-memory cart, delivery
            // methods and pickup stores.
            reset() // Reset the cart if it is older than 7 days
            null
        } else {
            // This returns null if no id is stored.
            prefs.getString(KEY_CART_ID, null) // Return the cart ID if still valid
        }
    }

    /**
     * Returns the list of discount codes associated with the cached cart, if any.
     *
     * @return A list of discount codes, or null if no discount codes are present.
     */
    override fun getDiscountCodes(): List<String>? {
        // Codes come from the in-memory cart only. They are null until cacheCart is called and
        // again after reset.
        return cart?.discountCodes
    }

    /**
     * Saves the cart ID and the last modified timestamp in shared preferences.
     *
     * @param cartId The ID of the cart to save.
     * @param time The timestamp when the cart was last modified.
     */
    override fun saveCartId(cartId: String, time: Long) {
        val prefs: SharedPreferences = context.getSharedPreferences(CART_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // The id and timestamp are written in one edit so they stay paired. apply() persists
        // asynchronously.
        prefs.edit()
            .putString(KEY_CART_ID, cartId)
            .putLong(KEY_CART_LAST_MODIFIED, time)
            .apply()
    }

    /**
     * Resets the cart ID and clears all cached cart data.
     * This includes delivery methods and pickup stores.
     */
    override fun reset() {
        val prefs: SharedPreferences = context.getSharedPreferences(CART_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // commit() blocks until the removal is written, so it is on disk before getCartId returns
        // null after expiry.
        prefs.edit().remove(KEY_CART_ID).remove(KEY_CART_LAST_MODIFIED).commit()
        cart = null
        deliveryMethods = null
        pickUpStores = null
    }

    /**
     * Caches the provided cart in memory.
     *
     * @param cart The cart to cache.
     */
    override fun cacheCart(cart: Cart) {
        this.cart = cart
    }

    /**
     * Caches the list of delivery methods in memory.
     *
     * @param data The list of delivery methods to cache.
     */
    override fun cacheDeliveryMethods(data: List<DeliveryMethod>) {
        deliveryMethods = data
    }

    /**
     * Caches pickup store information in memory.
     *
     * @param data The pickup store information to cache.
     */
    override fun cachePickupStores(data: PickUpStores) {
        pickUpStores = data
    }

    /**
     * Retrieves the cached list of delivery methods.
     *
     * @return The cached list of delivery methods, or null if none are cached.
     */
    override fun getCachedDeliveryMethods(): List<DeliveryMethod>? = deliveryMethods

    /**
     * Retrieves the cached pickup stores.
     *
     * @return The cached pickup stores, or null if none are cached.
     */
    override fun getCachedPickupStores(): PickUpStores? = pickUpStores

    /**
     * Retrieves the cached cart.
     *
     * @return The cached cart, or null if no cart is cached.
     */
    override fun peekCart(): Cart? = cart

    /**
     * Resets the cached delivery methods.
     */
    override fun resetDeliveryMethods() {
        // The cart and pickup stores stay cached.
        deliveryMethods = null
    }
}
