/*
 * Maps the lowercase id and uppercase ID JSON keys to two separate nullable properties.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InformationPage(
    @SerializedName("id") @Expose
    var id: String? = null,
    @SerializedName("ID") @Expose
    var iD: String? = null
)
