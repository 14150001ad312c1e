/*
 * Maps a version-check JSON response: a force flag, a target version string and a url, each read
 * from its own key.
 */
package com.vallario.domain.entities.config.version

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VersionUpdate(
    @SerializedName("force")
    @Expose
    val force: Boolean,
    @SerializedName("url")
    @Expose
    val url: String,
    @SerializedName("version")
    @Expose
    val version: String
)
