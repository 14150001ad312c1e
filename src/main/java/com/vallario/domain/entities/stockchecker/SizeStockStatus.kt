/*
 * Describes one stock entry from JSON: a stock level string, an in-stock flag defaulting to false,
 * and its store ID.
 */
package com.vallario.domain.entities.stockchecker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SizeStockStatus(
    @Expose @SerializedName("stockLevel")
    val stockLevel: String? = null,
    @Expose @SerializedName("inStock")
    val inStock: Boolean = false,
    @Expose @SerializedName("storeID")
    val storeID: String? = null
)
