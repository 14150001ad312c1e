package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A set of banner rows; the home page shows the first set's rows.
 */
class BannerSet {
    @SerializedName("holders")
    @Expose
    var holders: List<Holder>? = null
}
