/*
 * Immutable price pairing an amount, held as a String, with its currency.
 */
package com.vallario.domain.entities.payment.initpayment

data class UnitPrice(
	val amount: String,
	val currency: String
)
