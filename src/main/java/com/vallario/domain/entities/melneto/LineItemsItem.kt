/*
 * One basket entry: a unit price, an integer quantity and a string id, each nullable.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class LineItemsItem(
    @field:SerializedName("unitPrice")
    val unitPrice: Double? = null,
    @field:SerializedName("quantity")
    val quantity: Int? = null,
    @field:SerializedName("id")
    val id: String? = null
)
