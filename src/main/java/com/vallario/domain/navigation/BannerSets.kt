package com.vallario.domain.navigation

/**
 * The home page's view model names a banner set so; it is the same thing as BannerSet.
 */
typealias BannerSets = BannerSet
