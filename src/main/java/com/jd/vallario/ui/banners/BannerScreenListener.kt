package com.jd.vallario.ui.banners

/** The screen that holds the home banners: it hides its loader and opens what waited for the home page. */
interface BannerScreenListener {
    fun showLoader(show: Boolean)

    fun loadPendingFragment()
}
