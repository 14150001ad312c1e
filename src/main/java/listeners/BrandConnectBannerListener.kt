package listeners

/** Opens the brand-connect flow for a tapped brand-connect banner. */
interface BrandConnectBannerListener {
    fun onClickedNikeConnectBanner(params: String?)
}
