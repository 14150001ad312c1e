/*
 * Forwards each Int it is invoked with to the held fragment's handleErrorInExpressPay.
 */
package com.jd.vallario.ui.checkout.basket

private class HandleErrorInExpressPayCallback(private val receiver: BasketFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) = receiver.handleErrorInExpressPay(p1)
}
