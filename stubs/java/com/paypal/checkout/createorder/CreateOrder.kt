// Stand-in for PayPal's checkout SDK (see com.paypal.checkout.PayPalCheckout): the app's callback that
// names the order a checkout is for.
package com.paypal.checkout.createorder

fun interface CreateOrder {
    fun create(createOrderActions: CreateOrderActions)
}

/** Takes the order id (the token the shop's server got from its payment init) for the checkout. */
class CreateOrderActions {
    var orderId: String? = null
        private set

    fun set(orderId: String) {
        this.orderId = orderId
    }
}
