/*
 * Forwards a banner URL to the overview fragment's banner loader.
 */
package com.jd.vallario.ui.presentation.productdetail.overview

class LoadBannerListener(private val fragment: ProductDetailOverviewFragment): (String)->Unit {

    override fun invoke(url: String) = fragment.loadPdpBanner(url)

}
