package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The shop's list of information pages, each found by its type.
 */
class Pages {
    @SerializedName("pages")
    @Expose
    var pages: List<Page>? = null

    class Page {
        @SerializedName("ID")
        @Expose
        var ID: String? = null

        @SerializedName("pageType")
        @Expose
        var pageType: String? = null
    }
}
