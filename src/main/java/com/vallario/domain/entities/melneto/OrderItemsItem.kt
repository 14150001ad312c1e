/*
 * One order line parsed by Gson; an absent unitPrice or quantity stays null rather than zero.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class OrderItemsItem(
	@SerializedName("unitPrice") val unitPrice: Double? = null,
	@SerializedName("quantity") val quantity: Int? = null,
	@SerializedName("id") val id: String? = null
)
