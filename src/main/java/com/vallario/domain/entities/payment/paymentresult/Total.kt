/*
 * Holds a total as amount and currency strings, with no parsing or checks here.
 */
package com.vallario.domain.entities.payment.paymentresult

data class Total(
	val amount: String,
	val currency: String
)
