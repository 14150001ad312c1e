/*
 * Gson-mapped list of orders with its count, start and totalFound numbers, all null when absent.
 */
package com.vallario.domain.entities.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderList {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("orders")
    @Expose
    var orders: List<Order>? = null

    @SerializedName("start")
    @Expose
    var start: Int? = null

    @SerializedName("totalFound")
    @Expose
    var totalFound: Int? = null
}
