/*
 * Bundles a basket with its visitor and experience; any of the three may be null.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class BasketVisit(
    @field:SerializedName("basket")
    val basket: Basket? = null,
    @field:SerializedName("visitor")
    val visitor: Visitor? = null,
    @field:SerializedName("experience")
    val experience: Experience? = null
)
