package com.vallario.domain.entities.payment.initpayment

/**
 * Both fields are Int, so a value like 51.5 cannot be held.
 */
data class Coordinates(
    val latitude: Int,
    val longitude: Int
)
