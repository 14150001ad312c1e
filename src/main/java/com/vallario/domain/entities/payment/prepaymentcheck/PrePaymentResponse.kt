/*
 * Wraps a single paymentID string as an immutable data class value.
 */
package com.vallario.domain.entities.payment.prepaymentcheck

data class PrePaymentResponse(
    val paymentID: String
)
