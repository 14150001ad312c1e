/*
 * Maps the JSON key "_component" to component and nests detail and preload data.
 */
package com.vallario.domain.entities.home

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("_component")
    var component: String?,
    @SerializedName("content")
    var content: ContentDetails?,
    var preload: Preload?
)
