package basket

import android.content.Context
import com.jd.vallario.R
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.repositories.CartRepository
import messages.ErrorMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callbacks.Callback
import com.commerce.core.data.answer

/**
 * The callback-style basket repository of the older screens: the domain [CartRepository] (which
 * it is, by delegation) with the callback-style add. The callback is called on the main thread.
 */
class BasketRepository(private val cartRepository: CartRepository) : CartRepository by cartRepository {

    /**
     * Adds [quantity] of [sku] with its customisations. Offline it answers the connection message
     * at once; a failed add answers the message of the domain error. The store is the one that the
     * domain repository's requests carry, so [storeCode] adds nothing here.
     */
    fun addItem(
        context: Context,
        networkStatus: NetworkStatus,
        sku: String,
        quantity: String,
        customisations: List<CustomisationSet>?,
        giftCardCustomisationPayload: GiftCardCustomisationPayload?,
        storeCode: String?,
        callback: Callback<Cart>,
    ) = addItem(context, networkStatus, listOf(sku), quantity, customisations, giftCardCustomisationPayload, storeCode, callback)

    /** Adds [quantity] of each of [skus] in one request, as the add of one SKU above. */
    fun addItem(
        context: Context,
        networkStatus: NetworkStatus,
        skus: List<String>,
        quantity: String,
        customisations: List<CustomisationSet>?,
        giftCardCustomisationPayload: GiftCardCustomisationPayload?,
        storeCode: String?,
        callback: Callback<Cart>,
    ) {
        if (!networkStatus.isOnline()) {
            callback.onError(R.string.check_internet)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = cartRepository.addProducts(skus, quantity.toInt(), customisations, giftCardCustomisationPayload)) {
                is Result.Success -> callback.onSuccess(result.data)
                is Result.Error -> callback.onError(ErrorMessages.codeOf(result.throwable))
            }
        }
    }

    /** Whether the cart holds a delivery option. */
    fun hasDeliveryOption(): Boolean = peekCart?.delivery != null

    /** Loads the cart from the server; the cart id is the one the domain repository keeps. */
    fun loadCart(context: Context, networkStatus: NetworkStatus, refresh: Boolean, cartId: String?, callback: Callback<Cart>) =
        answer(callback) { cartRepository.getCart() }

    /** Attaches [customer] (and its addresses) to the cart, with the chosen delivery slot. */
    fun attachCustomer(
        context: Context, networkStatus: NetworkStatus, refresh: Boolean, deliverySlot: DeliverySlot?, cart: Cart?,
        customer: Customer, callback: Callback<Cart>,
    ) = answer(callback) { cartRepository.setCustomerToCart(customer, deliverySlot) }

    /** Sets the delivery method [deliveryMethodId], with the slot's date and time and the driver notes. */
    fun setDeliveryOption(
        networkStatus: NetworkStatus, context: Context, deliveryMethodId: String, cartId: String?,
        deliverySlot: DeliverySlot?, driverNotes: String?, callback: Callback<Cart>,
    ) = answer(callback) {
        cartRepository.setDeliveryMethod(deliveryMethodId, deliverySlot?.date, deliverySlot?.timeSlot, null, driverNotes)
    }

    /**
     * Delivers to the store [storeId] by the click and collect method [deliveryMethodId] (the
     * presenter's store delivery method; the store is the one picked from the look-up's list).
     */
    fun setStoreDelivery(
        networkStatus: NetworkStatus, context: Context, deliveryMethodId: String, storeId: String?, cartId: String?,
        callback: Callback<Cart>,
    ) = answer(callback) { cartRepository.setDeliveryMethod(deliveryMethodId, null, null, storeId, null) }

    /** Clears the cart's delivery address, and with it the delivery option it was priced for. */
    fun resetDeliveryOption(context: Context, networkStatus: NetworkStatus, callback: Callback<Cart>, cartId: String?) =
        answer(callback) { cartRepository.resetCartDeliveryAddress() }

    /**
     * Changes the quantity of the line [content] by one: adds one of its SKU when [change] is
     * positive, else removes one (as the basket's quantity buttons do).
     */
    fun changeQuantity(context: Context, networkStatus: NetworkStatus, content: Content, change: Int, callback: Callback<Cart>) =
        answer(callback) {
            if (change > 0) cartRepository.addProducts(listOf(content.SKU.orEmpty()), change, null, null)
            else cartRepository.removeProduct(content, -change)
        }

    /** Applies the promo code [discountCode]; the domain repository sends the code alone, so [afrCode] adds nothing. */
    fun applyDiscountCode(context: Context, networkStatus: NetworkStatus, discountCode: String, afrCode: String?, callback: Callback<Cart>) =
        answer(callback) { cartRepository.applyDiscountCode(discountCode) }
}
