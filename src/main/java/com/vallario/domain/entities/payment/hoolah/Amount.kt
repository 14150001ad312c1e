/*
 * Pairs a payment amount with its currency, both kept as strings.
 */
package com.vallario.domain.entities.payment.hoolah

data class Amount(
    val amount: String,
    val currency: String
)
