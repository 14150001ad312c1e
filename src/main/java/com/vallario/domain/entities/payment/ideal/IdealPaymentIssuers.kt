/*
 * Wraps a list of payment methods in one immutable value.
 */
package com.vallario.domain.entities.payment.ideal

data class IdealPaymentIssuers(
    val paymentMethods: List<PaymentMethod>
)
