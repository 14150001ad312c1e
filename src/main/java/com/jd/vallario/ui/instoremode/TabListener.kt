/*
 * Single-method callback that an implementer provides to show its online tab.
 */
package com.jd.vallario.ui.instoremode

interface TabListener {
    fun showOnlineTab()
}
