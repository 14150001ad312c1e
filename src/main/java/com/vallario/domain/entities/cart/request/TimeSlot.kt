package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.SerializedName

/**
 * Reused inside DeliveryMethodRequestBody; start and end are sent as unparsed strings.
 */
class TimeSlot(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?
)
