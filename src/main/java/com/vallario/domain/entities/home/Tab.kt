/*
 * A Gson-mapped tab whose parts are all nullable and mutable, so any mix of them may be present.
 */
package com.vallario.domain.entities.home

import com.google.gson.annotations.SerializedName

data class Tab(
    @SerializedName("header")
    var header: Header?,
    @SerializedName("body")
    var body: Body?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("slides")
    var slides: List<Slides>?,
    @SerializedName("spots")
    var spots: List<Spots>?
)
