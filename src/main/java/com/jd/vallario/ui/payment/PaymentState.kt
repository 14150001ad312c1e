/*
 * Models a payment step's outcome as a closed set: three states carrying an Adyen Action still to
 * handle, and a final PaymentResult.
 */
package com.jd.vallario.ui.payment

import com.adyen.checkout.components.model.payments.response.Action

/**
 * Sealed, so a when over PaymentState can be exhaustive without else.
 */
sealed class PaymentState() {
    data class Redirect(
        val action: Action,
        val paymentID: String,
        val method: String,
        val redirectType: String
    ) : PaymentState()
    data class IdentifyShopper(
        val action: Action,
        val paymentID: String,
        val method: String,
        val redirectType: String
    ) : PaymentState()
    data class SdkShopper(
        val action: Action,
        val paymentID: String,
        val method: String,
        val redirectType: String
    ) : PaymentState()
    /**
     * Terminal state reporting whether orderID was paid and its status.
     */
    data class PaymentResult(
        val isPaid: Boolean,
        val orderStatus: String,
        val orderID: String
    ) : PaymentState()
}
