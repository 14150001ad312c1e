/*
 * Pairs an amount, held as text, with its currency; neither may be null.
 */
package com.vallario.domain.entities.payment

data class BalanceToPay(
    val amount: String,
    val currency: String
)
