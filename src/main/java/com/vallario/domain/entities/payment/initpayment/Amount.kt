/*
 * Holds a money value as a Double alongside its currency string.
 */
package com.vallario.domain.entities.payment.initpayment

data class Amount(
    val value: Double,
    val currency: String
)
