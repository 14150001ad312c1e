package com.vallario.domain.entities.brands

import com.google.gson.annotations.SerializedName

/**
 * One brand in the brand list: its display name and the filter that lists its products.
 */
data class Brand(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("filters")
    val filters: Filters? = null
) {
    /**
     * The product-list filter for the brand; brandname is the value the list is filtered by.
     */
    data class Filters(
        @SerializedName("brandname")
        val brandname: String? = null
    )
}
