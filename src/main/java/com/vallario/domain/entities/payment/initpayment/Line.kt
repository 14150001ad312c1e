/*
 * Immutable cart line: a quantity, one unit price and zero or more discount amounts.
 */
package com.vallario.domain.entities.payment.initpayment

data class Line(
	val ID: String,
	val discountAmount: List<DiscountAmount>,
	val itemID: String,
	val name: String,
	val quantity: Int,
	val unitPrice: UnitPrice
)
