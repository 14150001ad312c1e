/*
 * Bundles an ID, balance to pay, currency, customer and locale; no field may be null.
 */
package com.vallario.domain.entities.payment

import com.vallario.domain.entities.payment.initpayment.Customer

data class PaymentMethodsPayload(
    val ID: String,
    val balanceToPay: BalanceToPay,
    val currency: String,
    val customer: Customer,
    val locale: String
)
