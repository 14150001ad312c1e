/*
 * Hands the String, null included, to the fragment's showJdxUnlimitedCardImage.
 */
package com.jd.vallario.ui.checkout.basket

private class ShowJdxUnlimitedCardImageCallback(private val receiver: BasketFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) = receiver.showJdxUnlimitedCardImage(p1)
}
