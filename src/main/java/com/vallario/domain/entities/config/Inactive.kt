/*
 * Holds loyalty banner and image strings, which Gson maps from JSON keys of the same names.
 */
package com.vallario.domain.entities.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Inactive(
    @Expose
    @SerializedName("loyaltyBanner")
    val loyaltyBanner: String,

    @Expose
    @SerializedName("loyaltyImage")
    val loyaltyImage: String
)
