package com.vallario.domain.entities.payment.ideal

/**
 * One iDEAL issuer (bank) that the shopper can pick.
 */
data class Item(
    val id: String,
    val name: String
)
