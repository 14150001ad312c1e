package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A page of shop information (delivery, returns, size guides), its content in HTML.
 */
class InfoPage {
    @SerializedName("content")
    @Expose
    var content: String? = null
}
