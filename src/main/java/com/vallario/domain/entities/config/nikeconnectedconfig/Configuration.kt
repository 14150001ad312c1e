/*
 * Holds two string values read from the configuration JSON under the keys NikeIntelligentHeader
 * and NikePDPBanner.
 */
package com.vallario.domain.entities.config.nikeconnectedconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Configuration(
    @Expose
    @SerializedName("NikeIntelligentHeader")
    val nikeIntelligentHeader: String,
    @Expose
    @SerializedName("NikePDPBanner")
    val nikePDPBanner: String
)
