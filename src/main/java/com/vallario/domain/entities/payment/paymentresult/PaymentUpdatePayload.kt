/*
 * Groups five string fields for a payment update, compared by value as a data class.
 */
package com.vallario.domain.entities.payment.paymentresult

data class PaymentUpdatePayload(
	val method: String,
	val paymentID: String,
	val provider: String,
	val type: String,
	val updatePayload: String
)
