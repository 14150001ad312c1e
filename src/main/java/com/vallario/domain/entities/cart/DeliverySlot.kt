/*
 * Holds a delivery choice of method id, date and time slot as nullable Gson-mapped fields; the
 * JSON key "deliveryMethodID" differs from the property name in case.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.request.TimeSlot

class DeliverySlot(
    @SerializedName("deliveryMethodID")
    @Expose
    var deliveryMethodId: String? = null,
    @SerializedName("date")
    @Expose
    var date: String? = null,
    @SerializedName("timeSlot")
    @Expose
    var timeSlot: TimeSlot? = null
)
