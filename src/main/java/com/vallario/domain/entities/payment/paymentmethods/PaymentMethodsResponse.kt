/*
 * Groups three strings, gateway, rawResponse and requestPath, compared by value as a data class.
 */
package com.vallario.domain.entities.payment.paymentmethods

data class PaymentMethodsResponse(
    val gateway: String,
    val rawResponse: String,
    val requestPath: String
)
