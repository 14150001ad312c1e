/*
 * Gson model of one product video, holding nullable URI and profile strings that stay null when
 * missing from JSON.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Videos(
    @Expose
    @SerializedName("URI")
    val uRI: String? = null,
    @Expose
    @SerializedName("profile")
    var profile: String? = null,
)
