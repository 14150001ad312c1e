/*
 * Gson model; a field stays null when its key is absent from the JSON.
 */
package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One named text snippet.
 */
class Snippet {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("content")
    @Expose
    var content: String? = null
}
