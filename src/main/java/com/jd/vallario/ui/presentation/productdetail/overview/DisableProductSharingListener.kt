/*
 * Callback contract that lets a component switch product sharing on or off.
 */
package com.jd.vallario.ui.presentation.productdetail.overview

interface DisableProductSharingListener {
    fun enableProductSharing(isEnabled: Boolean)
}
