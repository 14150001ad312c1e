package com.vallario.domain.entities.config.nikeconnectedconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Nike connected configuration
 * @property iD configuration identifier
 * @property configuration nike intelligent header and PDP banner
 * @property links related links
 */
data class NikeConnectedConfiguration(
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
