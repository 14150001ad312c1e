package com.vallario.domain.entities.config.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Loyalty configuration values from BE
 *
 * @property iD configuration identifier
 * @property configuration configuration data
 * @property links related links
 */
data class LoyaltyConfiguration(
    @Expose
    @SerializedName("ID")
    val iD: String,
    @Expose
    @SerializedName("configuration")
    val configuration: Configuration,
    @Expose
    @SerializedName("links")
    val links: List<Link>
)
