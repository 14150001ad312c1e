/*
 * Gson root of the app configuration: an ID, one settings block and a list of links.
 */
package com.vallario.domain.entities.config.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppConfiguration(
    @Expose @SerializedName("ID") val iD: String,
    @Expose @SerializedName("configuration") val configuration: Configuration,
    @Expose @SerializedName("links") val links: List<Link>
)
