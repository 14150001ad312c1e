/*
 * Supplies the layout that the factory inflates for button modules.
 */
package com.jd.vallario.ui.home.tab.module.button

import com.jd.vallario.R

class ButtonModuleConfig {
    val layoutId: Int = R.layout.view_home_button_module
}
