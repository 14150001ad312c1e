/*
 * Forwards each PaymentMethod it is invoked with, unchanged, to isReadyToPayCallback on the held
 * BasketFragment.
 */
package com.jd.vallario.ui.checkout.basket

import com.vallario.domain.entities.payment.PaymentMethod

private class IsReadyToPayCallback(private val receiver: BasketFragment) : (PaymentMethod) -> Unit {
    override fun invoke(p1: PaymentMethod) = receiver.isReadyToPayCallback(p1)
}
