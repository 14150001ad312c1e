/*
 * Pairs a result string with a gateway reference, both kept as plain text.
 */
package com.vallario.domain.entities.payment.paymentresult

data class PaymentRequestPayload(
	val result: String,
	val gatewayReference: String
)
