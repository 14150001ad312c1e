/*
 * Describes a delivery option by ID and display text, with its price as an Amount.
 */
package com.vallario.domain.entities.payment.initpayment

data class DeliveryMethod(
    val ID: String,
    val amount: Amount,
    val description: String,
    val displayName: String
)
