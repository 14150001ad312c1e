/*
 * Groups delivery methods with the selected option id, optional driver notes and postcode.
 */
package com.jd.vallario.ui.checkout.details

import com.vallario.domain.entities.cart.delivery.DeliveryMethod

data class SetDeliveryOptions(
    val deliveryMethods: List<DeliveryMethod>,
    val selectedDeliveryOptionId: String,
    val driverNotes: String?,
    val postcode: String
)
