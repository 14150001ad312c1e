/*
 * Gson-mapped hypermedia link that pairs an href target with its rel relation name.
 */
package com.vallario.domain.entities.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Link(
    @Expose @SerializedName("href") val href: String,
    @Expose @SerializedName("rel") val rel: String,
)
