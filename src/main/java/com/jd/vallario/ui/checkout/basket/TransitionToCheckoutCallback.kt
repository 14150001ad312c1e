/*
 * Passes the Boolean it receives to the held fragment's transitionToCheckout.
 */
package com.jd.vallario.ui.checkout.basket

private class TransitionToCheckoutCallback(private val receiver: BasketFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.transitionToCheckout(p1)
}
