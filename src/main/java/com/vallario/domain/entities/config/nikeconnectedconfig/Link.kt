/*
 * One JSON link: its target under href and its relation under rel.
 */
package com.vallario.domain.entities.config.nikeconnectedconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Link(
    @Expose
    @SerializedName("href")
    val href: String,
    @Expose
    @SerializedName("rel")
    val rel: String
)
