package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One row of banners: a static row shows them side by side, any other swipes through them,
 * showingCount at a time.
 */
class Holder {
    @SerializedName("banners")
    @Expose
    var banners: List<Banner>? = null

    @SerializedName("isStatic")
    @Expose
    var isStaticHolder: Boolean = false

    @SerializedName("showingCount")
    @Expose
    var showingCount: Int = 0
}
