package com.vallario.domain.entities.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One step of an order's tracking: its status code, when it was reached, and whether it is the
 * step the order is at.
 */
class Progress {
    @SerializedName("statusCode")
    @Expose
    var statusCode: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("dateAdded")
    @Expose
    var dateAdded: String? = null

    @SerializedName("active")
    @Expose
    var active: Boolean? = null
}
