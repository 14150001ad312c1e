/*
 * Lets code that expects a (PaymentResult) -> Unit deliver each result to the held
 * BasketFragment's onClearPayExpressPaymentComplete.
 */
package com.jd.vallario.ui.checkout.basket

import com.vallario.domain.entities.payment.hosted.PaymentResult

private class OnClearPayExpressPaymentCompleteCallback(private val receiver: BasketFragment) : (PaymentResult) -> Unit {
    override fun invoke(p1: PaymentResult) = receiver.onClearPayExpressPaymentComplete(p1)
}
