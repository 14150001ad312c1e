/*
 * Immutable payment-start request: a cart plus method, provider and type strings, with a nullable
 * paymentID.
 */
package com.vallario.domain.entities.payment.initpayment

data class InitPaymentPayload(
	val cart: Cart,
	val initPayload: String,
	val method: String,
	val provider: String,
	val type: String,
	val paymentID: String?
)
