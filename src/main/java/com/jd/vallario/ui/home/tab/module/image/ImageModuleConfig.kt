/*
 * Supplies the layout resource for the home image module.
 */
package com.jd.vallario.ui.home.tab.module.image

import androidx.annotation.LayoutRes
import com.jd.vallario.R

class ImageModuleConfig {
    val layoutId: Int
        @LayoutRes
        get() = R.layout.view_home_image_module
}
