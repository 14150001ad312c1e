/*
 * Wraps the JSON "phrases" array as a nullable list of TrendingItem entries.
 */
package com.vallario.domain.entities.livesearch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TrendingList(
    @Expose
    @SerializedName("phrases")
    val phrases: List<TrendingItem>? = null
)
