/*
 * Supplies the layout that the factory inflates for carousel modules.
 */
package com.jd.vallario.ui.home.tab.module.carousel

import com.jd.vallario.R

class CarouselModuleConfig {
    val layoutId: Int = R.layout.view_home_carousel_module
}
