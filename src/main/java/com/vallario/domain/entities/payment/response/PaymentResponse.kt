/*
 * Carries gateway, ids and request path, with the raw response kept as a String.
 */
package com.vallario.domain.entities.payment.response

data class PaymentResponse(
    val gateway: String,
    val paymentID: String,
    val rawResponse: String,
    val requestPath: String,
    val transactionID: String
)
