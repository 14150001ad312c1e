/*
 * Loyalty settings from JSON: a required Active block, an optional Inactive block and optional
 * loyalty2 strings, plus loyaltyProduct and loyaltyText.
 */
package com.vallario.domain.entities.config.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only inactive and the three loyalty2 fields are nullable, so callers must check them before use.
 */
data class Configuration(

    @field:Expose
    @field:SerializedName("active")
    val active: Active,

    @field:Expose
    @field:SerializedName("inactive")
    val inactive: Inactive?,

    @field:Expose
    @field:SerializedName("loyalty2ActiveBanner")
    val loyalty2ActiveBanner: String?,

    @field:Expose
    @field:SerializedName("loyalty2Banner")
    val loyalty2Banner: String?,

    @field:Expose
    @field:SerializedName("loyalty2Popup")
    val loyalty2Popup: String?,

    @field:Expose
    @field:SerializedName("loyaltyProduct")
    val loyaltyProduct: String,

    @field:Expose
    @field:SerializedName("loyaltyText")
    val loyaltyText: String
)
