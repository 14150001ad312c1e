package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.SerializedName

/**
 * Default Gson omits null properties, so unset fields are left out entirely.
 */
class DeliveryMethodRequestBody(
    @SerializedName("deliveryMethodID")
    val deliveryMethodId: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("timeSlot")
    val timeSlot: TimeSlot?,
    @SerializedName("storeID")
    val storeId: String?
)
