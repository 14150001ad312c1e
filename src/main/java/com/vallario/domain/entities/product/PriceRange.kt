/*
 * Pairs the lowest and highest Price read from the lowestPrice and highestPrice keys, and a
 * missing key leaves that price null.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.price.Price

data class PriceRange(
    @SerializedName("lowestPrice") @Expose
    val lowestPrice: Price? = null,
    @SerializedName("highestPrice") @Expose
    val highestPrice: Price? = null
)
