/*
 * Pairs an option's name with its product details, which Gson reads from the key product into
 * sortedOptionsProduct.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortedOption(
    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("product")
    @Expose
    var sortedOptionsProduct: SortedOptionsProduct? = null
)
