package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.DeliverySlot

/**
 * The delivery chosen when a customer is set on a cart: method, store, day and slot.
 */
class DeliverySetCustomer {
    @SerializedName("deliveryMethodID")
    @Expose
    var deliveryMethodID: String? = null

    @SerializedName("storeID")
    @Expose
    var storeID: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("timeSlot")
    @Expose
    var timeSlot: DeliverySlot? = null
}
