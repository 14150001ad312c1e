/*
 * Gson model of navigation data with nullable filters, target and type strings. It is a plain
 * class, so it has no data-class equals or copy.
 */
package com.vallario.domain.entities.productlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MeshNavigation {
    @Expose
    @SerializedName("filters")
    var filters: String? = null

    @Expose
    @SerializedName("target")
    var target: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null
}
