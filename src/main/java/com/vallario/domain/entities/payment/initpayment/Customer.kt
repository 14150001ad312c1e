/*
 * Wraps a customer's ID string in its own type, separate from a cart ID.
 */
package com.vallario.domain.entities.payment.initpayment

data class Customer(
    val ID: String
)
