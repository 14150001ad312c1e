package com.vallario.domain.entities.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The orders waiting for a customer at a store.
 */
class Orders {
    @SerializedName("orders")
    @Expose
    var orders: List<Order>? = null
}
