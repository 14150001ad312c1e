/*
 * Gson model for the product behind one sorted option: its SKU, its stock status as a plain
 * string, and its fulfilment, using the same Fulfilment type as Product. Missing keys stay null.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Fulfilment

data class SortedOptionsProduct(
    @SerializedName("SKU")
    @Expose
    var SKU: String? = null,

    @SerializedName("stockStatus")
    @Expose
    var stockStatus: String? = null,

    @SerializedName("fulfilment")
    @Expose
    var fulfilment: Fulfilment? = null

)
