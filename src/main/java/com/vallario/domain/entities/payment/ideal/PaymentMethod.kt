/*
 * Immutable record of a payment method's name, type, details and recurring support.
 */
package com.vallario.domain.entities.payment.ideal

data class PaymentMethod(
    val details: List<Detail>,
    val name: String,
    val supportsRecurring: Boolean,
    val type: String
)
