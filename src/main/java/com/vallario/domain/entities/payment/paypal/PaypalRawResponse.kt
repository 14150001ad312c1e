/*
 * Holds a raw response string with its gateway, request path and IDs.
 */
package com.vallario.domain.entities.payment.paypal

data class PaypalRawResponse(
    val gateway: String,
    val paymentID: String,
    val rawResponse: String,
    val requestPath: String,
    val transactionID: String
)
