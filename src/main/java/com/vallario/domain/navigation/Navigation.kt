package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The shop's navigation document: its menus, the home page banner sets, the splash content and
 * the capabilities that the app switches on from it.
 */
class Navigation {
    @SerializedName("nav")
    @Expose
    var nav: List<Nav>? = null

    @SerializedName("bannerSets")
    @Expose
    var bannerSets: List<BannerSet>? = null

    @SerializedName("splashContent")
    @Expose
    var splashContent: SplashContent? = null

    @SerializedName("capabilities")
    @Expose
    var capabilities: Capabilities? = null

    /**
     * Where live search lives, whether addresses are predicted as they are typed, and the SKU of
     * the loyalty product.
     */
    class Capabilities {
        @SerializedName("liveSearch")
        @Expose
        var liveSearch: String? = null

        @SerializedName("addressPredict")
        @Expose
        var isAddressPredict: Boolean = false

        @SerializedName("loyaltyProduct")
        @Expose
        var loyaltyProduct: String? = null
    }
}
