/*
 * Gson-mapped order with its lines, price totals, delivery method, customer, addresses, tracking
 * status, payment details and arrival time. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor; Gson can build through it, and fields missing from the
 * JSON keep their defaults (null, or false for isExpedited). The two addresses in the class body
 * sit outside the constructor and are set separately.
 */
package com.vallario.domain.entities.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.price.Price

/**
 * Generated equals, hashCode, toString and copy use only the constructor parameters, so
 * storeAddress and refundAddress are ignored by comparisons and dropped by copy(); two orders
 * differing only in those compare equal.
 */
data class Order(
        @SerializedName("clientID")
        @Expose
        var clientID: String? = null,

        @SerializedName("dateAdded")
        @Expose
        var dateAdded: String? = null,

        @SerializedName("lines")
        @Expose
        var lines: List<Line>? = null,

        @SerializedName("productsSubtotal")
        @Expose
        var productsSubtotal: Price? = null,

        @SerializedName("deliveryMethod")
        @Expose
        var deliveryMethod: DeliveryMethod? = null,

        @SerializedName("deliveryTotal")
        @Expose
        var deliveryTotal: Price? = null,

        @SerializedName("grandTotal")
        @Expose
        var grandTotal: Price? = null,

        @SerializedName("bulkDiscount")
        @Expose
        var bulkDiscount: Price? = null,

        @SerializedName("customer")
        @Expose
        var customer: Customer? = null,

        @SerializedName("billingAddress")
        @Expose
        var billingAddress: Address? = null,

        @SerializedName("deliveryAddress")
        @Expose
        var deliveryAddress: Address? = null,

        @SerializedName("isExpedited")
        @Expose
        val isExpedited: Boolean = false,

        @SerializedName("trackingStatus")
        @Expose
        var trackingStatus: TrackingStatus? = null,

        @SerializedName("status")
        @Expose
        val status: String? = null,

        @SerializedName("paymentDetails")
        @Expose
        val paymentDetails: PaymentDetails? = null,

        @SerializedName("arrivalTime")
        @Expose
        val arrivalTime: ArrivalTime? = null
) {
    /** The store address of an order collected in store (older order detail screen); null when none is given. */
    var storeAddress: Address? = null

    /** The address a refund of the order goes to (older order detail screen); null when none is given. */
    var refundAddress: Address? = null
}
