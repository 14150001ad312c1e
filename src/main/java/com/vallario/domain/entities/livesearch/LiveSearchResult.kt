/*
 * The top-level live-search response; suggestions defaults to null, so the constructor can also be
 * called with no arguments.
 */
package com.vallario.domain.entities.livesearch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiveSearchResult(
        @field:Expose
        @field:SerializedName("suggestions")
        var suggestions: Suggestions? = null
)
