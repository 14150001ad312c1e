/*
 * Pairs an amount, kept as a String, with a currency string.
 */
package com.vallario.domain.entities.payment.laybuy

data class Amount(
    val amount: String,
    val currency: String
)
