/*
 * Describes an order: its total price as a double, currency and id strings, and its order items,
 * all nullable.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class Order(
    @field:SerializedName("totalPrice")
    val totalPrice: Double? = null,
    @field:SerializedName("currency")
    val currency: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("orderItems")
    val orderItems: List<OrderItemsItem>? = null
)
