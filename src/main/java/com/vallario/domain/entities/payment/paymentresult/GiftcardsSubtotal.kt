/*
 * Holds a gift card subtotal as amount and currency strings, compared by value.
 */
package com.vallario.domain.entities.payment.paymentresult

data class GiftcardsSubtotal(
	val amount: String,
	val currency: String
)
