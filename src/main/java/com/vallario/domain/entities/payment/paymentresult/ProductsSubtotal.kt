/*
 * Holds a products subtotal as amount and currency, both kept as unparsed strings.
 */
package com.vallario.domain.entities.payment.paymentresult

data class ProductsSubtotal(
	val amount: String,
	val currency: String
)
