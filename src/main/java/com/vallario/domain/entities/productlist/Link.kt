/*
 * Gson model of a product-list link holding nullable type, name and value strings, each null when
 * missing from JSON.
 */
package com.vallario.domain.entities.productlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Link(
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("value")
    var value: String? = null,

)
