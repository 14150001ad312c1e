/*
 * Gson model for a product's rounded rating from roundedValue, which is null when absent.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("roundedValue")
    @Expose
    val roundedValue: Int? = null
)
