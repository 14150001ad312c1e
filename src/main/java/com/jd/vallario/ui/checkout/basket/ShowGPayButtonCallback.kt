/*
 * Passes the Boolean it is invoked with to the fragment's showGPayButton.
 */
package com.jd.vallario.ui.checkout.basket

private class ShowGPayButtonCallback(private val receiver: BasketFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.showGPayButton(p1)
}
