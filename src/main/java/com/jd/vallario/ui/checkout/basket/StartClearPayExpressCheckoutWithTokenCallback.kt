/*
 * Forwards the String and Boolean together as one Pair object to the fragment's
 * startClearPayExpressCheckoutWithToken.
 */
package com.jd.vallario.ui.checkout.basket

import kotlin.Pair

private class StartClearPayExpressCheckoutWithTokenCallback(private val receiver: BasketFragment) : (Pair<String, Boolean>) -> Unit {
    override fun invoke(p1: Pair<String, Boolean>) = receiver.startClearPayExpressCheckoutWithToken(p1)
}
