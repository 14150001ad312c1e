/*
 * Pairs an amount kept as a string with its currency string.
 */
package com.vallario.domain.entities.payment.paymentresult

data class DeliveryTotal(
    val amount: String,
    val currency: String
)
