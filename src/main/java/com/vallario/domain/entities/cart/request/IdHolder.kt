package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A reference to a record by its id alone.
 */
class IdHolder {
    @SerializedName("id")
    @Expose
    var id: String? = null
}
