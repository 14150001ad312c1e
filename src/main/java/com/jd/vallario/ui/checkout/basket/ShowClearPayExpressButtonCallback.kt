/*
 * Forwards each Boolean it is given to the fragment's showClearPayExpressButton.
 */
package com.jd.vallario.ui.checkout.basket

private class ShowClearPayExpressButtonCallback(private val receiver: BasketFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.showClearPayExpressButton(p1)
}
