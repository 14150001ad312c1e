package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.cart.DeliveryMethodAvailability
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.entities.cart.request.TimeSlot
import com.vallario.domain.entities.customer.Customer

/**
 * Repository interface for cart operations.
 */
interface CartRepository {
    
    /**
     * Get the current cart.
     */
    suspend fun getCart(key: Long = System.currentTimeMillis()): Result<Cart>
    
    /**
     * Get the cached cart without making a network request.
     */
    val peekCart: Cart?
    
    /**
     * Reset all cart data.
     */
    fun reset()

    /**
     * Add products to the cart with quantity and optional customizations.
     */
    suspend fun addProducts(
        addSkus: List<String>,
        quantity: Int,
        customisations: List<CustomisationSet>?,
        giftCardCustomisationPayload: GiftCardCustomisationPayload?,
        groupKey: Long = System.currentTimeMillis()
    ): Result<Cart>
    
    /**
     * Update cart contents (quantity, etc).
     */
    suspend fun updateCartProducts(updatedProducts: List<Content>): Result<Cart>
    
    /**
     * Remove a product from the cart.
     */
    suspend fun removeProduct(content: Content, quantity: Int): Result<Cart>
    
    /**
     * Apply a discount code to the cart.
     */
    suspend fun applyDiscountCode(promoCode: String): Result<Cart>
    
    /**
     * Get pickup stores near a post code.
     */
    suspend fun cartStoreDeliveryPostcodeLookup(postcode: String): Result<PickUpStores>

    /**
     * Set delivery method with optional store id, time slot, post code, and address id.
     */
    suspend fun setDeliveryMethod(deliveryMethodCode: String, storeCode: String?, deliverySlot: TimeSlot?, option: String?, option2: String?): Result<Cart>
    
    /**
     * Get list of delivery methods.
     */
    suspend fun cartGetDeliveryMethods(deliveryType: String): Result<List<DeliveryMethod>>
    
    /**
     * Get list of delivery methods for a post code.
     */
    suspend fun cartGetDeliveryMethodsByPostCode(deliveryMethodId: String, postCode: String): Result<List<DeliveryMethod>>
    
    /**
     * Peek the cached delivery methods.
     */
    fun peekDeliveryMethods(): List<DeliveryMethod>?
    
    /**
     * Reset the cached delivery methods.
     */
    fun resetDeliveryMethods()
    
    /**
     * Set customer to cart.
     */
    suspend fun setCustomerToCart(customer: Customer, slot: DeliverySlot?): Result<Cart>
    
    /**
     * Check if delivery methods are available.
     */
    fun hasDeliveryMethods(): Boolean
    
    /**
     * Check Google Pay availability.
     */
    val isGooglePayEnabled: Boolean
    
    /**
     * Get last selected pickup stores.
     */
    fun peekPickupStores(): PickUpStores?
    
    /**
     * Reset the delivery address back to default.
     */
    suspend fun resetCartDeliveryAddress(): Result<Cart>
    
    /**
     * Get product/content by SKU from cart.
     * 
     * Returns null if no matching product found.
     */
    fun getProductBySKU(sku: String): Content?
    
    /**
     * Check delivery method availability.
     * 
     * @return Result with DeliveryMethodAvailability containing available methods
     */
    suspend fun checkDeliveryMethodAvailability(
        storeCode: String,
        deliveryMethodId: String
    ): Result<DeliveryMethodAvailability>
    
    /**
     * Get the cart ID.
     */
    fun getCartId(key: Long = System.currentTimeMillis()): String?
    
    companion object {
        /**
         * Content type for cart products.
         */
        const val TYPE_CART_PRODUCT = "CartProduct"
        
        /**
         * Content type for promotion groups.
         */
        const val TYPE_PROMO_GROUP = "PromotionGroup"
    }
}
