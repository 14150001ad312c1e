/*
 * Holds one Gson-mapped entry of a configurations list, linking an ID to its configuration and
 * links.
 */
package com.vallario.domain.entities.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class ConfigurationsItem(
    @Expose
    @SerializedName("ID")
    var iD: String? = null,
    @Expose
    @SerializedName("configuration")
    var configuration: Configuration? = null,
    @Expose
    @SerializedName("links")
    var links: MutableList<Link?>? = null
)
