/*
 * Pairs a currency string with an Int value; both required, no defaults.
 */
package com.vallario.domain.entities.payment.response

data class Amount(
    val currency: String,
    val value: Int
)
