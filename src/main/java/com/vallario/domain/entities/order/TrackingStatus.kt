/*
 * Gson-mapped tracking state for one order: status code, progress steps, shipping details, arrival
 * time and handover code.
 */
package com.vallario.domain.entities.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.order.expedited.ShippingDetails

class TrackingStatus {
    /**
     * Gson sets lateinit fields by reflection, so a response without this key leaves it unset and
     * reading it throws UninitializedPropertyAccessException.
     */
    @SerializedName("clientID")
    @Expose
    lateinit var clientID: String

    @SerializedName("orderID")
    @Expose
    lateinit var orderID: String

    @SerializedName("statusCode")
    @Expose
    var statusCode: String? = null

    @SerializedName("arrivalTime")
    @Expose
    var arrivalTime: ArrivalTime? = null
        /**
         * The private setter makes this read-only for Kotlin callers, while Gson still writes it
         * by reflection.
         */
        private set

    @SerializedName("shippingDetails")
    @Expose
    var shippingDetails: ShippingDetails? = null
        private set

    @SerializedName("progress")
    @Expose
    lateinit var progress: List<Progress>

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("handoverCode")
    @Expose
    var handoverCode: String? = null

    @SerializedName("isExpedited")
    @Expose
    var isExpedited: Boolean = false
        private set

}
