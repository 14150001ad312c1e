/*
 * Carries loyalty banner, image and text strings, which Gson fills from JSON keys of the same
 * names; all three are declared non-null.
 */
package com.vallario.domain.entities.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Active (

    @SerializedName("loyaltyBanner")
    val loyaltyBanner: String,

    @SerializedName("loyaltyImage")
    val loyaltyImage: String,

    @SerializedName("loyaltyText")
    @Expose
    val loyaltyText: String
)
