package com.vallario.domain.navigation

/**
 * The splash screen's content items, as the navigation lists them; the first is shown.
 */
class SplashContent : ArrayList<SplashContentItem>()
