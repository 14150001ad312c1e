/*
 * Carries per-fascia app settings as immutable values: stores, bottom menu items, fonts, listing
 * image sizes and feature flags.
 */
package com.vallario.domain.entities.config

/**
 * Only the nullable fields, such as fonts, default store, in-store wifi and image sizes, may be
 * absent; every other value must be supplied.
 */
data class FasciaConfig(
    val androidPayStoreName: String,
    val boldFont: String?,
    val chromeCastId: String,
    val createAccountNeedsAddress: Boolean,
    val defaultStore: String?,
    val facebookAppID: String,
    val fascia: String,
    val font: String?,
    val forceLocaleToStore: List<ForceLocaleToStore>,
    val instoreWifi: InstoreWifi?,
    val newHomeContentEnabled: Boolean,
    val productListingImageHighResHeight: Int?,
    val productListingImageHighResWidth: Int?,
    val productListingImageLowResHeight: Int?,
    val productListingImageLowResWidth: Int?,
    val hasWishlistOnAccount: Boolean,
    val stores: List<Store>,
    val bottomMenu: List<BottomNavItem>,
    val appNameForContentEditor: String?
)
