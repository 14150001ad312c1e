package com.vallario.domain.entities.payment.initpayment

/**
 * A discount taken off a payment line, amount kept as text as in UnitPrice.
 */
data class DiscountAmount(
	val amount: String,
	val currency: String
)
