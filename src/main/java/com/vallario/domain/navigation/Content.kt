/*
 * Immutable media description mapped by Gson; uRI reads the JSON key "URI", and the other
 * properties use their own names as keys.
 */
package com.vallario.domain.navigation

import com.google.gson.annotations.SerializedName

data class Content(
    val channels: List<String>,
    val duration: Int,
    val height: Int,
    val orientation: String,
    val thumbnail: String?,
    @SerializedName("URI")
    val uRI: String,
    val width: Int
)
