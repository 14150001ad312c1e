/*
 * Groups a shipping name and tracking link with courier and destination objects, which cannot be
 * null.
 */
package com.vallario.domain.entities.order.expedited

data class ShippingDetails(
    val name: String?,
    val trackingURL: String?,
    val courier: Courier,
    val destination: Destination
)
