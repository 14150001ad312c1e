package com.vallario.domain.entities.payment.initpayment

/**
 * Both fields are Double, so a fractional value like 51.5 is held as it is.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
