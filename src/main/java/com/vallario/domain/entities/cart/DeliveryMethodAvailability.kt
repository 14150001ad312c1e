package com.vallario.domain.entities.cart

import com.google.gson.annotations.SerializedName

/**
 * Represents whether a delivery method is available or not.
 *
 * @param available Whether the delivery method is available.
 */
data class DeliveryMethodAvailability(
    @SerializedName("available")
    val available: Boolean
)
