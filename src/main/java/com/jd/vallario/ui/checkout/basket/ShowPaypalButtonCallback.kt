/*
 * Passes the Boolean it is invoked with to the fragment's showPaypalButton.
 */
package com.jd.vallario.ui.checkout.basket

private class ShowPaypalButtonCallback(private val receiver: BasketFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.showPaypalButton(p1)
}
