/*
 * Callback for account clicks, which MoreMenuFragment both implements and forwards.
 */
package com.jd.vallario.ui.moremenu

interface MoreMenuItemsListener {
    fun onAccountClicked()
}
