package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The shop's named text snippets (for example the marketing consent text).
 */
class Snippets {
    @SerializedName("snippets")
    @Expose
    var snippets: List<Snippet>? = null
}
