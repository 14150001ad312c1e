/*
 * Holds an amount still to pay as a String, plus its currency.
 */
package com.vallario.domain.entities.payment.initpayment

data class BalanceToPay(
    val amount: String,
    val currency: String
)
