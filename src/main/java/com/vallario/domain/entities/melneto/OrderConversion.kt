/*
 * Links an order to its visitor and experience; each part may be null.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class OrderConversion(
    @field:SerializedName("visitor")
    val visitor: Visitor? = null,
    @field:SerializedName("experience")
    val experience: Experience? = null,
    @field:SerializedName("order")
    val order: Order? = null
)
