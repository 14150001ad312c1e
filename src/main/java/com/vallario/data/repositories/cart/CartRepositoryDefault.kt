/*
 * Keeps a remote cart source and a local store in step. The store holds the cart id for each key,
 * the cached cart, delivery methods and pickup stores. Most cart operations read the cached cart
 * from the store and return NoCartFound when none is cached. Otherwise they pass the cart, or its
 * ID, to the data source and write the returned data back to the store only on Result.Success, so
 * failures leave the cache unchanged. The peek-style reads go only to the store. A cart therefore
 * has to be cached first, through getCart or addProducts, before the other operations reach the
 * data source.
 */
package com.vallario.data.repositories.cart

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
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository

class CartRepositoryDefault(
    private val cartDataStore: CartDataStore,
    private val cartDataSource: CartDataSource
) : CartRepository {
    /**
     * Looks up the cart id saved for key and returns NoCartFound, with no remote call, when there
     * is none. A successful fetch is cached, so the peek-based methods below work on it
     * afterwards.
     */
    override suspend fun getCart(key: Long): Result<Cart> {
        val cartId =
            cartDataStore.getCartId(key) ?: return Result.Error(NoCartFound())

        val result = cartDataSource.getCart(cartId)
        if (result is Result.Success) {
            cartDataStore.cacheCart(result.data)
        }
        return result
    }

    override fun getCartId(key: Long): String? {
        return cartDataStore.getCartId(key)
    }

    /**
     * Searches only the cached cart and compares SKUs without regard to case, so "abc1" matches
     * "ABC1". It returns null when no cart is cached or nothing matches, and the first match when
     * several contents share a SKU.
     */
    override fun getProductBySKU(sku: String): Content? {
        return cartDataStore.peekCart()?.contents?.firstOrNull { it.SKU.equals(sku, ignoreCase = true) }
    }

    /**
     * An empty cached list counts as no delivery methods, the same as null.
     */
    override fun hasDeliveryMethods(): Boolean {
        return !cartDataStore.getCachedDeliveryMethods().isNullOrEmpty()
    }

    override val peekCart: Cart?
        get() = cartDataStore.peekCart()

    override fun peekDeliveryMethods(): List<DeliveryMethod>? {
        return cartDataStore.getCachedDeliveryMethods()
    }

    override fun peekPickupStores(): PickUpStores? {
        return cartDataStore.getCachedPickupStores()
    }

    override suspend fun addProducts(
        addSkus: List<String>,
        quantity: Int,
        customisations: List<CustomisationSet>?,
        giftCardCustomisationPayload: GiftCardCustomisationPayload?,
        groupKey: Long
    ): Result<Cart> {
        // Unlike the other operations, this one does not require a cached cart, and a null cart is
        // passed to the data source as is.
        val cart = cartDataStore.peekCart()
        val result =
            cartDataSource.addProducts(cart, addSkus, quantity, customisations, giftCardCustomisationPayload)
        if (result is Result.Success) {
            // A new cart was created, so remember its id
            if (cartDataStore.peekCart() == null) {
                // The store is checked again after the call. If it still holds no cart, the
                // returned cart's ID is saved under groupKey so that getCart(groupKey) can find it
                // later. That ID must be non-null here.
                cartDataStore.saveCartId(result.data.ID!!, groupKey)
            }
            // Caching has to follow the check above. If it came first, peekCart would be non-null
            // and the new cart's id would never be saved.
            cartDataStore.cacheCart(result.data)
        }
        return result
    }

    override suspend fun removeProduct(content: Content, quantity: Int): Result<Cart> {
        val cart = cartDataStore.peekCart() ?: return Result.Error(NoCartFound())
        val result = cartDataSource.removeProduct(cart, content, quantity)
        if (result is Result.Success) {
            cartDataStore.cacheCart(result.data)
        }
        return result
    }

    /**
     * Clears only the local store; the data source is not called.
     */
    override fun reset() {
        cartDataStore.reset()
    }

    override fun resetDeliveryMethods() {
        cartDataStore.resetDeliveryMethods()
    }

    override suspend fun applyDiscountCode(promoCode: String): Result<Cart> {
        val cart = cartDataStore.peekCart() ?: return Result.Error(NoCartFound())
        // Sends the codes already held in the store along with the new one. It requires the cached
        // cart to have a non-null ID.
        val result = cartDataSource.applyDiscount(cart.ID!!, promoCode, cartDataStore.getDiscountCodes())
        if (result is Result.Success) {
            cartDataStore.cacheCart(result.data)
        }
        return result
    }

    override suspend fun cartGetDeliveryMethods(deliveryType: String): Result<List<DeliveryMethod>> {
        val cart = cartDataStore.peekCart() ?: return Result.Error(NoCartFound())
        val result =
            cartDataSource.getDeliveryMethodsForCart(cart.ID!!, deliveryType)
        if (result is Result.Success) {
            // The result goes to the delivery-method cache, which is read by peekDeliveryMethods
            // and hasDeliveryMethods; the cached cart itself is left as it was.
            cartDataStore.cacheDeliveryMethods(result.data)
        }
        return result
    }

    override suspend fun cartStoreDeliveryPostcodeLookup(postcode: String): Result<PickUpStores> {
        val cart = cartDataStore.peekCart() ?: return Result.Error(NoCartFound())
        val result =
            cartDataSource.getDeliveryStoresForPostcode(postcode, cart.ID!!)
        if (result is Result.Success) {
            // The stores are cached for peekPickupStores, and the cached cart is not touched.
            cartDataStore.cachePickupStores(result.data)
        }
        return result
    }

    override suspend fun setDeliveryMethod(
        deliveryMethodCode: String,
        storeCode: String?,
        deliverySlot: TimeSlot?,
        option: String?,
        option2: String?
    ): Result<Cart> {
        val cart = cartDataStore.peekCart() ?: return Result.Error(NoCartFound())
        val result =
            cartDataSource.setDeliveryMethod(cart.ID!!, deliveryMethodCode, storeCode, deliverySlot, option, option2)
        if (result is Result.Success) {
            cartDataStore.cacheCart(result.data)
        }
        return result
    }

    override suspend fun setCustomerToCart(
        customer: Customer,
        slot: DeliverySlot?
    ): Result<Cart> {
        val cart = cartDataStore.peekCart() ?: return Result.Error(NoCartFound())
        // Passes both the cached cart's ID and its id, which must both be non-null, together with
        // its current delivery.
        val result = cartDataSource.setCustomerToCart(cart.ID!!, cart.id!!, cart.delivery, customer, slot)
        if (result is Result.Success) {
            cartDataStore.cacheCart(result.data)
        }
        return result
    }

    override suspend fun updateCartProducts(updatedProducts: List<Content>): Result<Cart> {
        val cart = cartDataStore.peekCart() ?: return Result.Error(NoCartFound())
        val result = cartDataSource.updateCartProducts(cart, updatedProducts)
        if (result is Result.Success) {
            cartDataStore.cacheCart(result.data)
        }
        return result
    }

    override suspend fun checkDeliveryMethodAvailability(
        deliveryMethodId: String,
        storeCode: String
    ): Result<DeliveryMethodAvailability> {
        val cart = cartDataStore.peekCart()
        // The availability result is returned as it is and nothing is cached, whatever the
        // outcome.
        return if (cart != null) {
            cartDataSource.checkDeliveryMethodAvailability(cart.ID!!, deliveryMethodId, storeCode)
        } else {
            Result.Error(NoCartFound())
        }
    }

    override suspend fun resetCartDeliveryAddress(): Result<Cart> {
        val cart = cartDataStore.peekCart() ?: return Result.Error(NoCartFound())
        val result = cartDataSource.resetDeliveryAddress(cart.ID!!)
        if (result is Result.Success) {
            cartDataStore.cacheCart(result.data)
        }
        return result
    }

    override suspend fun cartGetDeliveryMethodsByPostCode(
        deliveryMethodId: String,
        postCode: String
    ): Result<List<DeliveryMethod>> {
        val cart = cartDataStore.peekCart() ?: return Result.Error(NoCartFound())
        val result =
            cartDataSource.getDeliveryMethodsByPostcode(postCode, deliveryMethodId, cart.ID!!)
        if (result is Result.Success) {
            // Writes to the same delivery-method cache as cartGetDeliveryMethods.
            cartDataStore.cacheDeliveryMethods(result.data)
        }
        return result
    }

    /**
     * Always false, whatever the cart or store holds.
     */
    override val isGooglePayEnabled: Boolean
        get() = false

}
