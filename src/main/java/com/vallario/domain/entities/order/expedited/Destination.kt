/*
 * Holds a delivery point's latitude and longitude, either of which may be null.
 */
package com.vallario.domain.entities.order.expedited

data class Destination(
    val lat: Double?,
    val long: Double?,
)
