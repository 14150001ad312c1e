/*
 * Sets out how a cart's purchase, chosen payment method and offered delivery methods are reported.
 * An implementer supplies the three abstract methods. Each of the remaining default methods
 * forwards its arguments unchanged to one of them. Purchase reporting suspends, so its callers
 * need a coroutine.
 */
package tracking

import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.customer.Customer

/**
 * Reports a cart's checkout steps and its purchase ([CartTrackingService]). The screens call these
 * under other names too, each handing on.
 */
interface CartTracker {
    /**
     * The one abstract suspend member. It takes nullable cart, customer, order number, channel and
     * site id.
     */
    suspend fun trackPurchase(cart: Cart?, customer: Customer?, purchaseOrderNumber: String?, channel: String?, siteId: String?)

    fun onPaymentMethodSelected(paymentMethod: String, cart: Cart)

    fun onDeliveryMethodSelected(cart: Cart, recommendedSpendThreshold: List<DeliveryMethod>?)

    /**
     * This and trackOrderConfirmation both end in trackPurchase with the same five arguments in
     * the same order.
     */
    suspend fun track(cart: Cart?, customer: Customer?, purchaseOrderNumber: String?, channel: String?, siteId: String?) =
        trackPurchase(cart, customer, purchaseOrderNumber, channel, siteId)

    suspend fun trackOrderConfirmation(cart: Cart?, customer: Customer?, purchaseOrderNumber: String?, channel: String?, siteId: String?) =
        trackPurchase(cart, customer, purchaseOrderNumber, channel, siteId)

    /**
     * Swaps nothing: the payment method string still comes first, then the cart.
     */
    fun trackPaymentMethod(paymentMethod: String, cart: Cart) = onPaymentMethodSelected(paymentMethod, cart)

    /**
     * This and trackDeliveryMethodSelected both forward to onDeliveryMethodSelected. The list may
     * be null.
     */
    fun trackDeliveryMethods(cart: Cart, recommendedSpendThreshold: List<DeliveryMethod>?) =
        onDeliveryMethodSelected(cart, recommendedSpendThreshold)

    fun trackDeliveryMethodSelected(cart: Cart, recommendedSpendThreshold: List<DeliveryMethod>?) =
        onDeliveryMethodSelected(cart, recommendedSpendThreshold)
}
