/*
 * Passes the String, null included, unchecked to the fragment's showJdxNotEnrolledImage.
 */
package com.jd.vallario.ui.checkout.basket

private class ShowJdxNotEnrolledImageCallback(private val receiver: BasketFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) = receiver.showJdxNotEnrolledImage(p1)
}
