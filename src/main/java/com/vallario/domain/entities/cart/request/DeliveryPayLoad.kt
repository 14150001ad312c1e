package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.SerializedName

/**
 * deliveryNote is var, settable after construction; default Gson drops it when null.
 */
class DeliveryPayLoad(
    @SerializedName("delivery")
    val delivery: DeliveryMethodRequestBody?,
    @SerializedName("deliveryNote")
    var deliveryNote: String?
)
