/*
 * Two PayPal checkout outcomes: an authorized token with payment ID, or the final paid result.
 */
package com.jd.vallario.ui.payment.paypal

sealed class PaypalPaymentState {
    data class Authorized(val token: String, val paymentID: String) : PaypalPaymentState()
    data class PaymentResult(val isPaid: Boolean, val status: String, val orderID: String) : PaypalPaymentState()
}
