package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A landing page of banners that a menu entry or banner leads to.
 */
class NavigationPage {
    @SerializedName("bannerSets")
    @Expose
    var bannerSets: List<BannerSet>? = null
}
