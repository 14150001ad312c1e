/*
 * Forwards the Boolean it is given to showCheckoutButton on the held BasketFragment.
 */
package com.jd.vallario.ui.checkout.basket

private class ShowCheckoutButtonCallback(private val receiver: BasketFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.showCheckoutButton(p1)
}
