/*
 * Wraps a cart's ID string in its own type.
 */
package com.vallario.domain.entities.payment.initpayment

data class Cart(
    val ID: String
)
