/*
 * Lets child screens supply action bar settings; Back is allowed unless a screen overrides
 * canGoBack.
 */
package com.jd.vallario.ui.navigationcontainers

import com.jd.vallario.ui.MainActivity

interface ActionBarProperties {
    fun canGoBack() = true
    fun getLogoVisibility(): Int
    fun getActionBarType(): MainActivity.ActionBarType?
    fun getTitle(): String?
}
