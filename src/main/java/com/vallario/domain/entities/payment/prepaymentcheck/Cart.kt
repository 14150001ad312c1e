package com.vallario.domain.entities.payment.prepaymentcheck

/**
 * The cart a pre-payment check is for, named by its ID alone.
 */
data class Cart(
    val ID: String
)
