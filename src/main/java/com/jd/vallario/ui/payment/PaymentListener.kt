/*
 * Callbacks that report a payment's outcome and request a credential change.
 */
package com.jd.vallario.ui.payment

interface  PaymentListener {
    fun onPaymentComplete(paymentID: String, orderID: Int, status: String, message: String)
    fun needsCredentialChange(password: String, username: String?, storedPayment : String)
}
