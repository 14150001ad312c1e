package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that sets a customer, and the customer's primary addresses, on a cart; each by id alone,
 * with the basket's delivery (method, store, day and slot).
 */
class CartCustomerPayload {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("customer")
    @Expose
    var customer: IdHolder? = null

    @SerializedName("billingAddress")
    @Expose
    var billingAddress: IdHolder? = null

    @SerializedName("deliveryAddress")
    @Expose
    var deliveryAddress: IdHolder? = null

    @SerializedName("delivery")
    @Expose
    var delivery: DeliverySetCustomer? = null
}
