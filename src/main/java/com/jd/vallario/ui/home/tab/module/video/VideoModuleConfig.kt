/*
 * Supplies the layout resource for the home video module.
 */
package com.jd.vallario.ui.home.tab.module.video

import androidx.annotation.LayoutRes
import com.jd.vallario.R

class VideoModuleConfig {
    val layoutId: Int
        @LayoutRes
        get() = R.layout.view_home_video_module
}
