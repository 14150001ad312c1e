/*
 * Pairs a latitude and longitude, both zero by default, with a map provider.
 */
package com.vallario.domain.entities.store

data class UserLocationMapper(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    val mapType: MapType
)
