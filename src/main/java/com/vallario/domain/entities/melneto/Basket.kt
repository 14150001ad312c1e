/*
 * Holds a basket's line items as a Gson-mapped JSON list, possibly null.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class Basket(
    @field:SerializedName("lineItems")
    val lineItems: List<LineItemsItem>? = null
)
