/*
 * Passes the String it is invoked with unchanged to the held fragment's launchPayPalExpress.
 */
package com.jd.vallario.ui.checkout.basket

private class LaunchPayPalExpressCallback(private val receiver: BasketFragment) : (String) -> Unit {
    override fun invoke(p1: String) = receiver.launchPayPalExpress(p1)
}
