package com.vallario.domain.entities.cart.delivery

import com.google.gson.annotations.SerializedName

class DeliveryMethodResponse {
    /**
     * Null, not an empty list, when the response lacks this key.
     */
    @SerializedName("deliveryMethods")
    var deliveryMethods: List<DeliveryMethod>? = null
}
