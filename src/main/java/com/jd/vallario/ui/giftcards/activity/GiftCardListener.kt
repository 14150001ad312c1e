/*
 * Lets the gift card screens ask their host activity to show a message.
 */
package com.jd.vallario.ui.giftcards.activity

interface GiftCardListener {
    fun showDialog(dialogMessage: String?, isScannerVisible: Boolean)
}
